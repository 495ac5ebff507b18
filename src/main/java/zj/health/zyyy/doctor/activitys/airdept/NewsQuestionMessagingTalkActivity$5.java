package zj.health.zyyy.doctor.activitys.airdept;

import android.text.Editable;

import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Shows the send button only while the input has text, and the add-tool button otherwise. It runs
 * on every change, including when setText clears the input in toggleRecordMode and onNewMessage.
 */
class NewsQuestionMessagingTalkActivity$5 extends TextWatcherAdapter {
    final NewsQuestionMessagingTalkActivity activity;

    NewsQuestionMessagingTalkActivity$5(NewsQuestionMessagingTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.hasInputText()) {
            ViewUtils.setGone(activity.addToolButton, true);
            ViewUtils.setGone(activity.sendButton, false);
        } else {
            ViewUtils.setGone(activity.addToolButton, false);
            ViewUtils.setGone(activity.sendButton, true);
        }
    }

}
