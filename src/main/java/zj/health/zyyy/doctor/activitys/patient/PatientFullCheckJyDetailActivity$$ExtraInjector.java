/*
 * Copies five required string extras into the lab detail activity: 'bah' into patientBah,
 * 'auto_id' into autoId, 'examinaim' into examinAim, 'diagnistic' into diagnosis and 'check_time'
 * into checkTime. A null lookup throws IllegalStateException naming the key and stops before any
 * later field is set.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJyDetailActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, PatientFullCheckJyDetailActivity target, Object source)
  {
    Object obj;
    obj = finder.getExtra(source, "bah");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }

    // patientBah and autoId together become the report parameters that loadDetail passes to
    // PatientJydDetailTask.
    target.patientBah = (String) obj;
    obj = finder.getExtra(source, "auto_id");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'auto_id' for field 'auto_id' was not found. If this extra is optional add '@Optional' annotation.");
    }

    target.autoId = (String) obj;
    obj = finder.getExtra(source, "examinaim");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'examinaim' for field 'examinaim' was not found. If this extra is optional add '@Optional' annotation.");
    }

    target.examinAim = (String) obj;
    obj = finder.getExtra(source, "diagnistic");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'diagnistic' for field 'diagnistic' was not found. If this extra is optional add '@Optional' annotation.");
    }

    target.diagnosis = (String) obj;
    obj = finder.getExtra(source, "check_time");
    if (obj == null)
      throw new IllegalStateException("Required extra with key 'check_time' for field 'check_time' was not found. If this extra is optional add '@Optional' annotation.");
    target.checkTime = (String) obj;
  }
}
