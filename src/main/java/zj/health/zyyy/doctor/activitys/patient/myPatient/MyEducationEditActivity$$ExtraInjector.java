/*
 * Copies four required extras into a MyEducationEditActivity through the Dart finder, in the order
 * id, patient_id, content, title. Any missing key throws IllegalStateException and leaves the
 * fields after it unset.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationEditActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, MyEducationEditActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The id extra is unboxed from a Long, so it must be sent as a long; -1 and -2 pass through
    // here unchanged and are given meaning by the activity.
    activity.educationId = ((Long)extra).longValue();
    extra = finder.getExtra(source, "patient_id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.patientId = ((Long)extra).longValue();
    extra = finder.getExtra(source, "content");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.content = ((String)extra);
    extra = finder.getExtra(source, "title");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.title = ((String)extra);
  }
}
