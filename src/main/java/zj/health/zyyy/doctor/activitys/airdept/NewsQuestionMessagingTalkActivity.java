/*
 * Runs a chat screen for one question, identified by targetId. It loads the message history with
 * QuestionMessagingDetailTask and sends text, photos and voice clips with SendQuestionMessageTask.
 * It shows or hides the header, rating and input areas according to questionFlag, isOver,
 * questionType and fromPage. onCreate and onNewIntent both rebuild the tasks and reload. Voice
 * capture is shared state between TalkButtonTouchListener and the handler runnables, which read
 * and write recording, recordTimeout, mediaTime and voiceTime. While resumed, the activity is
 * registered on the Otto bus and with AppContext so that new messages and pay events reach it.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.camera.Crop;
import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.yaming.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.activitys.adapter.ListItemQuestionInstantMessagingTalkAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.InstantQuestionMessagingModel;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemDeptQuestionModel;
import zj.health.zyyy.doctor.activitys.airdept.task.CloseDeptMyQuestionTask;
import zj.health.zyyy.doctor.activitys.airdept.task.QuestionMessagingDetailTask;
import zj.health.zyyy.doctor.activitys.airdept.task.SendQuestionMessageTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.AudioRecordUtils;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;

/**
 * Implements ActivityMessageLife so AppContext can reach it through getLifeCode, getStartTime and
 * onLifeEnd. It also implements OnDialogEditListener to receive the close-question confirmation.
 */
