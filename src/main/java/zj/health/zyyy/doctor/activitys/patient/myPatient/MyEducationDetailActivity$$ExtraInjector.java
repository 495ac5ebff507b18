/*
 * Copies four required extras from the launch source into a MyEducationDetailActivity, looking
 * each up by key through the Dart finder. Each value is checked for null before it is cast, so a
 * missing key stops injection with an IllegalStateException and leaves the later fields
 * unassigned.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationDetailActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, MyEducationDetailActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "patient_id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a Long because it is unboxed, so a value of another type fails with
    // ClassCastException.
    activity.patientId = ((Long)extra).longValue();
    extra = finder.getExtra(source, "id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The "id" key feeds educationId, so an id extra of 7 gives educationId 7.
    activity.educationId = ((Long)extra).longValue();
    extra = finder.getExtra(source, "name");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.name = ((String)extra);
    extra = finder.getExtra(source, "content");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.content = ((String)extra);
  }
}
