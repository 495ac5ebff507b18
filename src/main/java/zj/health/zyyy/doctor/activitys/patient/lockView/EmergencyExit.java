package zj.health.zyyy.doctor.activitys.patient.lockView;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Called when the lock screen runs out of memory: the grid length goes back to its default, so the
 * next start draws a small grid, and the hard exit is recorded under "exited_hard".
 */
public class EmergencyExit {

    public static void exit(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove("grid_length")
                .putBoolean("exited_hard", true)
                .commit();
    }
}
