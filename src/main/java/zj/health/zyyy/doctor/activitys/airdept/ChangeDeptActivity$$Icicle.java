/*
 * Saves and restores ChangeDeptActivity's deptKey, hospitalId and deptQuestionId in a Bundle. The
 * keys are prefixed with the class's full name so they cannot clash with other entries.
 * restoreInstanceState returns at once on a null Bundle, leaving the fields untouched.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class ChangeDeptActivity$$Icicle {
  private ChangeDeptActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.ChangeDeptActivity$$Icicle.";

  public static void saveInstanceState(ChangeDeptActivity target, Bundle state) {
    state.putString(BASE_KEY + "key", target.deptKey);
    state.putString(BASE_KEY + "hospital_id", target.hospitalId);
    // The question id is stored under "dept_question_id". On restore, getLong yields 0 if that key
    // is absent.
    state.putLong(BASE_KEY + "dept_question_id", target.deptQuestionId);
  }

  public static void restoreInstanceState(ChangeDeptActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.deptKey = state.getString(BASE_KEY + "key");
    target.hospitalId = state.getString(BASE_KEY + "hospital_id");
    target.deptQuestionId = state.getLong(BASE_KEY + "dept_question_id");
  }
}
