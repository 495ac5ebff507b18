/*
 * Copies the "free_question_id" extra, which must be a Long, and the "type" extra, which must be
 * an Integer, into a PatientInfoActivity, and leaves a field unchanged when its extra is absent.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class PatientInfoActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, PatientInfoActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "free_question_id");
    if (extra != null)
      activity.free_question_id = ((Long)extra).longValue();
    extra = finder.getExtra(source, "type");
    if (extra != null)
      activity.type = ((Integer)extra).intValue();
  }
}
