/*
 * Keeps a DeptHelpQuestionPushFragment's clickedPosition across recreation as an int under a
 * BASE_KEY-prefixed key.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

final class DeptHelpQuestionPushFragment$$Icicle
{
    private DeptHelpQuestionPushFragment$$Icicle()
    {
    }

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.DeptHelpQuestionPushFragment$$Icicle.";

    public static void saveInstanceState(DeptHelpQuestionPushFragment target, Bundle state)
    {
        state.putInt(BASE_KEY + "resh_positon", target.clickedPosition);
    }

    public static void restoreInstanceState(DeptHelpQuestionPushFragment target, Bundle state)
    {
        // A null Bundle keeps the current position.
        if (state == null) {
            return;
        }
        // getInt yields 0 when the key is missing.
        target.clickedPosition = state.getInt(BASE_KEY + "resh_positon");
    }
}
