package zj.health.zyyy.doctor.activitys.airdept;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.widget.Toast;

/**
 * One tick per second while recording. At tick 50 the phone vibrates for 300 ms. Ticks 50 to 59
 * toast the seconds left (60 - mediaTime): 10 at tick 50, 1 at tick 59. Tick 60 sets recordTimeout
 * and stops rescheduling. Recording itself stops only on the next touch event.
 */
class NewsQuestionMessagingTalkActivity$3 implements Runnable {
    final NewsQuestionMessagingTalkActivity activity;

    NewsQuestionMessagingTalkActivity$3(NewsQuestionMessagingTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        if (activity.recording) {
            activity.mediaTime++;
            if (activity.mediaTime == 60) {
                activity.recordTimeout = true;
            } else {
                if (activity.mediaTime >= 50) {
                    if(activity.mediaTime == 50) {
                        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                    }
                    // A single Toast is reused so each tick replaces the text instead of queuing
                    // another toast.
                    if (activity.toast == null) {
                        activity.toast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
                    }
                    activity.toast.setText(activity.getString(2131493119, Integer.valueOf(60 - activity.mediaTime)));
                    activity.toast.show();
                }
                activity.handler.postDelayed(activity.countdownRunnable, 1000);
            }
        }
    }
    
}
