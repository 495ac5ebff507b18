/*
 * Copies the "type" and "question_id" extras found by the Dart finder into a
 * PatientAskListActivity, and leaves each field unchanged when its extra is absent.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class PatientAskListActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, PatientAskListActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "type");
    if (extra != null)
      activity.type = ((Integer)extra).intValue();
    extra = finder.getExtra(source, "question_id");
    if (extra != null)
      activity.question_id = ((Long)extra).longValue();
  }
}