@SuppressLint("HandlerLeak")
@Instrumented
public class NewsQuestionMessagingTalkActivity extends BaseLoadingActivity
        implements AppContext.ActivityMessageLife, EditDialog.OnDialogEditListener {

    /**
     * Directory for JPEGs written by saveBitmapToFile. It is used only while external storage is
     * mounted.
     */
    private static final String imageDir = AppConfig.updateDir + File.separator;
    /**
     * Passed to all three tasks. It also feeds the "type" extra for the patient screens: taskType
     * 0 gives 1, otherwise questionType "3" gives 3 and anything else gives 2.
     */
    int taskType;

    ListView messageListView;
    Button addToolButton;
    EditText inputText;
    Button sendButton;
    LinearLayout sendToolLayout;
    ImageButton cameraButton;
    ImageButton pictureButton;
    ImageButton payButton;
    ImageButton changeDoctorButton;
    ImageButton changeDeptButton;
    Button videoButton;
    Button talkButton;
    ProgressBar recordProgress;
    /**
     * In setupButtons, 0 keeps the close button hidden until onNewMessage reveals it. Only the
     * value 1 enables the over/rating logic in showMessages.
     */
    int questionFlag;
    TextView titleView;
    View headerLayout;
    Button rightButton;
    View newsSendLayout;
    View overLayout;
    View rateLayout;
    View rateLayout1;
    View rateLayout2;
    RatingBar ratingBar1;
    RatingBar ratingBar2;
    RatingBar ratingBar3;
    
    RelativeLayout mediaLayout;
    ImageView volumeImage;
    LinearLayout recordLayout;
    ImageView cancelImage;
    ImageView shortImage;
    TextView recordTip;

    /**
     * "0" hides the input area and close button in setupButtons, and it selects the over/rating
     * display in showMessages.
     */
    String isOver;
    /**
     * Question id. It is given to each task, matched against pay events, used to mark messages
     * read, passed to child screens and returned by getStartTime.
     */
    long targetId;
    String questionType;
    /**
     * Picks which change buttons show ("1" department, "3" doctor). "PatientAskListFragment" hides
     * input and the close button outright.
     */
    String fromPage;
    private ResourceLoadingIndicator loadingIndicator;
    private HeaderFooterListAdapter listAdapter;
    /**
     * Raw list shared with the adapter. History results are inserted at the front, while new and
     * pay messages are appended.
     */
    private ArrayList messages;
    private QuestionMessagingDetailTask detailTask;
    private Uri photoUri;
    /**
     * Set by onNewIntent and onLifeEnd. While true, showLoading shows no spinner and showMessages
     * clears the old list before adding the reload; showMessages then resets it to false.
     */
    private boolean refreshing = false;
    ListItemDeptQuestionModel questionModel;
    SendQuestionMessageTask sendTask;
    AudioRecordUtils audioRecorder;
    /**
     * Created in initViews on the main thread, so the recording runnables posted to it update
     * views on that thread.
     */
    Handler handler;
    /**
     * Set on each press of the talk button. stopRecording and deleteRecordFile both resolve it
     * against recordDir.
     */
    String recordFileName;
    File recordFile;
    /**
     * mediaTime counts whole seconds of the clip being recorded. stopRecording moves it into
     * voiceTime and zeroes it, and voiceTime is the duration sent with the clip.
     */
    int voiceTime = 0;
    int mediaTime = 0;
    /**
     * Guards RecordTipRestorer so the too-short hint is cleared once. A new press sets it to true,
     * so a pending restorer then leaves the new overlay alone.
     */
    boolean recordTipShown = false;
    /**
     * 用来得到手机分辨率
     */
    DisplayMetrics displayMetrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_question_messaging_talk);
        // Must follow setContentView, and must run before initViews touches any bound view.
        ButterKnife.inject(this);
        // Runs before initViews so the tasks are built with the restored targetId and taskType.
        restoreState(savedInstanceState);
        initUriAndWatcher();
        initViews();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        InstanceStateHelper.restoreInstanceState(this, null);
        // Set before initViews so the reload it starts replaces the current list instead of adding
        // to it, with no loading spinner.
        refreshing = true;
        initUriAndWatcher();
        initViews();
    }

    /**
     * Builds a new handler, recorder, loading indicator and both tasks on each call. The tasks
     * take targetId and taskType as they are at this moment, so those fields must already be
     * final.
     */
    private void initViews() {
        setupButtons();
        talkButton.setOnTouchListener(talkTouchListener);
        /**
         * 获得屏幕分辨率大小
         */
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        handler = new Handler();
        audioRecorder = new AudioRecordUtils();
        loadingIndicator = new ResourceLoadingIndicator(this, R.string.loading_more);
        // With TRANSCRIPT_MODE_NORMAL, the list follows new items only when its last item is
        // already visible.
        messageListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        detailTask = new QuestionMessagingDetailTask(this, this, taskType)
                                                     .setQuestionId(targetId);
        sendTask = new SendQuestionMessageTask(this, this, taskType)
                                                     .setQuestionId(targetId);
        // The history arrives through onSuccess and then showMessages.
        detailTask.refresh();
    }

    /**
     * Applies the visibility rules in a fixed order, and the final fromPage check overrides the
     * questionFlag and isOver branch. Example: questionFlag 1, isOver "1" and fromPage "3" show
     * the input, the close button and the change-doctor button. The same values with fromPage
     * "PatientAskListFragment" hide the input and close button again.
     */
    private void setupButtons() {
        if ("1".equals(fromPage)) {
            ViewUtils.setGone(changeDeptButton, false);
            ViewUtils.setGone(changeDoctorButton, true);
        }
        else if ("3".equals(fromPage)){
            ViewUtils.setGone(changeDeptButton, true);
            ViewUtils.setGone(changeDoctorButton, false);
        }
        else {
            ViewUtils.setGone(changeDeptButton, true);
            ViewUtils.setGone(changeDoctorButton, true);
        }
        if ("3".equals(questionType)) {
            ViewUtils.setGone(videoButton, false);
            ViewUtils.setGone(payButton, true);
        }
        else {
            ViewUtils.setGone(videoButton, true);
            ViewUtils.setGone(payButton, true);
        }
        titleView.setText(R.string.question_talk_title);
        // The header stays hidden here. showMessages shows it once a questionModel has been set.
        ViewUtils.setGone(headerLayout, true);
        if (questionFlag == 0) {
            ViewUtils.setGone(rightButton, true);
        } else if ("0".equals(isOver)) {
            newsSendLayout.setClickable(false);
            newsSendLayout.setFocusable(false);
            ViewUtils.setGone(newsSendLayout, true);
            ViewUtils.setGone(rightButton, true);
        } else {
            ViewUtils.setGone(newsSendLayout, false);
            ViewUtils.setGone(rightButton, false);
        }
        if ("PatientAskListFragment".equals(fromPage)) {
            ViewUtils.setGone(newsSendLayout, true);
            ViewUtils.setGone(rightButton, true);
        }
    }

    /**
     * 0 is the normal recording look, 1 is the too-short hint, and 3 is the pending-cancel look.
     * Any other value, including 2, changes nothing.
     */
    void setRecordState(byte state) {
        switch (state) {
            case 0:
                talkButton.setText(R.string.talk_release_to_send);
                recordTip.setText(R.string.talk_slide_up_cancel);
                recordLayout.setVisibility(View.VISIBLE);
                cancelImage.setVisibility(View.GONE);
                break;
            case 1:
                recordTip.setText(R.string.talk_too_short);
                mediaLayout.setVisibility(View.VISIBLE);
                shortImage.setVisibility(View.VISIBLE);
                recordLayout.setVisibility(View.GONE);
                // After one second the hint is undone, unless a new press has already set
                // recordTipShown to true.
                handler.postDelayed(new RecordTipRestorer(this), 1000);
                break;
            case 3:
                talkButton.setText(R.string.talk_release_to_cancel);
                recordTip.setText(R.string.talk_release_to_cancel);
                recordLayout.setVisibility(View.GONE);
                cancelImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Records into recordDir. It schedules the first volume poll after 300 ms and the first second
     * tick after 1000 ms, and both runnables re-post themselves.
     */
    final void startRecording(String recordFileName) {
        if (!StringUtil.isEmpty(recordDir)) {
            audioRecorder.startRecording(recordDir, recordFileName);
            handler.postDelayed(amplitudeRunnable, 300);
            handler.postDelayed(countdownRunnable, 1000);
        }
    }

    /**
     * Re-posts itself every 300 ms until stopRecording removes it from the handler.
     */
    Runnable amplitudeRunnable = new AmplitudeUpdater(this);

    /**
     * Created once by CountdownTicker and reused, so each countdown update replaces the text of
     * the same toast instead of queueing new ones.
     */
    Toast toast = null;

    /**
     * One tick per second while recording; it stops re-posting at 60.
     */
    Runnable countdownRunnable = new CountdownTicker(this);

    /**
     * Writes b as JPEG at quality 90 into a file named by the time. Returns null when the file
     * cannot be opened or written.
     */
    private File saveBitmapToFile(Bitmap b) {
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        String dir = "";
        if (sdCardExist){
            dir = imageDir;
        }
        // The name comes from the current millisecond, so each save normally gets its own file.
        String filename = "" + System.currentTimeMillis() + ".jpg";
        File dirs = new File(dir);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        File file = new File(dir + filename);
        FileOutputStream fout;
        try {
            fout = new FileOutputStream(file);
            try {
                if (b.compress(Bitmap.CompressFormat.JPEG, 90, fout)) {
                    fout.flush();
                } else {
                    file = null;
                }
            } finally {
                // close runs even when compress fails. An IOException from close itself is caught
                // below and also makes the result null.
                fout.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * Shared by startRecording, stopRecording and deleteRecordFile, so all three point to the same
     * clip file.
     */
    private String recordDir = AppConfig.recordDir + File.separator;
    /**
     * True from a press until release or cancel. CountdownTicker counts only while it is true.
     */
    boolean recording = false;
    /**
     * Set by CountdownTicker when mediaTime reaches 60. The touch listener then stops the clip on
     * its next event, before handling that event's action.
     */
    boolean recordTimeout = false;

    /**
     * Exceptions are swallowed, and steps after a failing one are skipped. For example, if the
     * recorder throws on stop, recordFile keeps its earlier value.
     */
    final void stopRecording() {
        try {
            mediaLayout.setVisibility(View.GONE);
            handler.removeCallbacks(amplitudeRunnable);
            handler.removeCallbacks(countdownRunnable);
            // Example: twelve ticks give voiceTime 12 and leave mediaTime 0 for the next press.
            voiceTime = mediaTime;
            mediaTime = 0;
            audioRecorder.stopRecording();
            recordFile = new File(recordDir, recordFileName);
            volumeImage.setImageResource(R.drawable.ic_volume_1);
        } catch (Exception e) {
        }
    }

    /**
     * The delete result is ignored, so a missing file does not count as an error.
     */
    final void deleteRecordFile() {
        new File(recordDir + recordFileName).delete();
    }

    /**
     * Sends the duration as text and the clip as a file, both tagged "3" and "2", then runs one
     * refresh. A missing or empty file only shows the too-short toast. The touch listener calls
     * this when recording times out.
     */
    final void sendVoiceMessage() {
        if (recordFile != null && recordFile.length() > 0) {
            sendTask.sendText("" + voiceTime, "3", "2").sendFileWithSize(recordFile, "3", "2", "" + voiceTime);
            sendTask.refresh();
        } else {
            Toaster.show(NewsQuestionMessagingTalkActivity.this, R.string.talk_record_too_short);
        }
    }
    
    private View.OnTouchListener talkTouchListener = new TalkButtonTouchListener(this);
    
    /**
     * Truncates the volume to an int and maps each pair of values to one of seven icons: 0–1 to
     * level 1, 2–3 to level 2, and so on up to 10–11 to level 6. Example: 4.8 becomes 4 and shows
     * ic_volume_3. Values of 12 and above, or -1 and below, fall through to ic_volume_7.
     */
    void updateVolumeIcon(double d) {
        switch ((int)d) {
            case 0:
            case 1:
                volumeImage.setImageResource(R.drawable.ic_volume_1);
                break;
            case 2:
            case 3:
                volumeImage.setImageResource(R.drawable.ic_volume_2);
                break;
            case 4:
            case 5:
                volumeImage.setImageResource(R.drawable.ic_volume_3);
                break;
            case 6:
            case 7:
                volumeImage.setImageResource(R.drawable.ic_volume_4);
                break;
            case 8:
            case 9:
                volumeImage.setImageResource(R.drawable.ic_volume_5);
                break;
            case 10:
            case 11:
                volumeImage.setImageResource(R.drawable.ic_volume_6);
                break;
            default:
                volumeImage.setImageResource(R.drawable.ic_volume_7);
                break;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    private TextWatcher textWatcher = new InputWatcher(this);

    /**
     * Whitespace-only text counts as input here, while sendText trims and rejects it.
     */
    final boolean hasInputText() {
        return !TextUtils.isEmpty(inputText.getText());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the activity's own fields are written into the same Bundle the base
        // class has already filled.
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        // Registration lasts only while resumed, and onPause undoes both. Events arriving while
        // paused do not reach this screen.
        AppContext.setMessageLife(this);
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        AppContext.clearMessageLife();
        BusProvider.getInstance().unregister(this);

        // Stops any voice clip the adapter is playing. The chained checks cover the cases of no
        // adapter yet, no wrapped adapter and no media helper.
        if (listAdapter != null && listAdapter.getWrappedAdapter() != null && ((ListItemQuestionInstantMessagingTalkAdapter) listAdapter.getWrappedAdapter()).getMediaUtil() != null) {
            ((ListItemQuestionInstantMessagingTalkAdapter) listAdapter.getWrappedAdapter()).getMediaUtil().stopPlaying();
            ((ListItemQuestionInstantMessagingTalkAdapter) listAdapter.getWrappedAdapter()).getMediaUtil().resetPlayingView();
        }
    }

    @Override
    public void onSuccess(Object data) {
        showMessages((ArrayList) data);
    }

    /**
     * Suppresses the base spinner during a refresh, so the reload is silent.
     */
    @Override
    public void showLoading() {
        if (!refreshing) {
            super.showLoading();
        }
    }

    /**
     * photoUri is a fixed temp.jpg in external storage. It is both the camera's output and the
     * crop target, so request 10 reads the final image back from this same path.
     */
    private void initUriAndWatcher() {
        String fileName = "temp.jpg";
        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName));
        inputText.addTextChangedListener(textWatcher);
    }

    /**
     * Both choosers open the same hospital list. Only the request code (9 or 11) decides which
     * follow-up screen onActivityResult starts.
     */
    public void chooseHospital() {
        Intent intent = new Intent(this, AirHospitalListActivity.class);
        startActivityForResult(intent, 9);
    }
    public void chooseDoctorHospital() {
        Intent intent = new Intent(this, AirHospitalListActivity.class);
        startActivityForResult(intent, 11);
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Confirming the dialog calls onEdited.
     */
    public void showEditDialog() {
        EditDialog dialog = new EditDialog(this, EditDialog.DialogType.Type2);
        dialog.setTitle(R.string.dialog_hint_title);
        dialog.showMessage(getString(R.string.question_talk_finish_confirm));
        dialog.setOnDialogEditListener(this);
        dialog.show();
    }

    /**
     * The blank check trims the text, but the text sent is untrimmed.
     */
    public void sendText() {
        if ("".equals(inputText.getText().toString().trim())) {
            Toaster.show(NewsQuestionMessagingTalkActivity.this, R.string.talk_send_empty);
        }else {
            sendTask.sendText(inputText.getText().toString(), "1", "0");
            ViewUtils.hideSoftInput(NewsQuestionMessagingTalkActivity.this);
            sendTask.refresh();
        }
    }

    /**
     * Each click flips the tool row between visible and gone.
     */
    public void toggleToolLayout() {
        if (sendToolLayout.getVisibility() == View.GONE) {
            ViewUtils.setGone(sendToolLayout, false);
        } else {
            ViewUtils.setGone(sendToolLayout, true);
        }
    }

    /**
     * The camera writes straight to photoUri. Request code 1 leads to cropping.
     */
    public void takePhoto() {
        Intent mediaChoiceIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mediaChoiceIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(mediaChoiceIntent, 1);
    }

    /**
     * Clearing the text triggers InputWatcher, which restores the add-tool button and hides the
     * send button before the input is hidden.
     */
    public void toggleRecordMode() {
        ViewUtils.hideSoftInput(this);
        if (talkButton.getVisibility() == View.GONE) {
            videoButton.setBackgroundResource(R.drawable.ic_talk_mode_keyboard);
            inputText.setText("");
            ViewUtils.setGone(talkButton, false);
            ViewUtils.setGone(inputText, true);
        } else {
            videoButton.setBackgroundResource(R.drawable.ic_talk_mode_voice);
            ViewUtils.setGone(inputText, false);
            ViewUtils.setGone(talkButton, true);
        }
    }

    public void pickPicture() {
        PickUtils.pickImage(this, 5);
    }

    /**
     * Request code 8 is handled in onActivityResult by clearing messages and reloading.
     */
    public void openPayActivity() {
        Intent intent = new Intent(this, PayStatitemActivity.class);
        intent.putExtra("target", targetId);
        startActivityForResult(intent,
                8);
    }
    
    public void openPatientInfo() {
        Intent intent = new Intent(this, PatientInfoActivity.class);
        intent.putExtra("free_question_id", targetId);
        // Example: taskType 0 gives 1, taskType 1 with questionType "3" gives 3, and taskType 1
        // with questionType "2" gives 2.
        intent.putExtra("type", (taskType == 0 ? 1 : ("3".equals(questionType) ? 3 : 2)));
        startActivity(intent);
    }
    
    public void openPatientAsk() {
        Intent intent = new Intent(this, PatientAskListActivity.class);
        intent.putExtra("type", (taskType == 0 ? 1 : ("3".equals(questionType) ? 3 : 2)));
        intent.putExtra("question_id", targetId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before, and independently of, the RESULT_OK switch.
        if (requestCode == 2222 && resultCode == 8888) {
            detailTask.refresh();
        }
        // Every other request code is handled only on RESULT_OK, so a cancelled picker or camera
        // does nothing.
        if(resultCode == RESULT_OK) 
            switch (requestCode) {
                case 1:
                    new Crop(photoUri).a(photoUri)
                            .a(600, 600).a(this);
                    break;
                case 5:
                    // Expects data to carry the picked image. Its path is resolved through
                    // PickUtils before being handed to Crop.
                    String filePath = PickUtils.getPath(this, data.getData());
                    Uri pictureUri = Uri.fromFile(new File(filePath));
                    new Crop(pictureUri).a(photoUri)
                            .a(600, 600).a(this);
                    break;
                // Decodes the image at photoUri, writes a JPEG copy through saveBitmapToFile and
                // sends that copy tagged "2" and "1".
                case 10:
                    if (photoUri != null) {
                        Bitmap bitmap = null;
                        bitmap = BitmapFactoryInstrumentation.decodeFile(photoUri.getPath());
                        File sendFile = saveBitmapToFile(bitmap);
                        sendTask.sendFile(sendFile, "2", "1");
                        ViewUtils.hideSoftInput(NewsQuestionMessagingTalkActivity.this);
                        sendTask.refresh();
                    }
                    break;
                // Clearing first lets the reload fill an empty list. refreshing stays false, so
                // showMessages simply inserts the results.
                case 8:
                    if (messages != null) {
                        messages.clear();
                    }
                    detailTask.refresh();
                    break;
                // Forwards the "hospital_id" returned by the hospital list to ChangeDeptActivity
                // under request 101.
                case 9:
                    String deptId = data.getStringExtra("hospital_id");
                    startActivityForResult(new Intent(this,
                            ChangeDeptActivity.class)
                            .putExtra("target", targetId)
                            .putExtra("hospital_id", deptId),
                            101);
                    break;
                // questionType "2" sends type "1" and questionType "3" sends type "2". Any other
                // questionType starts nothing.
                case 11:
                    String doctorId = data.getStringExtra("hospital_id");
                    if ("2".equals(questionType)) {
                        startActivityForResult(new Intent(this,
                                    ChangeDoctorActivity.class)
                                    .putExtra("target", targetId)
                                    .putExtra("type", "1")
                                    .putExtra("hospital_id", doctorId),
                                    101);
                    }
                    else if ("3".equals(questionType)){
                        startActivityForResult(new Intent(this,
                                ChangeDoctorActivity.class)
                                .putExtra("target", targetId)
                                .putExtra("type", "2")
                                .putExtra("hospital_id", doctorId),
                                101);
                    }
                    break;
                // Both 101 and 109 close this screen with RESULT_OK.
                case 101:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 109:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
    }

    /**
     * showMessages reads this field to bind the header and ratings. While it is null, the header
     * stays hidden.
     */
    public void setQuestionModel(ListItemDeptQuestionModel questionModel) {
        this.questionModel = questionModel;
    }

    /**
     * Uses result code 1001, the same code onNewMessage sets when questionFlag is 0.
     */
    public void finishWithResult(String result) {
        setResult(1001);
        finish();
    }

    public void showMessages(ArrayList data) {
        // Runs on every result, including an empty one, for this question and the current user
        // name.
        InstantMessagingDB.UpdateNewsByRead(this, targetId,
                AppConfig.getInstance(this).getUserName());
        // Clearing and notifying before the insert keeps old rows from showing alongside the
        // reloaded ones.
        if (refreshing && this.messages != null) {
            this.messages.clear();
            if (listAdapter != null) {
                ((ListItemQuestionInstantMessagingTalkAdapter) listAdapter.getWrappedAdapter()).notifyDataSetChanged();
            }
        }
        refreshing = false;
        // Only a non-null questionModel shows the header. The over/rating areas are touched only
        // when questionFlag is 1.
        if (questionModel != null) {
            ViewUtils.setGone(headerLayout, false);
            new AirDeptQuestionHeaderView(this).bindData(questionModel);
            if (questionFlag == 1){
                if ("0".equals(isOver)) {
                    if(questionModel.hasEvaluation != null && !"0".equals(questionModel.hasEvaluation)){
                        ViewUtils.setGone(overLayout, true);
                        ViewUtils.setGone(rateLayout, false);
                        // Each rating string must parse as a float; a null or non-numeric value
                        // throws here.
                        ratingBar1.setRating(Float.valueOf(questionModel.generalComment));
                        ratingBar2.setRating(Float.valueOf(questionModel.serviceAttitude));
                        ratingBar3.setRating(Float.valueOf(questionModel.consultEffect));
                    }
                    else {
                        ViewUtils.setGone(overLayout, false);
                        ViewUtils.setGone(rateLayout, true);
                    }
                } else {
                    // For a question that is not over, this re-applies the hiding setupButtons
                    // already did for this fromPage.
                    if ("PatientAskListFragment".equals(fromPage)) {
                        ViewUtils.setGone(newsSendLayout, true);
                        ViewUtils.setGone(rightButton, true);
                    }
                }
            }
        } else {
            ViewUtils.setGone(headerLayout, true);
        }
        ensureMessageList();
        // Older history is inserted at the front, and its size becomes the selection index.
        // Example: 20 rows shown and 10 older loaded gives 30 rows, and row 10, the former first
        // row, stays at its old offset.
        if (data != null && !data.isEmpty()) {
            messages.addAll(0, data);
            refreshList(data.size());
        } else {
            // An empty result only hides the loading indicator and leaves the list as it is.
            loadingIndicator.setShown(false);
        }
    }

    private void ensureMessageList() {

        if (messages == null) {
            messages = new ArrayList();
        }
    }

    /**
     * The first call creates the adapter and jumps to the newest row. Later calls keep the current
     * adapter and restore the scroll position.
     */
    private void refreshList(int selectIndex) {
        if (listAdapter == null) {
            listAdapter = new HeaderFooterListAdapter(messageListView,
                    new ListItemQuestionInstantMessagingTalkAdapter(this, messages));
            messageListView.setAdapter(listAdapter);
            // Example: 30 messages select index 29, the last row.
            messageListView.setSelection(messages.size() - 1);
            loadingIndicator.attachAdapter(listAdapter, false, false);
        } else {
            restoreScroll(selectIndex);
        }
    }

    private void restoreScroll(int selectIndex) {
        loadingIndicator.setShown(false);
        View firstView = messageListView.getChildAt(0);
        // The top offset is read before notifying, because the change rebuilds the children.
        int y = firstView == null ? 0 : firstView.getTop();
        ((ListItemQuestionInstantMessagingTalkAdapter) listAdapter.getWrappedAdapter()).notifyDataSetChanged();
        messageListView.setSelectionFromTop(selectIndex, y);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppConfig.enabled) {
            Log.d("NewsQuestionTalkActivity", "onDestroy");
        }
        // Stops an unfinished clip so the recorder and the handler runnables do not outlive the
        // screen.
        if (recording) {
            recording = false;
            stopRecording();
        }
        // The player is released, not just stopped, since the activity is going away.
        if (listAdapter != null && listAdapter.getWrappedAdapter() != null && ((ListItemQuestionInstantMessagingTalkAdapter) listAdapter.getWrappedAdapter()).getMediaUtil() != null) {
            ((ListItemQuestionInstantMessagingTalkAdapter) listAdapter.getWrappedAdapter()).getMediaUtil().releasePlayer();
        }
    }

    /**
     * When questionFlag is 0, the first new message reveals the close button and sets result 1001.
     * Type 3 messages take their content from the input, and type 5 messages take voiceTime as
     * their duration.
     */
    public void onNewMessage(InstantQuestionMessagingModel data) {
        if (questionFlag == 0) {
            ViewUtils.setGone(rightButton, false);
            setResult(1001);
        }
        if(data.type == 3) {
            // Must read the input before it is cleared further down.
            data.content = inputText.getText().toString();
        }
        if(data.type == 5){
            data.duration = "" + voiceTime;
        }
        data.senderPhoto = AppConfig.getInstance(this).getDecryptedValue("photo");
        // Clearing the input triggers InputWatcher, which puts the add-tool button back.
        inputText.setText(null);
        ensureMessageList();
        messages.add(data);
        refreshList(messages.size());
    }

    @Override
    public int getLifeCode() {
        return 8;
    }

    /**
     * Returns the question id, not a time value.
     */
    @Override
    public long getStartTime() {
        return targetId;
    }

    /**
     * Reloads with refreshing set, so the history replaces the current list silently.
     */
    @Override
    public void onLifeEnd() {
        refreshing = true;
        detailTask.refresh();
    }

    /**
     * The dialog text is not used. The close task is built with the same question id and taskType
     * as the other tasks.
     */
    @Override
    public void onEdited(EditDialog dialog, String data) {
        new CloseDeptMyQuestionTask(this, this, taskType)
                .setQuestionId(targetId)
                .refresh();
    }

    @Override
    public boolean validate(String data) {
        return false;
    }

    /**
     * Otto delivers this only while the activity is registered, that is, while it is resumed.
     */
    @Subscribe
    public void change(Events.PayChangeEvent event) {
        if (messages != null) {
            // Appends a type 7 item only when history has loaded and the event is for this
            // question; otherwise it only hides the indicator.
            if (targetId == event.targetId) {
                InstantQuestionMessagingModel item = new InstantQuestionMessagingModel();
                item.type = 7;
                item.content = event.content;
                messages.add(item);
                refreshList(messages.size());
            } else {
                loadingIndicator.setShown(false);
            }
        } else {
            loadingIndicator.setShown(false);
        }
    }

    /**
     * Posted one second after the too-short hint. It returns the overlay to its default hidden
     * state and sets recordTipShown so that it acts only once.
     */
    static class RecordTipRestorer implements Runnable {
        final NewsQuestionMessagingTalkActivity activity;

        RecordTipRestorer(NewsQuestionMessagingTalkActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // A press made within that second sets recordTipShown to true, so this leaves the new
            // recording overlay untouched.
            if (!activity.recordTipShown) {
                activity.mediaLayout.setVisibility(View.GONE);
                activity.shortImage.setVisibility(View.GONE);
                activity.recordLayout.setVisibility(View.VISIBLE);
                activity.recordTip.setText(R.string.talk_slide_up_cancel);
                activity.recordTipShown = true;
            }
        }
    
    }

    /**
     * Polls the recorder's volume every 300 ms. It always schedules the next poll, so only
     * stopRecording's removeCallbacks ends the loop.
     */
    static class AmplitudeUpdater implements Runnable {
        final NewsQuestionMessagingTalkActivity activity;

        AmplitudeUpdater(NewsQuestionMessagingTalkActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            double volume = activity.audioRecorder.getVolume();
            activity.updateVolumeIcon(volume);
            activity.handler.postDelayed(activity.amplitudeRunnable, 300);
        }

    }

    /**
     * Adds one second per run while recording. It vibrates for 300 ms at 50, shows the seconds
     * left from 50 to 59 (10 down to 1), and at 60 sets recordTimeout and stops re-posting.
     */
    static class CountdownTicker implements Runnable {
        final NewsQuestionMessagingTalkActivity activity;

        CountdownTicker(NewsQuestionMessagingTalkActivity activity) {
            this.activity = activity;
        }

        @Override
        @SuppressLint("NewApi")
        public void run() {
            if (activity.recording) {
                activity.mediaTime++;
                // No further tick is posted at 60, so the counter stops there until the touch
                // listener reacts.
                if (activity.mediaTime == 60) {
                    activity.recordTimeout = true;
                } else {
                    if (activity.mediaTime >= 50) {
                        if(activity.mediaTime == 50) {
                            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(300);
                        }
                        if (activity.toast == null) {
                            activity.toast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
                        }
                        activity.toast.setText(activity.getString(R.string.talk_time_left, Integer.valueOf(60 - activity.mediaTime)));
                        activity.toast.show();
                    }
                    activity.handler.postDelayed(activity.countdownRunnable, 1000);
                }
            }
        }
    
    }

    /**
     * Shows the send button while the input has text and the add-tool button otherwise.
     */
    static class InputWatcher extends TextWatcherAdapter {
        final NewsQuestionMessagingTalkActivity activity;

        InputWatcher(NewsQuestionMessagingTalkActivity activity) {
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
}
