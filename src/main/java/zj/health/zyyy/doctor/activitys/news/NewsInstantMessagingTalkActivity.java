/*
 * Runs a one-to-one chat screen. initData wires the talk button, the audio recorder, a detail task
 * for loading messages and a send task for outgoing ones. Loaded pages arrive in onLoadFinish and
 * go to the front of messages, while sent messages arrive in addMessage and are appended.
 * showMessages either creates the adapter or refreshes it while keeping the visible row in place.
 * Voice is recorded while the talk button is held, with two handler runnables driving the volume
 * icon and a 60-second limit. Photos come from the camera or the gallery, are cropped into a fixed
 * file and are saved as JPEG before sending. While resumed, the screen registers itself with
 * AppContext so a matching push triggers onLifeEnd.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.annotation.SuppressLint;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.camera.Crop;
import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.yaming.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.activitys.news.task.InstantMessagingDetailTask;
import zj.health.zyyy.doctor.activitys.news.task.SendSingleInstantMessageTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ListViewScrollHeader;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.AudioRecordUtils;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 即时聊天: one-to-one talk with another doctor (extras "target", the doctor's user id, and
 * "name"). Older pages load when the list is scrolled to the top; text, photos and hold-to-talk
 * voice are sent with SendSingleInstantMessageTask.
 */
@SuppressLint("HandlerLeak")
@Instrumented
public class NewsInstantMessagingTalkActivity extends BaseLoadingActivity implements AppContext.ActivityMessageLife {
    /**
     * Ends with a separator, so saveBitmap can append a file name to it directly.
     */
    private static final String imageDir = AppConfig.updateDir + File.separator;

    /**
     * Values for recordState and setRecordState, as in the group talk.
     */
    private static final byte START = 1;

    /**
     * CENCLE marks a take being dragged away to cancel it.
     */
    private static final byte CENCLE = 3;

    private static final byte NORMAL = 0;

    /**
     * SHORT is assigned only in touchListener, after a timed-out take was sent, so the release
     * that follows is ignored.
     */
    private static final byte SHORT = 2;

    // 列表相关
    ListView listView;
    /**
     * Wraps the chat adapter so the loading indicator can be attached as a header. It is created
     * by the first showMessages call.
     */
    private HeaderFooterListAdapter adapter;
    private ResourceLoadingIndicator loadingIndicator;
    /**
     * Kept in display order. Loaded pages are inserted at index 0, sent messages appended.
     */
    private ArrayList messages;

    /**
     * Handed to the scroll header, which asks it for older pages. onLifeEnd and the return from
     * login call refresh on it.
     */
    private InstantMessagingDetailTask detailTask;

    Button addTool;
    EditText inputEdit;
    Button sendButton;
    LinearLayout sendToolLayout;
    Button addVideoButton;
    Button talkButton;
    ProgressBar recordProgress;
    RelativeLayout mediaLayout;
    ImageView volumeImage;
    LinearLayout recodeLayout;
    ImageView cancelImage;
    ImageView shortImage;
    TextView recodeTipView;

    SendSingleInstantMessageTask sendTask;

    DisplayMetrics displayMetrics;

    Handler handler;

    AudioRecordUtils audioRecorder;

    // 录音的长度(秒)
    int voiceTime = 0;
    /**
     * mediaTime counts the seconds of the take in progress. stopRecording copies it into voiceTime
     * and zeroes it, so voiceTime describes the last stopped take.
     */
    int mediaTime = 0;

    Runnable volumeUpdater = new Runnable() {
        public void run() {
            double v = audioRecorder.getVolume();
            setVolumeImage(v);

            // Re-posts itself every 300 ms until stopRecording removes it, so the icon follows the
            // recorder's volume for the whole take.
            handler.postDelayed(volumeUpdater, 300);
        }
    };

    Toast toast = null;
    /**
     * Ticks once a second while recording; from 50 s on it counts down, at 60 s the take ends on
     * the next touch event.
     */
    Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                ++mediaTime;

