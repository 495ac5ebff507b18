/*
 * Copies three fields of a SendQuestionMessageTask (message type, file type and task type) into an
 * Android Bundle and back, each under its own key, so the task's send settings survive a saved
 * instance state.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.os.Bundle;

final class SendQuestionMessageTask$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.task.SendQuestionMessageTask$$Icicle.";

  private SendQuestionMessageTask$$Icicle()
  {
  }

  /**
   * A null bundle leaves the task unchanged; otherwise all three fields are overwritten, and a
   * missing key yields null for the two strings and 0 for taskType.
   */
  public static void restoreInstanceState(SendQuestionMessageTask task, Bundle bundle)
  {
    if (bundle == null)
      return;
    task.msgType = bundle.getString("zj.health.zyyy.doctor.activitys.airdept.task.SendQuestionMessageTask$$Icicle.msg_type");
    task.fileType = bundle.getString("zj.health.zyyy.doctor.activitys.airdept.task.SendQuestionMessageTask$$Icicle.file_type");
    task.taskType = bundle.getInt("zj.health.zyyy.doctor.activitys.airdept.task.SendQuestionMessageTask$$Icicle.task_type");
  }

  public static void saveInstanceState(SendQuestionMessageTask task, Bundle bundle)
  {
    bundle.putString("zj.health.zyyy.doctor.activitys.airdept.task.SendQuestionMessageTask$$Icicle.msg_type", task.msgType);
    bundle.putString("zj.health.zyyy.doctor.activitys.airdept.task.SendQuestionMessageTask$$Icicle.file_type", task.fileType);
    bundle.putInt("zj.health.zyyy.doctor.activitys.airdept.task.SendQuestionMessageTask$$Icicle.task_type", task.taskType);
  }
}
