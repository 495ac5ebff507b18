package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

/**
 * Posted 1000 ms after the too-short warning. It restores the normal recording tip, unless
 * recordTipShown is already true because a new press started in the meantime.
 */
class NewsQuestionMessagingTalkActivity$1 implements Runnable {
    final NewsQuestionMessagingTalkActivity activity;

    NewsQuestionMessagingTalkActivity$1(NewsQuestionMessagingTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.recordTipShown) {
            activity.mediaLayout.setVisibility(View.GONE);
            activity.shortImage.setVisibility(View.GONE);
            activity.recordLayout.setVisibility(View.VISIBLE);
            activity.recordTip.setText(2131493115);
            activity.recordTipShown = true;
        }
    }
    
}
