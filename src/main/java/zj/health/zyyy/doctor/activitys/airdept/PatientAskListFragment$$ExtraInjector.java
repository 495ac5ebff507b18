/*
 * Copies the "type" and "question_id" extras found by the Dart finder into a
 * PatientAskListFragment, and leaves each field unchanged when its extra is absent.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class PatientAskListFragment$$ExtraInjector
{
  public static void inject(Dart.Finder finder, PatientAskListFragment fragment, Object source)
  {
    Object extra = finder.getExtra(source, "type");
    if (extra != null)
      fragment.type = ((Integer)extra).intValue();
    extra = finder.getExtra(source, "question_id");
    if (extra != null)
      fragment.question_id = ((Long)extra).longValue();
  }
}