                // Example: the tick that brings mediaTime to 50 vibrates and toasts 10 seconds
                // left, and later ticks toast 9, 8 and so on down to 1. At 60 the runnable only
                // sets the flag and stops re-posting.
                if (mediaTime == 60) {
                    recordTimeout = true;
                } else {
                    if (mediaTime >= 50) {
                        if (mediaTime == 50) {
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            v.vibrate(300);
                        }

                        if (toast == null) {
                            // One toast is reused, so each tick replaces the previous countdown
                            // text instead of queueing another toast.
                            toast = Toast.makeText(NewsInstantMessagingTalkActivity.this, "", Toast.LENGTH_SHORT);
                        }

                        toast.setText(getString(R.string.voice_tip_timeout, 60 - mediaTime));
                        toast.show();
                    }

                    handler.postDelayed(timerTask, 1000);
                }
            }
        }
    };

    /**
     * One fixed file on external storage receives the camera output and the crop result for every
     * photo. It is set in initListeners.
     */
    private Uri photoUri;
    private String recordDir = AppConfig.rootDir + File.separator;

    String fileName;
    boolean isRecording = false;
    boolean recordTimeout = false;
    File recordFile;
    /**
     * Guards the delayed too-short tip. While it is true, because a new press is under way or the
     * tip was already cleared, the one-second runnable in setRecordState leaves the views alone.
     */
    boolean tipShown = false;

    /**
     * Marks a full reload started by onLifeEnd: the next load replaces the list.
     */
    private boolean refreshing = false;

    /**
     * The other doctor's id from the "target" extra, 0 when missing. Both tasks are keyed by it,
     * and getStartTime returns it.
     */
    long target;

    String name;

    @Override
    public void onSuccess(Object data) {
        // Receives a loaded page and hands it to onLoadFinish, which merges it into the list.
        onLoadFinish((ArrayList) data);
    }

    /**
     * 按住说话监听
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Y of the press in the button's coordinates. Later moves are measured against it to
        // detect a cancel swipe.
        private int startY = 0;

        private byte recordState = NORMAL;

        @Override
        @SuppressLint({"SimpleDateFormat", "ClickableViewAccessibility"})
        public boolean onTouch(View v, MotionEvent event) {
            // Once the 60-second tick has set recordTimeout, the next touch event of any kind ends
            // the take and the event itself is not handled. A take dragged to cancel is deleted. A
            // normal take is sent with length 60 and recordState becomes SHORT, so the ACTION_UP
            // that follows does not stop or send it again.
            if (recordTimeout) {
                tipShown = false;

                stopRecording();
                talkButton.setText(R.string.voice_remove_tip);

                if (recordState == CENCLE || recordState == SHORT) {
                    deleteRecording();
                    recordFile = null;

                    if (recordState == CENCLE) {
                        recordTimeout = false;
                    }
                } else {
                    sendRecording();
                    recordTimeout = false;

                    if (recordState != SHORT) {
                        recordState = SHORT;
                    }
                }
                return false;
            }

            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isRecording = true;
                tipShown = true;
                ViewUtils.setGone(mediaLayout, false);

                // The yyyyMMddHHmmss pattern gives one name per second, so two presses within the
                // same second reuse, and overwrite, the same file name.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                Date curDate = new Date(System.currentTimeMillis());
                String str = formatter.format(curDate);
                AppConfig config = AppConfig.getInstance(NewsInstantMessagingTalkActivity.this);
                fileName = config.getDecryptedValue("login_name") + "_" + str + ".amr";
                startRecording(fileName);

                ViewUtils.setGone(recordProgress, true);
                ViewUtils.setGone(recodeLayout, false);
                ViewUtils.setGone(cancelImage, true);
                ViewUtils.setGone(shortImage, true);
                recodeTipView.setText(R.string.voice_remove_tip);

                // Clears a timeout left over from the previous take, so the new take is not ended
                // by its next event.
                recordTimeout = false;
                talkButton.setText(R.string.voice_on_release);
                startY = (int) event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // SHORT means the take already ended on timeout, so this release does nothing.
                if (recordState != SHORT) {
                    isRecording = false;
                    tipShown = false;

                    talkButton.setText(R.string.voice_start);
                    try {
                        stopRecording();
                    } catch (Exception e) {
                        // ignore
                    }

                    // 不足1秒 或者有取消行为 都删除文件
                    if (voiceTime < 1 || recordState == CENCLE) {
                        deleteRecording();
                        recordFile = null;
                        // Only a take under one second shows the too-short tip. A cancelled take
                        // just loses its file.
                        if (recordState != CENCLE && voiceTime < 1) {
                            setRecordState(START);
                        }
                    } else {
                        sendRecording();
                    }
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int moveY = (int) event.getY();
                // A drag of more than a third of the screen height from the press point, up or
                // down, cancels the take. Moving back within range restores NORMAL, so the last
                // move before release decides. For example, on a 1920-pixel screen the limit is
                // 640 pixels.
                if (Math.abs(startY - moveY) > displayMetrics.heightPixels / 3) {
                    recordState = CENCLE;
                    setRecordState(CENCLE);
                } else {
                    recordState = NORMAL;
                    setRecordState(NORMAL);
                }
                break;
            }
            default:
                break;
            }

            return false;
        }
    };

    /**
     * Any exception skips the remaining steps silently. voiceTime has to be copied before
     * mediaTime is zeroed, or every take would be sent as 0 seconds long.
     */
    final void stopRecording() {
        try {
            mediaLayout.setVisibility(View.GONE);
            handler.removeCallbacks(volumeUpdater);
            handler.removeCallbacks(timerTask);

            voiceTime = mediaTime;
            mediaTime = 0;

            audioRecorder.stopRecording();
            // recordFile is set even if nothing was written. sendRecording checks the file's
            // length before uploading it.
            recordFile = new File(recordDir, fileName);
            volumeImage.setImageResource(R.drawable.ic_media_volume_1);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 0正常 1短时间提示 3录音取消
     */
    private void setRecordState(byte state) {
        switch (state) {
        case NORMAL: {
            talkButton.setText(R.string.voice_on_release);
            recodeTipView.setText(R.string.voice_remove_tip);
            recodeLayout.setVisibility(View.VISIBLE);
            cancelImage.setVisibility(View.GONE);
            break;
        }

        case CENCLE: {
            talkButton.setText(R.string.voice_cancel);
            recodeTipView.setText(R.string.voice_cancel);
            recodeLayout.setVisibility(View.GONE);
            cancelImage.setVisibility(View.VISIBLE);
            break;
        }

        // Used after a take under one second. The too-short tip appears and is hidden one second
        // later, unless a new press has set tipShown in the meantime.
        case START: {
            recodeTipView.setText(R.string.voice_too_short);

            mediaLayout.setVisibility(View.VISIBLE);
            shortImage.setVisibility(View.VISIBLE);
            recodeLayout.setVisibility(View.GONE);

            handler.postDelayed(new Runnable() {
                public void run() {
                    if (!tipShown) {
                        mediaLayout.setVisibility(View.GONE);
                        shortImage.setVisibility(View.GONE);
                        recodeLayout.setVisibility(View.VISIBLE);
                        recodeTipView.setText(R.string.voice_remove_tip);

                        tipShown = true;
                    }
                }
            }, 1000);

            break;
        }
        }
    }

    private void startRecording(String fileName) {
        // With an empty recordDir nothing is recorded and neither timer starts. stopRecording
        // still runs on release.
        if (!StringUtil.isEmpty(recordDir)) {
            audioRecorder.startRecording(recordDir, fileName);
            handler.postDelayed(volumeUpdater, 300);
            handler.postDelayed(timerTask, 1000);
        }
    }

    final void deleteRecording() {
        // Concatenation gives the same path as recordFile, because recordDir ends with a
        // separator.
        File f = new File(recordDir + fileName);
        f.delete();
    }

    /**
     * Sends a non-empty voice file as type "3" with its length in seconds as the content.
     */
    final void sendRecording() {
        if (recordFile != null && recordFile.length() > 0) {
            // Example: a 7-second take is uploaded with content "7".
            sendTask.addFileMessage(recordFile, "3", "" + voiceTime);
            sendTask.refresh();
        } else {
            Toaster.show(this, R.string.voice_file_fail);
        }
    }

    /**
     * Shows the send button only when the box has text, and otherwise the + tools button.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            if (hasInputText()) {
                ViewUtils.setGone(addTool, true);
                ViewUtils.setGone(sendButton, false);
            } else {
                ViewUtils.setGone(addTool, false);
                ViewUtils.setGone(sendButton, true);
            }
        }
    };

    /**
     * Any non-empty text counts, so spaces alone still show the send button. sendTextMessage then
     * rejects them.
     */
    final boolean hasInputText() {
        return !TextUtils.isEmpty(inputEdit.getText());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        target = getIntent().getLongExtra("target", 0);
        name = getIntent().getStringExtra("name");

        setContentView(R.layout.activity_news_instant_messaging_talk);

        new HeaderView(this).setTitle(name);
        initViews();

        initListeners();
        initData();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.listview);
        addTool = (Button) findViewById(R.id.add_tool);
        inputEdit = (EditText) findViewById(R.id.input);
        sendButton = (Button) findViewById(R.id.send);
        sendToolLayout = (LinearLayout) findViewById(R.id.send_tool);
        addVideoButton = (Button) findViewById(R.id.add_video);
        talkButton = (Button) findViewById(R.id.talk_button);
        recordProgress = (ProgressBar) findViewById(R.id.recode_progress);
        mediaLayout = (RelativeLayout) findViewById(R.id.layout_media);
        volumeImage = (ImageView) findViewById(R.id.mvVolume);
        recodeLayout = (LinearLayout) findViewById(R.id.recode_layout);
        cancelImage = (ImageView) findViewById(R.id.cancel_image);
        shortImage = (ImageView) findViewById(R.id.short_image);
        recodeTipView = (TextView) findViewById(R.id.recode_tip);

        addTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NewsInstantMessagingTalkActivity.class);
                toggleMoreTools();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NewsInstantMessagingTalkActivity.class);
                sendTextMessage();
            }
        });
        ((ImageButton) findViewById(R.id.send_crama)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NewsInstantMessagingTalkActivity.class);
                takePhoto();
            }
        });
        ((ImageButton) findViewById(R.id.send_picture)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NewsInstantMessagingTalkActivity.class);
                pickPhoto();
            }
        });
        addVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NewsInstantMessagingTalkActivity.class);
                toggleVoiceInput();
            }
        });
    }

    private void initData() {
        talkButton.setOnTouchListener(touchListener);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        handler = new Handler();

        audioRecorder = new AudioRecordUtils();

        loadingIndicator = new ResourceLoadingIndicator(this, R.string.loading_more);
        // Normal transcript mode scrolls to new rows only when the last row is already visible. A
        // sent message therefore comes into view, but reading older messages is not interrupted.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);

        // Both tasks must exist before the scroll header is attached and the first page is
        // requested.
        detailTask = new InstantMessagingDetailTask(this, this).withTarget(target);
        sendTask = new SendSingleInstantMessageTask(this, this).setId(target);

        ListViewScrollHeader listViewScrollHeader = new ListViewScrollHeader(detailTask, loadingIndicator);
        listView.setOnScrollListener(listViewScrollHeader);
        detailTask.refresh();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Registration lasts only while resumed. onPause clears it, so a push arriving while the
        // screen is paused does not reload this talk.
        AppContext.setMessageLife(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        AppContext.clearMessageLife();

        // 停止播放
        if (adapter != null && adapter.getWrappedAdapter() != null && ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil() != null) {
            ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil().stopPlaying();
            ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil().resetPlayingView();
        }
    }

    @Override
    public void showLoading() {
        // A reload started by onLifeEnd skips the loading overlay, so an incoming push refreshes
        // the list quietly.
        if (!refreshing) {
            super.showLoading();
        }
    }

    private void initListeners() {
        // The camera writes temp.jpg, and the crop also writes to this uri, which the code 10
        // result then decodes.
        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));

        inputEdit.addTextChangedListener(textWatcher);
    }

    /**
     * 点发送按钮(发送文字消息)
     */
    public void sendTextMessage() {
        // Whitespace-only input is rejected, but other input is sent untrimmed. Type "1" marks
        // text.
        if ("".equals(inputEdit.getText().toString().trim())) {
            Toaster.show(this, R.string.check_default);
        } else {
            sendTask.addTextMessage(inputEdit.getText().toString(), "1");
            ViewUtils.hideSoftInput(this);
            sendTask.refresh();
        }
    }

    /**
     * 点(+)按钮 切换更多输入工具
     */
    public void toggleMoreTools() {
        // A GONE row becomes visible, and any other state, visible or invisible, makes it gone.
        if (sendToolLayout.getVisibility() == View.GONE) {
            ViewUtils.setGone(sendToolLayout, false);
        } else {
            ViewUtils.setGone(sendToolLayout, true);
        }
    }

    /**
     * 点录音按钮 切换语音输入和文字输入
     */
    public void toggleVoiceInput() {
        if (talkButton.getVisibility() == View.GONE) {
            addVideoButton.setBackgroundResource(R.drawable.ic_news_instant_messaging_talk_video);
            // Clearing the text also fires the text watcher, which swaps the send button back for
            // the + button.
            inputEdit.setText("");

            ViewUtils.setGone(talkButton, false);
            ViewUtils.setGone(inputEdit, true);
        } else {
            addVideoButton.setBackgroundResource(R.drawable.ic_news_instant_messaging_talk_keyboard);

            ViewUtils.setGone(inputEdit, false);
            ViewUtils.setGone(talkButton, true);
        }
    }

    /**
     * 点相机按钮 拍照发送
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Request code 1 leads to the crop step in onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * 从相册选择照片
     */
    public void pickPhoto() {
        // Request code 5 brings the chosen image back to onActivityResult for cropping.
        PickUtils.pickImage(this, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back from the login forced by an expired session: reload.
        if (requestCode == 2222 && resultCode == 8888) {
            detailTask.refresh();
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 1: // 相机
                new Crop(photoUri).a(photoUri).a(600, 600).a(this);
                break;
            case 5: // 相册
                Uri imageUri = data.getData();
                String curPath = PickUtils.getPath(this, imageUri);
                new Crop(Uri.fromFile(new File(curPath))).a(photoUri).a(600, 600).a(this);
                break;
            case 10:
                if (photoUri != null) {
                    // Decodes the cropped file, saves it again as a JPEG, quality 90, under
                    // imageDir with a millisecond-timestamp name, and sends it as type "2".
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(photoUri.getPath());

                    File savePhotoFile = saveBitmap(bitmap);
                    sendTask.addFileMessage(savePhotoFile, "2", "");

                    ViewUtils.hideSoftInput(this);
                    sendTask.refresh();
                }
                break;
            }
        }
    }

    /**
     * Called by InstantMessagingDetailTask with one page of older messages (or the first page).
     * The stored news of this doctor is marked read first.
     */
    public void onLoadFinish(ArrayList<InstantMessagingModel> data) {
        // Runs for every page, older ones included, and uses the target id together with the
        // logged-in user name.
        InstantMessagingDB.UpdateNewsByRead(this, target, AppConfig.getInstance(this).getUserName());

        // After a push reload, the old rows are dropped so the first page replaces them instead of
        // being added a second time.
        if (refreshing && messages != null) {
            messages.clear();
        }
        refreshing = false;

        ensureMessageList();

        if (data != null && !data.isEmpty()) {
            // Example: with 20 rows shown and 15 older ones loaded, the new rows take indexes 0 to
            // 14, and showMessages(15) puts the row that was first, now at index 15, back at the
            // top.
            messages.addAll(0, data);
            showMessages(data.size());
        }
    }

    private void ensureMessageList() {
        if (messages == null) {
            messages = new ArrayList<InstantMessagingModel>();
        }
    }

    private void showMessages(int appended) {
        if (adapter == null) {
            // The first call scrolls to the newest row, the last index. Later calls go through
            // refreshListKeepPosition.
            adapter = new HeaderFooterListAdapter(listView, new ListItemNewsInstantMessagingTalkAdapter(this,
                    messages));
            listView.setAdapter(adapter);
            listView.setSelection(messages.size() - 1);
            loadingIndicator.attachAdapter(adapter, false, false);
        } else {
            refreshListKeepPosition(appended);
        }
    }

    private void refreshListKeepPosition(int appended) {
        loadingIndicator.setShown(false);

        View child = listView.getChildAt(0);
        // Pixel offset of the first visible child, or 0 when the list has no children. Reusing it
        // keeps the old top row from jumping.
        int top1 = (child == null) ? 0 : child.getTop();

        ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).notifyDataSetChanged();

        listView.setSelectionFromTop(appended, top1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放播放器
        if (adapter != null && adapter.getWrappedAdapter() != null && ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil() != null) {
            ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil().releasePlayer();
        }
    }

    /**
     * Called by SendSingleInstantMessageTask with the sent message. A text message takes its
     * content from the input box, a voice message its length from the last take.
     */
    public void addMessage(InstantMessagingModel mode) {
        AppContext.sessionExpired = true;

        AppConfig config = AppConfig.getInstance(this);
        mode.photo = config.getDecryptedValue("photo");

        // This runs before inputEdit is cleared below; in the other order a type 3 row would get
        // empty content.
        if (mode.type == 3) {
            mode.content = inputEdit.getText().toString();
        }

        if (mode.type == 5) {
            // voiceTime still holds the length of the take just sent, because only stopping a take
            // updates it.
            mode.voiceLength = "" + voiceTime;
        }

        inputEdit.setText(null);

        ensureMessageList();
        messages.add(mode);

        showMessages(messages.size());
    }

    private File saveBitmap(Bitmap bitmap) {
        String savePath = "";
        // imageDir is used only while external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            savePath = imageDir;
        }
        File savePhotoFile = null;
        String filename = "" + System.currentTimeMillis() + ".jpg";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            savePhotoFile = new File(savePath + filename);
            fos = new FileOutputStream(savePhotoFile);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
            }
        } catch (FileNotFoundException e) {
            // Either exception makes the method return null instead of a file.
            savePhotoFile = null;
            e.printStackTrace();
        } catch (IOException e) {
            savePhotoFile = null;
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return savePhotoFile;
    }

    /**
     * Life code 8 with the other doctor's id: a push for this talk reloads it instead of
     * notifying.
     */
    @Override
    public int getLifeCode() {
        return 8;
    }

    @Override
    public long getStartTime() {
        return target;
    }

    @Override
    public void onLifeEnd() {
        // Set before the reload so that showLoading stays quiet and onLoadFinish clears the old
        // rows.
        refreshing = true;
        detailTask.refresh();
    }

    private void setVolumeImage(double v) {
        // The volume is truncated to an int and mapped in steps of two: 0–1 gives icon 1, 2–3 icon
        // 2, and so on up to 10–11 for icon 6. Anything from 12 up, and any negative value, falls
        // to icon 7. Example: 5.8 becomes 5 and shows icon 3.
        switch ((int) v) {
        case 0: case 1:
            volumeImage.setImageResource(R.drawable.ic_media_volume_1);
            break;
        case 2: case 3:
            volumeImage.setImageResource(R.drawable.ic_media_volume_2);
            break;
        case 4: case 5:
            volumeImage.setImageResource(R.drawable.ic_media_volume_3);
            break;
        case 6: case 7:
            volumeImage.setImageResource(R.drawable.ic_media_volume_4);
            break;
        case 8: case 9:
            volumeImage.setImageResource(R.drawable.ic_media_volume_5);
            break;
        case 10: case 11:
            volumeImage.setImageResource(R.drawable.ic_media_volume_6);
            break;
        default:
            volumeImage.setImageResource(R.drawable.ic_media_volume_7);
            break;
        }
    }
}
