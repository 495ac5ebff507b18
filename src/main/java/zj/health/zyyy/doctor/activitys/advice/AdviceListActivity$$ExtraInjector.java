/*
 * Copies five required launch extras from the source into the activity's id fields, in a fixed
 * order, one key per field. A missing or null extra stops injection with an IllegalStateException
 * naming that key. Fields assigned before the failure keep their new values, and later fields are
 * left untouched.
 */
package zj.health.zyyy.doctor.activitys.advice;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class AdviceListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final AdviceListActivity target, Object source) {
    Object extraObj;
    
    extraObj = finder.getExtra(source, "patient_ids");
    if (extraObj != null) {
      // The cast assumes the extra was stored as a String; any other type fails here with a
      // ClassCastException instead of the missing-key error.
      target.patientIds = (String) extraObj;
    } else {
      throw new IllegalStateException("Required extra with key 'patient_ids' for field 'patient_ids' was not found. If this extra is optional add '@Optional' annotation.");
    }
    
    
    extraObj = finder.getExtra(source, "baby_ids");
    if (extraObj != null) {
      target.babyIds = (String) extraObj;
    } else {
      throw new IllegalStateException("Required extra with key 'baby_ids' for field 'baby_ids' was not found. If this extra is optional add '@Optional' annotation.");
    }
    
    
    extraObj = finder.getExtra(source, "ward_id");
    if (extraObj != null) {
      target.wardId = (String) extraObj;
    } else {
      throw new IllegalStateException("Required extra with key 'ward_id' for field 'ward_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    
    
    extraObj = finder.getExtra(source, "dept_id");
    if (extraObj != null) {
      // This step only checks that deptId is present, but submit later needs it to parse as an
      // int.
      target.deptId = (String) extraObj;
    } else {
      throw new IllegalStateException("Required extra with key 'dept_id' for field 'dept_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    
    
    extraObj = finder.getExtra(source, "doctor_id");
    if (extraObj != null) {
      target.doctorId = (String) extraObj;
    } else {
      throw new IllegalStateException("Required extra with key 'doctor_id' for field 'doctor_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    
  }
}
