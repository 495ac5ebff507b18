/*
 * Copies the required "history" and "url" string extras from the source into the activity,
 * checking "history" first, so that is the key reported when both are absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import com.f2prateek.dart.Dart;

public class ECTHistoryListActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, ECTHistoryListActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "history");
    // A missing extra and an extra explicitly set to null are treated the same, and both throw
    // before the field is assigned.
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'history' for field 'history' was not found. If this extra is optional add '@Optional' annotation.");
    // The cast throws ClassCastException if the extra is present but not a String.
    activity.history = ((String)extra);
    extra = finder.getExtra(source, "url");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    activity.url = ((String)extra);
  }
}
