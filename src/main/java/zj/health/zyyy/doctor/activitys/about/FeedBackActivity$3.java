package zj.health.zyyy.doctor.activitys.about;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import zj.health.zyyy.doctor.activitys.about.task.FeedBackTask;

class FeedBackActivity$3 extends Handler {

    final FeedBackActivity activity;

    FeedBackActivity$3(FeedBackActivity feedbackactivity) {
        activity = feedbackactivity;
    }

    /**
     * Codes come from FeedBackActivity$1. Codes 1 and 2 show a long toast, and 3 sends the
     * untrimmed texts through FeedBackTask. Any other code does nothing.
     */
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 1:
                Toast.makeText(activity.getApplicationContext(), 0x7f0c0005, 1).show();
                break;

            case 2:
                Toast.makeText(activity.getApplicationContext(), 0x7f0c0006, 1).show();
                break;

            case 3:
                (new FeedBackTask(activity, activity)).setFeedbackContent(activity.questionInput.getText().toString(), activity.nameInput.getText().toString()).refresh();
                break;
        }
        super.handleMessage(message);
    }
}
