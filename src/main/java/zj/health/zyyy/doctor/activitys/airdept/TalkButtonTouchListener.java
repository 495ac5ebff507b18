/*
 * Handles press-and-hold voice recording on the talk button. A press starts a clip, sliding up
 * more than a third of the screen height marks it for cancel, and a release sends or discards it.
 * A timeout raised by the countdown ends recording on the next touch event. touchState is 0 for
 * normal, 3 for pending cancel and 2 after a timeout send, and the listener shares the recording
 * flags, file and durations with the activity. It returns false for every event.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

class TalkButtonTouchListener implements View.OnTouchListener {
    final NewsQuestionMessagingTalkActivity activity;
    /**
     * Y at the press, relative to the button. Moves are measured against it.
     */
    int startY = 0;
    byte touchState = 0;

    TalkButtonTouchListener(NewsQuestionMessagingTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({ "SimpleDateFormat", "ClickableViewAccessibility" })
    public boolean onTouch(View v, MotionEvent event) {
        // Checked before the action switch, so the first event of any kind after 60 seconds ends
        // the clip. With state 0 that event sends the clip; with state 3 or 2 it deletes it.
        if (activity.recordTimeout) {
            activity.recordTipShown = false;
            activity.stopRecording();
            activity.talkButton.setText(R.string.talk_slide_up_cancel);
            if (touchState == 3 || touchState == 2) {
                activity.deleteRecordFile();
                activity.recordFile = null;
                if (touchState == 3) {
                    activity.recordTimeout = false;
                }
            } else {
                // After sending, state 2 makes the rest of this gesture's move, up and cancel
                // events do nothing, until the next press resets it to 0.
                activity.sendVoiceMessage();
                activity.recordTimeout = false;
                if (touchState != 2) {
                    touchState = 2;
                }
            }
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchState = 0;
                activity.recording = true;
                activity.recordTipShown = true;
                ViewUtils.setGone(activity.mediaLayout, false);
                // Name is the login name, an underscore, the time to the second and ".amr". Two
                // presses in the same second therefore share one name.
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyyMMddHHmmss");
                Date now = new Date();
                AppConfig appConfig = AppConfig.getInstance(activity);
                activity.recordFileName = appConfig.getDecryptedValue("login_name")
                        + "_" + dateFormat.format(now) + ".amr";
                activity.startRecording(activity.recordFileName);
                ViewUtils.setGone(activity.recordProgress, true);
                ViewUtils.setGone(activity.recordLayout, false);
                ViewUtils.setGone(activity.cancelImage, true);
                ViewUtils.setGone(activity.shortImage, true);
                activity.recordTip.setText(R.string.talk_slide_up_cancel);
                // Clears any timeout left from an earlier clip before this one counts.
                activity.recordTimeout = false;
                activity.talkButton.setText(R.string.talk_release_to_send);
                startY = (int) event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (touchState != 2) {
                    int currentY = (int) event.getY();
                    int dis = Math.abs(startY - currentY);
                    // Example: heightPixels 1920 gives a 640-pixel threshold. Sliding back within
                    // it returns to state 0.
                    if (dis > activity.displayMetrics.heightPixels / 3) {
                        touchState = 3;
                        activity.setRecordState((byte) 3);
                    } else {
                        touchState = 0;
                        activity.setRecordState((byte) 0);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // voiceTime is set by stopRecording. Under one second the clip is deleted;
                // otherwise it is deleted if cancelled and sent if not.
                if (touchState != 2) {
                    activity.recording = false;
                    activity.recordTipShown = false;
                    activity.talkButton.setText(R.string.talk_hold_to_speak);
                    try {
                        activity.stopRecording();
                    } catch (Exception e) {
                    }
                    if (activity.voiceTime >= 1) {
                        if (touchState == 3) {
                            activity.deleteRecordFile();
                            activity.recordFile = null;
                        } else {
                            if (activity.recordFile != null
                                    && activity.recordFile.length() > 0) {
                                // Same send sequence as sendVoiceMessage.
                                activity.sendTask.sendText("" + activity.voiceTime, "3", "2").sendFileWithSize(activity.recordFile, "3", "2", "" + activity.voiceTime);
                                activity.sendTask.refresh();
                            } else {
                                Toaster.show(activity, R.string.talk_record_too_short);
                            }
                        }
                    }else {
                        activity.deleteRecordFile();
                        activity.recordFile = null;
                        // A cancelled short clip skips the too-short hint.
                        if (touchState != 3) {
                            activity.setRecordState((byte) 1);
                        }
                    }
                }
                break;
            }
            // A cancelled gesture always discards the clip, whatever its length.
            case MotionEvent.ACTION_CANCEL: {
                if (touchState != 2) {
                    activity.recording = false;
                    activity.recordTipShown = false;
                    activity.talkButton.setText(R.string.talk_hold_to_speak);
                    try {
                        activity.stopRecording();
                    } catch (Exception e) {
                    }
                    activity.deleteRecordFile();
                    activity.recordFile = null;
                }
                break;
            }
        }
        return false;
    }

}
