/*
 * Copies the required "id" intent extra into QuestionJcdDetailMainActivity.questionId through the
 * Dart finder. It throws IllegalStateException if the extra is absent, and the cast requires a
 * String value.
 */
package zj.health.zyyy.doctor.activitys.check;

import com.f2prateek.dart.Dart;

public class QuestionJcdDetailMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.check.QuestionJcdDetailMainActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "id");
  if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.questionId = (java.lang.String) value;
  }
}
