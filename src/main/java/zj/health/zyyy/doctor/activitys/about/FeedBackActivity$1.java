package zj.health.zyyy.doctor.activitys.about;

import android.os.Message;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
class FeedBackActivity$1 implements android.view.View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackActivity$1(FeedBackActivity feedbackactivity) {
        activity = feedbackactivity;
    }

    /**
     * Posts a code to activity.handler: 1 when the trimmed question is empty, 2 when the name is
     * neither phone nor email, 3 to send. An empty question is reported before a bad contact. The
     * name is checked untrimmed.
     */
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, FeedBackActivity.class);
          Object message = new Message();
            if(activity.questionInput.getText().toString().trim() == null || "".equals(activity.questionInput.getText().toString().trim())) {
                ((Message) (message)).what = 1;
                activity.handler.sendMessage(((Message) (message)));
            } else
            if(!ValidUtils.isValidPhone(activity.nameInput.getText().toString()) && !ValidUtils.isEmail(activity.nameInput.getText().toString()))
            {
                ((Message) (message)).what = 2;
                activity.handler.sendMessage(((Message) (message)));
            } else
            {
                ((Message) (message)).what = 3;
                activity.handler.sendMessage(((Message) (message)));
            }

    }
}
