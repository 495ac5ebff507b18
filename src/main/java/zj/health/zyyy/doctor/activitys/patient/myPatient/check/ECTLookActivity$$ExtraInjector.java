/*
 * Copies three required string extras, url, listurl and hisurl, into the activity in that order.
 * The first one absent or null stops injection with IllegalStateException, and any fields already
 * assigned keep their values.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import com.f2prateek.dart.Dart;

public class ECTLookActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, ECTLookActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "url");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    // Each cast throws ClassCastException if the extra exists but is not a String.
    activity.url = ((String)extra);
    extra = finder.getExtra(source, "listurl");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'listurl' for field 'listurl' was not found. If this extra is optional add '@Optional' annotation.");
    // listurl and hisurl are only stored here. The activity forwards them when the history screen
    // is opened.
    activity.listurl = ((String)extra);
    extra = finder.getExtra(source, "hisurl");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'hisurl' for field 'hisurl' was not found. If this extra is optional add '@Optional' annotation.");
    activity.hisurl = ((String)extra);
  }
}
