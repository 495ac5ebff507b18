package zj.health.zyyy.doctor.activitys.about;

import android.text.Editable;

import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

class FeedBackActivity$2 extends TextWatcherAdapter {

    final FeedBackActivity activity;

    FeedBackActivity$2(FeedBackActivity feedbackactivity) {
        activity = feedbackactivity;
    }

    /**
     * Runs after every edit of either input, so the button state always matches isFormFilled.
     */
    public void afterTextChanged(Editable editable) {
        activity.submitButton.setEnabled(activity.isFormFilled());
    }
}
