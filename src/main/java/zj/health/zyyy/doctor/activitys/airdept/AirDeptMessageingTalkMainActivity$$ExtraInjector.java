/*
 * Reads the required "position" and "question_list" extras from the source into
 * AirDeptMessageingTalkMainActivity. A missing extra throws IllegalStateException. The values are
 * cast to Integer, which is then unboxed, and to long[].
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class AirDeptMessageingTalkMainActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final zj.health.zyyy.doctor.activitys.airdept.AirDeptMessageingTalkMainActivity target, final Object source) {
    Object value;
    value = finder.getExtra(source, "position");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.position = (Integer) value;
    }value = finder.getExtra(source, "question_list");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'question_list' for field 'list' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.questionList = (long[]) value;
    }
  }
}
