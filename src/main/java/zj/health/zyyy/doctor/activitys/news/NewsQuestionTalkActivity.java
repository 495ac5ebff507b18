/*
 * Runs a doctor's chat screen for one question, identified by target. It loads the message history
 * through DoctorQuestionDetailTask, shows it in a list, and sends text or recorded voice through
 * SendMessageTask. onCreate restores state and starts the history load before the views are bound,
 * then sets up the header, the input watcher and the hold-to-talk button. Sent messages come back
 * as an Otto SendSuccessEvent and are appended to the list; a CloseSuccessEvent marks the question
 * closed in the local database and finishes the screen. The touch listener and two repeating
 * runnables share handler, mediaTime, recording and reachedLimit.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.zyyy.doctor.activitys.news.task.CloseTalkTask;
import zj.health.zyyy.doctor.activitys.news.task.SendMessageTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceHistoryIndicator;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.AudioRecordUtils;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class NewsQuestionTalkActivity extends BaseLoadingActivity implements
        DialogInterface.OnClickListener, AppContext.ActivityMessageLife {
    /**
     * Set by onLifeEnd so that the reload it starts does not show the loading view; addMessages
     * clears it again.
     */
    private boolean refreshing;
    private HeaderView headerView;
    /**
     * Question id. It binds both tasks and the close task, goes into the history intent and the
     * local database updates, and is also what getStartTime returns.
     */
    long target;

    /**
     * When flag is 1, the header's small right icon is shown at start and hidden after a
     * successful send, and that send also sets AppContext.sessionExpired.
     */
    int flag = 0;
    ListView listView;
    Button addTool;
    EditText input;
    ImageButton patientInfo;
    ImageButton patientAsk;
    Button send;
    LinearLayout sendTool;
    ImageButton sendCrama;
    ImageButton sendPicture;
    Button addVideo;
    Button talkButton;

    ProgressBar recodeProgress;
    RelativeLayout layoutMedia;
    ImageView mvVolume;
    LinearLayout recodeLayout;
    ImageView cancelImage;
    ImageView shortImage;
    TextView recodeTip;
    Handler handler;
    AudioRecordUtils audioRecorder;

    /**
     * Created lazily by ensureMessageList and then cleared and refilled in place rather than
     * replaced; refreshList passes this same object to the adapter once.
     */
    private ArrayList messages;

    /**
     * voiceTime holds the length in seconds of the last finished recording, copied from mediaTime
     * by stopVoiceRecord and sent with the file. mediaTime counts seconds only while a recording
     * runs.
     */
    int voiceTime = 0;
    int mediaTime = 0;

    private ResourceHistoryIndicator historyIndicator;

    private HeaderFooterListAdapter listAdapter;
    private DoctorQuestionDetailTask detailTask;
    SendMessageTask sendMessageTask;


    /**
     * Must run after ButterKnife.inject and after headerView is built, because it uses talkButton,
     * addTool, send and the header. It also creates the handler and recorder that both runnables
     * and the touch listener rely on.
     */
    private void initVoiceInput() {
        ViewUtils.setGone(addTool, true);
        ViewUtils.setGone(send, false);
        if (flag == 1) {
            headerView.setRightSmallVisible(true);
        }

        talkButton.setOnTouchListener(voiceTouchListener);
        // The screen height read here sets the slide-to-cancel distance used in the touch
        // listener.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        handler = new Handler();
        audioRecorder = new AudioRecordUtils();

    }

    // state 0: recording normally, 1: recording too short, 3: cancelled by sliding away
    private void setRecordState(byte state) {
        switch (state) {
            case 0:
                talkButton.setText(R.string.voice_rcd_cancel_bt);
                recodeTip.setText(R.string.voice_button_tip_2);
                recodeLayout.setVisibility(View.VISIBLE);
                cancelImage.setVisibility(View.GONE);
                break;
            case 1:
                recodeTip.setText(R.string.voice_short_tip_1);
                layoutMedia.setVisibility(View.VISIBLE);
                shortImage.setVisibility(View.VISIBLE);
                recodeLayout.setVisibility(View.GONE);
                // After 1000 ms the too-short overlay is hidden and the normal record layout and
                // tip are restored for the next press.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutMedia.setVisibility(View.GONE);
                        shortImage.setVisibility(View.GONE);
                        recodeLayout.setVisibility(View.VISIBLE);
                        recodeTip.setText(R.string.voice_button_tip_2);
                    }
                }, 1000);
                break;
            case 3:
                talkButton.setText(R.string.voice_cancel);
                recodeTip.setText(R.string.voice_cancel);
                recodeLayout.setVisibility(View.GONE);
                cancelImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    DisplayMetrics displayMetrics;


    /**
     * Polls the recorder's volume every 300 ms and reposts itself with no end condition; only
     * removeCallbacks in stopVoiceRecord ends the loop.
     */
    Runnable volumeUpdater = new Runnable() {
        public void run() {
            double volume = audioRecorder.getVolume();

            setVolumeIcon(volume);

            handler.postDelayed(volumeUpdater, 300);
        }
    };

    /**
     * Ticks once per second while recording is true. At 50 s it vibrates once. From 50 to 59 s it
     * shows the seconds left, e.g. 55 shows 5. At 60 it sets reachedLimit and stops reposting. The
     * next touch event then stops the recording.
     */
    Runnable countdownTimer = new Runnable() {
        public void run() {
            if (recording) {
                // The first tick is posted 1000 ms after recording starts, so mediaTime equals
                // whole seconds recorded.
                mediaTime++;

                if (mediaTime == 60) {
                    reachedLimit = true;
                } else {
                    if (mediaTime >= 50) {
                        if (mediaTime == 50) {
                            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(300);
                        }
                        Toaster.show(NewsQuestionTalkActivity.this,
                                (getString(R.string.voice_limit_time, 60 - mediaTime)));
                    }
                    handler.postDelayed(countdownTimer, 1000);
                }
            }
        }
    };


    /**
     * Set on each press. stopVoiceRecord and deleteVoiceFile both rebuild the path from voiceDir
     * and this name, so it must stay the same between start and stop.
     */
    String voiceFileName;
    /**
     * Ends with a separator so deleteVoiceFile can join it to the file name by plain
     * concatenation.
     */
    private String voiceDir = AppConfig.recordDir
            + File.separator;
    /**
     * Set by stopVoiceRecord, and set back to null whenever a recording is discarded.
     */
    File voiceFile;

    /**
     * True from press to release. countdownTimer stops counting once it is false, and onDestroy
     * uses it to stop a recording that is still running.
     */
    boolean recording = false;
    /**
     * Set by countdownTimer at 60 seconds. While it is true, the touch listener diverts every
     * event into the stop-and-send path.
     */
    boolean reachedLimit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ActivityInfo.startTraceActivity(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_question_talk);

        // initData runs before ButterKnife.inject, so the tasks are built with target already
        // restored but before any view field is set.
        initData(savedInstanceState);
        ViewUtils.setGone(findViewById(R.id.top), false);
        headerView = new HeaderView(this);
        ButterKnife.inject(this);
        headerView.setTitle(R.string.title_question);
        headerView.setRightSmallIcon(R.drawable.ask_stop);
        // Both init methods use the injected views and headerView, so they must follow inject and
        // the HeaderView construction.
        initPatientViews();
        initVoiceInput();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initData(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        // target is a long passed by value, so both tasks keep the id read at this point.
        detailTask = new DoctorQuestionDetailTask(NewsQuestionTalkActivity.this, this)
                .setQuestionId(target);
        sendMessageTask = new SendMessageTask(this, this).withId(target);

        detailTask.refresh();

    }


    /**
     * Drives the send button's enabled state, both on resume and after every text change.
     */
    final boolean isInputNotEmpty() {
        return !TextUtils.isEmpty(input.getText());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of request and result codes reloads the history; any other result
        // is ignored.
        if (requestCode == 2222 && resultCode == 8888) {
            detailTask.refresh();
        }

    }

    @Override
    public void onSuccess(Object data) {
        // The data is cast unchecked to ArrayList; a result that is not a list throws
        // ClassCastException.
        addMessages((ArrayList) data);
    }

    @Override
    protected void onResume() {

        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());

        super.onResume();
        // The message-life registration and the bus subscription are active only while resumed,
        // because onPause undoes both. Bus events posted while paused are therefore not delivered
        // here.
        AppContext.setMessageLife(this);
        send.setEnabled(isInputNotEmpty());
        BusProvider.getInstance().register(this);

        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {

        ActivityInfo.pauseActivity(getClass().getName());

        super.onPause();
        AppContext.clearMessageLife();
        BusProvider.getInstance().unregister(this);
    }


    @Override
    public void showLoading() {
        // While refreshing is true the loading view is suppressed, so reloads started by onLifeEnd
        // stay silent.
        if (!refreshing) {
            super.showLoading();
        }
    }

    private void initPatientViews() {

        ViewUtils.setInvisible(patientInfo, true);
        ViewUtils.setInvisible(patientAsk, true);

        historyIndicator = new ResourceHistoryIndicator(this);

        input.addTextChangedListener(inputWatcher);

        // History navigation opens NewsQuestionDetailActivity with this question's id as the
        // "target" extra.
        historyIndicator.setTarget(NewsQuestionDetailActivity.class,
                new ResourceHistoryIndicator.OnIntentHistoryPutListener() {

                    @Override
                    public void apply(Intent intent) {
                        intent.putExtra("target", target);

                    }
                });
    }

    @Subscribe
    public void success(Events.SendSuccessEvent event) {
        if (flag == 1) {
            AppContext.sessionExpired = true;
            headerView.setRightSmallVisible(false);
        }

        // Content is filled in before input.setText(null) below. Type 4 takes the current text and
        // type 6 takes voiceTime, and clearing the input first would leave a type 4 message empty.
        if (event.message.type == 4) {
            event.message.content = input.getText().toString();
        }
        if (event.message.type == 6) {
            event.message.content = "" + voiceTime;
        }
        input.setText(null);
        // The sent message is appended to the list already shown, not reloaded from the server.
        ensureMessageList();
        messages.add(event.message);
        refreshList();
    }

    @Subscribe
    public void closeTalk(Events.CloseSuccessEvent event) {

        // Marks the question closed for the current user in the local database before the screen
        // finishes.
        ImageConsultingDB.UpdateCloseQuestion(this, target, AppConfig.getInstance(this).getUserName());
        finish();
    }

    private View.OnTouchListener voiceTouchListener = new View.OnTouchListener() {

        // A release less than 1000 ms after the press counts as too short.
        long pressTime = 0;
        long releaseTime = 0;
        // The Y position at press; it is the reference point for the slide-to-cancel check in
        // ACTION_MOVE.
        int startY = 0;

        // 0: normal, 2: time limit reached, 3: cancelled by sliding away
        byte recordState = 0;

        @Override
        @SuppressLint("SimpleDateFormat")
        public boolean onTouch(View v, MotionEvent event) {
            // While reachedLimit is set, touch events only stop recording and never reach the
            // switch. In state 3 the file is deleted and reachedLimit cleared. Otherwise the first
            // event sends the recording and sets state 2; lifting the finger clears reachedLimit.
            if (reachedLimit) {
                stopVoiceRecord();
                NewsQuestionTalkActivity.this.talkButton.setText(R.string.voice_button_tip_2);
                if (recordState == 3) {
                    deleteVoiceFile();
                    voiceFile = null;
                    reachedLimit = false;
                } else if (recordState != 2) {
                    // State 2 makes the remaining events of the same gesture skip this branch, so
                    // the file is sent only once.
                    recordState = 2;
                    // voiceTime was just set by stopVoiceRecord above, so the duration sent
                    // matches this file.
                    sendMessageTask.withFile(voiceFile, "05", "" + voiceTime);
                    sendMessageTask.refresh();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    reachedLimit = false;
                }
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recording = true;
                    recordState = 0;
                    ViewUtils.setGone(layoutMedia, false);

                    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    AppConfig config = AppConfig.getInstance(NewsQuestionTalkActivity.this);
                    voiceFileName = config.getDecryptedValue("login_name") + "_" + timeStamp + ".amr";

                    startVoiceRecord(voiceFileName);
                    ViewUtils.setGone(recodeProgress, true);
                    ViewUtils.setGone(recodeLayout, false);
                    // Clearing reachedLimit here lets a new press start fresh even if the previous
                    // gesture ended at the limit.
                    reachedLimit = false;
                    NewsQuestionTalkActivity.this.talkButton.setText(R.string.voice_rcd_cancel_bt);
                    startY = (int) event.getY();

                    pressTime = System
                            .currentTimeMillis();

                    break;
                case MotionEvent.ACTION_MOVE:

                    int currentY = (int) event.getY();
                    // Example: on a 1920-pixel-high screen, moving more than 640 pixels from the
                    // press point enters state 3, and moving back within 640 returns to state 0.
                    if (Math.abs(startY - currentY) > (displayMetrics.heightPixels) / 3) {
                        recordState = 3;
                        setRecordState((byte) 3);
                    } else {
                        recordState = 0;
                        setRecordState((byte) 0);
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    recording = false;
                    NewsQuestionTalkActivity.this.talkButton.setText(R.string.voice_button_tip_1);

                    releaseTime = System
                            .currentTimeMillis();

                    // There are three outcomes. A hold of 1000 ms or more that was not cancelled
                    // sends the file. A hold under 1000 ms deletes the file and shows the
                    // too-short notice, whatever the state. A long enough but cancelled hold
                    // deletes the file silently. For example, a release after 800 ms takes the
                    // second branch even if the finger slid away.
                    if (releaseTime - pressTime >= 1000 && recordState != 3) {
                        stopVoiceRecord();

                        sendMessageTask.withFile(voiceFile, "05", "" + voiceTime);
                        sendMessageTask.refresh();

                    } else if (releaseTime - pressTime < 1000) {
                        stopVoiceRecord();
                        deleteVoiceFile();
                        voiceFile = null;
                        setRecordState((byte) 1);
                        if (recordState == 3) {
                        }
                    } else {
                        stopVoiceRecord();
                        deleteVoiceFile();
                        voiceFile = null;
                    }

                    break;
            }
            return false;
        }
    };

    private void startVoiceRecord(String fileName) {
        // If voiceDir is empty, nothing is recorded and neither timer is posted, though recording
        // is still set to true by the caller.
        if (!StringUtil.isEmpty(voiceDir)) {
            audioRecorder.startRecording(voiceDir, fileName);
            handler.postDelayed(volumeUpdater, 300);
            handler.postDelayed(countdownTimer, 1000);
        }
    }

    /**
     * Removes both runnables before copying mediaTime, so no tick can change it afterwards; for
     * example, 12 ticks give voiceTime 12, and mediaTime resets to 0 for the next press. Any
     * exception is caught and ignored, which skips the steps after the failing one.
     */
    final void stopVoiceRecord() {
        try {
            layoutMedia.setVisibility(View.GONE);
            handler.removeCallbacks(volumeUpdater);
            handler.removeCallbacks(countdownTimer);

            voiceTime = (mediaTime);
            mediaTime = 0;

            audioRecorder.stopRecording();
            // The file object is rebuilt from voiceDir and voiceFileName rather than taken from
            // the recorder.
            voiceFile = new File(voiceDir, voiceFileName);

            mvVolume.setImageResource(R.drawable.amp1);

        } catch (Exception e) {
        }
    }

    final void deleteVoiceFile() {
        // The result of the delete is only logged; a failed delete is not shown to the user.
        boolean deleted = new File(voiceDir + voiceFileName).delete();
        Log.i("NewsQuestionTalkActivity", "" + deleted);
    }


    public void sendMessage() {

        // Text that is empty after trimming is rejected with a toast. Otherwise the untrimmed text
        // is sent, and the keyboard is hidden before the request starts.
        if (("").equals(input.getText().toString().trim())) {
            Toaster.show(this, R.string.toast_input_null);
            return;
        }
        sendMessageTask.withContentAndType(input.getText().toString(), "00");
        ViewUtils.hideSoftInput(NewsQuestionTalkActivity.this);
        sendMessageTask.refresh();
    }

    public void toggleInputMode() {
        // A hidden talkButton means text mode is active, so this branch switches to voice input
        // and clears the text. The input watcher then disables send.
        if (talkButton.getVisibility() == View.GONE) {
            addVideo.setBackgroundResource(R.drawable.selector_show_keyboard);
            input.setText("");
            ViewUtils.setGone(talkButton, false);
            ViewUtils.setGone(input, true);
        } else {
            addVideo.setBackgroundResource(R.drawable.add_video);
            ViewUtils.setGone(input, false);
            ViewUtils.setGone(talkButton, true);
        }
    }

    /**
     * Replaces the whole list with the loaded data after marking the question's news as read for
     * this user.
     */
    public void addMessages(ArrayList list) {
        ImageConsultingDB.UpdateNewsByRead(this, target, AppConfig.getInstance(this).getUserName());
        refreshing = false;
        ensureMessageList();
        clearMessages();

        messages.addAll(list);
        refreshList();
        // The history header is shown only while the detail task reports that more pages remain.
        if (!detailTask.isLastPage()) {
            historyIndicator.setHeaderShown(true);
        }
    }


    private void ensureMessageList() {
        if (messages == null) {
            messages = new ArrayList();
        }
    }


    private void clearMessages() {
        messages.clear();
    }

    private void refreshList() {
        if (listAdapter == null) {
            // The wrapping adapter is built and the history indicator attached on the first call
            // only; later calls just notify the inner adapter.
            listAdapter = new HeaderFooterListAdapter(listView, new ListItemOnlineTalkAdapter(this, messages));
            listView.setAdapter(listAdapter);
            historyIndicator.attachAdapter(listAdapter, false);
        } else {
            ((ListItemOnlineTalkAdapter) listAdapter.getWrappedAdapter()).notifyDataSetChanged();
        }
        // Scrolls to the newest message; with 8 messages the selected position is 7.
        listView.setSelection(messages.size() - 1);
    }

    private TextWatcher inputWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            send.setEnabled(isInputNotEmpty());
        }
    };


    public void showCloseDialog() {
        DialogHelper.createConfirmDialog(this, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not checked, so any dialog click routed here sends the close request; success
        // comes back as CloseSuccessEvent.
        new CloseTalkTask(this, this).withId(target).refresh();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppConfig.enabled) Log.d("NewsQuestionTalkActivity", "onDestroy");
        // A recording still held when the screen is destroyed is stopped, and stopVoiceRecord also
        // removes both runnables from the handler.
        if (recording) {
            recording = false;
            stopVoiceRecord();
        }
    }

    @Override
    public int getLifeCode() {

        return 7;
    }

    @Override
    public long getStartTime() {
        return target;
    }

    @Override
    public void onLifeEnd() {
        // Reloads the history silently: refreshing blocks showLoading until addMessages clears it.
        refreshing = true;
        detailTask.refresh();

    }

    private void setVolumeIcon(double volume) {
        // The volume is truncated to int, and each pair of values maps to one of seven icons; for
        // example, 5.7 becomes 5 and shows amp3. Values of 12 or more, or of -1 or less, fall to
        // the default icon.
        switch ((int) volume) {
            case 0:
            case 1:
                mvVolume.setImageResource(R.drawable.amp1);
                break;
            case 2:
            case 3:
                mvVolume.setImageResource(R.drawable.amp2);
                break;
            case 4:
            case 5:
                mvVolume.setImageResource(R.drawable.amp3);
                break;
            case 6:
            case 7:
                mvVolume.setImageResource(R.drawable.amp4);
                break;
            case 8:
            case 9:
                mvVolume.setImageResource(R.drawable.amp5);
                break;
            case 10:
            case 11:
                mvVolume.setImageResource(R.drawable.amp6);
                break;
            default:
                mvVolume.setImageResource(R.drawable.amp7);
                break;

        }
    }

}
