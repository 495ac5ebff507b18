/*
 * Runs a group chat screen: loads the group's messages through GroupMessageDetailTask, shows them
 * in a list, and sends text, photo and voice messages through GroupMessageSendTask bound to
 * groupId. A hold-to-talk touch listener starts an AMR recording on press, cancels it when the
 * finger slides more than a third of the screen height, and sends it on release. timerTask counts
 * seconds up to a 60-second limit. Photos from the camera or gallery are cropped into photoUri and
 * re-saved as JPEG before sending. Each loaded batch is inserted at the front of the list while
 * the scroll position is kept, and onLifeEnd triggers a full reload that replaces the list.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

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
import android.util.Log;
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
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupListDeleteTask;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupMessageDetailTask;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupMessageSendTask;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ListViewScrollHeader;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.AudioRecordUtils;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@SuppressLint("HandlerLeak")
@Instrumented
public class GroupMessageActivity extends BaseLoadingActivity implements AppContext.ActivityMessageLife {
    /**
     * saveBitmap writes re-saved photos into this directory, but only when external storage is
     * mounted.
     */
    private static final String imageDir = AppConfig.updateDir + File.separator;

    /**
     * These byte codes are shared by the touch listener's recordState and by setRecordState. START
     * is only ever passed to setRecordState, where it shows the too-short tip. SHORT is only
     * assigned after a timed-out recording is sent, so that the following up or cancel event is
     * ignored.
     */
    private static final byte START = 1;

    private static final byte CENCLE = 3;

    private static final byte NORMAL = 0;

    private static final byte SHORT = 2;

    View menuView;
    // 列表相关
    ListView listView;
    /**
     * Wraps a ListItemNewsInstantMessagingTalkAdapter and is created on the first non-empty load
     * or first added message. Code elsewhere casts it back to that type to notify changes and to
     * reach the media player.
     */
    private HeaderFooterListAdapter adapter;
    private ResourceLoadingIndicator loadingIndicator;
    /**
     * Shared by the loader and addMessage: loaded batches are inserted at index 0, and sent
     * messages are appended at the end.
     */
    private ArrayList messages;

    // 数据获取
    private GroupMessageDetailTask detailTask; // 列表项数据的获取

    // 动态界面
    Button addTool; // 添加更多输入工具
    EditText inputEdit; // 文本输入
    Button sendButton; // 发送消息
    LinearLayout sendToolLayout; // 其他输入工具布局
    ImageButton sendCameraButton;
    ImageButton sendPictureButton;
    Button addVideoButton;
    Button talkButton;
    ProgressBar recordProgress;
    RelativeLayout mediaLayout; // 录音提示界面
    ImageView volumeImage; // 录音话筒
    LinearLayout recodeLayout; // 录音提示
    ImageView cancelImage;
    ImageView shortImage;
    
    /**
     * Bound to groupId in initData; each caller sets content and/or a file with a type code and
     * then calls refresh.
     */
    GroupMessageSendTask sendTask;
    
    DisplayMetrics displayMetrics;
    
    /**
     * Created in initData on the UI thread; it runs volumeUpdater, timerTask and the delayed reset
     * of the too-short tip.
     */
    Handler handler;
    
    AudioRecordUtils audioRecorder;
    
    // 录音的长度(秒)
    int voiceTime = 0;
    /**
     * voiceTime is the length in seconds of the last finished recording, copied from mediaTime in
     * stopRecording. mediaTime counts the ticks of the recording in progress and is reset to 0
     * there.
     */
    int mediaTime = 0;
    
    /**
     * Reads the recorder's volume every 300 ms and updates the microphone image. It keeps
     * rescheduling itself until stopRecording removes it from the handler.
     */
    Runnable volumeUpdater = new Runnable() {
        public void run() {
            double v = audioRecorder.getVolume();
            setVolumeImage(v);
            
            handler.postDelayed(volumeUpdater, 300);
        }
    };
    
    /**
     * A single toast is reused, so each countdown tick replaces its text instead of queueing a new
     * toast.
     */
    Toast toast = null;
    /**
     * Ticks once a second while isRecording is true. For example, at tick 50 the phone vibrates
     * for 300 ms, and every tick from 50 to 59 shows the seconds left, so tick 55 shows 5. At tick
     * 60 it sets recordTimeout and stops rescheduling, so the next touch event ends the recording.
     */
    Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                ++mediaTime;

                if (mediaTime == 60) {
                    recordTimeout = true;
                } else {
                    if (mediaTime >= 50) {
                        if (mediaTime == 50) {
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            v.vibrate(300);
                        }

                        if (toast == null) {
                            toast = Toast.makeText(GroupMessageActivity.this, "", Toast.LENGTH_SHORT);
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
     * Points to temp.jpg at the root of external storage and is set in initListeners. The camera
     * writes there, the crop calls receive it, and case 10 reads the final image back from it.
     */
    private Uri photoUri;
    /**
     * recordDir ends with a separator, so recordDir + fileName in deleteRecording names the same
     * file as new File(recordDir, fileName) in stopRecording.
     */
    private String recordDir = AppConfig.rootDir + File.separator;
    
    ImageButton patientInfoButton; // 患者信息
    ImageButton patientAskButton; // 患者询问
    TextView recodeTipView;
    /**记录的文件名称 处理的时候需要这个名称**/
    String fileName;
    /**
     * isRecording gates timerTask, and recordTimeout makes onTouch treat its next event as the end
     * of the recording. tipShown is set true on each press, so the delayed reset in setRecordState
     * leaves the overlay alone once a new recording has begun.
     */
    boolean isRecording = false;
    boolean recordTimeout = false;
    File recordFile;
    boolean tipShown = false;

    /**
     * Set by onLifeEnd for a full reload. While it is true, showLoading is skipped and
     * onMessagesLoaded empties the old list before adding the new batch.
     */
    private boolean refreshing = false;

    /**
     * The extras injector fills groupId, listPosition, type and groupName from the launch intent,
     * and the state helper saves and restores them across recreation.
     */
    long groupId;
    
    int listPosition;

    int type;

    String groupName;

    @Override
    public void onSuccess(Object data) {
        // The cast expects the loaded result to be an ArrayList of messages.
        onMessagesLoaded((ArrayList) data);
    }

    /**
     * 按住说话监听
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Holds the Y coordinate of the press; ACTION_MOVE measures the slide distance from it.
        private int startY = 0;
        
        /**记录当前的状态，0正常 1短时间提示 2 录音停止(录音超时调用) 3录音取消**/
        private byte recordState = NORMAL;

        @Override
        @SuppressLint({"SimpleDateFormat", "ClickableViewAccessibility"})
        public boolean onTouch(View v, MotionEvent event) {
            // 超时的话只能处理结束的事件
            if (recordTimeout) {
                // After timerTask reaches 60 seconds, whatever event arrives next stops the
                // recording. The recording is deleted when it was cancelled or already marked
                // SHORT, and sent otherwise. After a send, recordState becomes SHORT, so the
                // matching ACTION_UP or ACTION_CANCEL does not stop, delete or send it again. The
                // next ACTION_DOWN resets recordState to NORMAL.
                tipShown = false;
                
                stopRecording();
                talkButton.setText(R.string.voice_remove_tip);
                
                if (recordState == CENCLE || recordState == SHORT) {
                    deleteRecording();
                    recordFile = null;
                    
                    // 已取消时重置超时状态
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
                // A press starts a fresh recording with the overlay shown and the progress, cancel
                // and too-short images hidden.
                recordState = NORMAL;
                isRecording = true;
                tipShown = true;
                ViewUtils.setGone(mediaLayout, false);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                Date curDate = new Date(System.currentTimeMillis());
                String str = formatter.format(curDate);
                AppConfig config = AppConfig.getInstance(GroupMessageActivity.this);
                // For example, the file name is the decrypted login name, an underscore, the
                // 14-digit yyyyMMddHHmmss timestamp of the press and ".amr".
                fileName = config.getDecryptedValue("login_name") + "_" + str + ".amr";
                startRecording(fileName);
                
                ViewUtils.setGone(recordProgress, true);
                ViewUtils.setGone(recodeLayout, false);
                ViewUtils.setGone(cancelImage, true);
                ViewUtils.setGone(shortImage, true);
                recodeTipView.setText(R.string.voice_remove_tip);

                recordTimeout = false;
                talkButton.setText(R.string.voice_on_release);
                startY = (int) event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // SHORT here means a timed-out recording was already sent, so this release does
                // nothing.
                if (recordState != SHORT) {
                    isRecording = false;
                    tipShown = false;
                    
                    talkButton.setText(R.string.voice_start);
                    try {
                        stopRecording();
                    } catch (Exception e) {
                        // ignore
                    }
                    
                    // 结束录音 不足1秒 或者有取消行为 都删除文件
                    if (voiceTime < 1 || recordState == CENCLE) {
                        deleteRecording();
                        recordFile = null;
                        // Only a too-short release that was not cancelled shows the too-short tip;
                        // for example, releasing before the first one-second tick leaves voiceTime
                        // at 0.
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
                // Sliding in either direction more than a third of the screen height away from the
                // press point marks the recording as cancelled; on a 1920-pixel-tall screen that
                // means more than 640 pixels. Sliding back within range restores NORMAL before
                // release.
                if (Math.abs(startY - moveY) > displayMetrics.heightPixels / 3) {
                    recordState = CENCLE;
                    setRecordState(CENCLE);
                } else {
                    recordState = NORMAL;
                    setRecordState(NORMAL);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A system cancel always stops and discards the recording, unless it was already
                // sent after a timeout.
                if (recordState != SHORT) {
                    isRecording = false;
                    tipShown = false;
                    talkButton.setText(R.string.voice_start);
                    stopRecording();
                    deleteRecording();
                    recordFile = null;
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
     * Removes both callbacks before copying mediaTime, so no tick can run after voiceTime is
     * taken, then resets mediaTime for the next recording. Any exception, including one from the
     * recorder, is swallowed, and the steps after it are skipped; recordFile may then keep its old
     * value.
     */
    final void stopRecording() {
        try {
            mediaLayout.setVisibility(View.GONE);
            handler.removeCallbacks(volumeUpdater);
            handler.removeCallbacks(timerTask);
            
            voiceTime = mediaTime;
            mediaTime = 0;
            
            audioRecorder.stopRecording();
            recordFile = new File(recordDir, fileName);
            volumeImage.setImageResource(R.drawable.ic_media_volume_1);
        } catch (Exception e) {
            // ignore
        }
    }
    
    /**
     * 0正常 1短时间提示 2 录音停止 3录音取消
     */
    private void setRecordState(byte state) {
        // NORMAL and CENCLE switch the overlay between the slide-to-cancel tip and the cancel
        // image. START shows the too-short image and schedules a reset one second later. SHORT has
        // no case here and changes nothing.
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
        
        case START: {
            recodeTipView.setText(R.string.voice_too_short);
            
            mediaLayout.setVisibility(View.VISIBLE);
            shortImage.setVisibility(View.VISIBLE);
            recodeLayout.setVisibility(View.GONE);
            
            // 1s后重置状态 不关心是因为什么时候触发 如果已经变化就不做处理了
            handler.postDelayed(new Runnable() {
                public void run() {
                    // tipShown is true again if a new press began within that second; in that case
                    // the overlay belongs to the new recording and is left as it is.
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

    /**
     * The recorder and both timers start only when StringUtil.isEmpty(recordDir) is false. The
     * first volume update comes after 300 ms and the first second tick after 1 s.
     */
    private void startRecording(String fileName) {
        if (!StringUtil.isEmpty(recordDir)) {
            audioRecorder.startRecording(recordDir, fileName);
            handler.postDelayed(volumeUpdater, 300);
            handler.postDelayed(timerTask, 1000);
        }
    }

    final void deleteRecording() {
        // File.delete just returns false when the file is missing, so discarding a recording that
        // was never written is harmless.
        File f = new File(recordDir + fileName);
        f.delete();
    }

    final void sendRecording() {
        // Only a non-empty file is sent. The content is the length in whole seconds and the type
        // code is "3", so a 7-second recording sends "7". A missing or empty file shows
        // voice_file_fail instead.
        if (recordFile != null && recordFile.length() > 0) {
            sendTask.setContent("" + voiceTime, "3").setFile(recordFile, "3");
            sendTask.refresh();
        } else {
            // 录音文件为空时提示
            Toaster.show(this, R.string.voice_file_fail);
        }
    }

    /**
     * Delegates to InstanceStateHelper. onCreate calls it before the title is set, so after
     * recreation groupName is restored before HeaderView uses it.
     */
    private void restoreState(Bundle state) {
        InstanceStateHelper.restoreInstanceState(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the activity's own fields are added to the bundle the framework has
        // already filled.
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * Shows the send button only while the input has text, and the + tools button only while it is
     * empty.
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

    final boolean hasInputText() {
        // Any character, spaces included, counts as text here; sendTextMessage trims the text
        // separately before sending.
        return !TextUtils.isEmpty(inputEdit.getText());
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);

        setContentView(R.layout.activity_public_group);

        new HeaderView(this).setRightSmallVisible(false).setTitle(groupName).setRightSmallIcon(R.drawable.ic_news_instant_messaging_talk_title_edit);
        // Views must be injected before initListeners and initData, because both use the injected
        // fields.
        ButterKnife.inject(this);
        
        initListeners();
        initData();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
        // 按住说话监听事件
        talkButton.setOnTouchListener(touchListener);
        
        displayMetrics = new DisplayMetrics();
        // The screen height read here sets the slide-to-cancel threshold in the touch listener.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
        handler = new Handler();
        
        audioRecorder = new AudioRecordUtils();

        loadingIndicator = new ResourceLoadingIndicator(this, R.string.loading_more);
        // TRANSCRIPT_MODE_NORMAL makes the list follow new rows only when it is already scrolled
        // to the bottom.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);

        detailTask = new GroupMessageDetailTask(this, this).setTarget(groupId);
        sendTask = new GroupMessageSendTask(this, this).setId(groupId);
        
        // The scroll listener ties detailTask to the loading indicator; the refresh call below
        // makes the first load for this group.
        ListViewScrollHeader listViewScrollHeader = new ListViewScrollHeader(detailTask, loadingIndicator);
        listView.setOnScrollListener(listViewScrollHeader);
        detailTask.refresh();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // The activity registers as the current message-life listener and on the bus only while in
        // the foreground; onPause undoes both and stops any voice playback.
        AppContext.setMessageLife(this);
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        AppContext.clearMessageLife();
        BusProvider.getInstance().unregister(this);
        
        // 停止播放
        if (adapter != null && adapter.getWrappedAdapter() != null && ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil() != null) {
            ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil().stopPlaying();
            ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil().resetPlayingView();
        }
    }

    
    @Override
    public void showLoading() {
        // A background reload started by onLifeEnd runs without showing the loading view.
        if (!refreshing) {
            super.showLoading();
        }
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));

        inputEdit.addTextChangedListener(textWatcher);

        ViewUtils.setInvisible(patientInfoButton, true);
        ViewUtils.setInvisible(patientAskButton, true);
    }

    /**
     * 点发送按钮(发送文字消息)
     */
    public void sendTextMessage() {
        // Whitespace-only input shows check_default and sends nothing; otherwise the untrimmed
        // text is sent with type code "1".
        if ("".equals(inputEdit.getText().toString().trim())) {
            Toaster.show(this, R.string.check_default);
        } else {
            sendTask.setContent(inputEdit.getText().toString(), "1");
            ViewUtils.hideSoftInput(this);
            sendTask.refresh();
        }
    }

    /**
     * 点(+)按钮 切换更多输入工具
     */
    public void toggleMoreTools() {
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
            // Switching to voice clears the typed text, which through textWatcher brings the +
            // button back.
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
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 指定调用相机拍照
        // Request code 1: the camera writes the full-size photo to photoUri instead of returning a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1);
    }

    /**
     * 从相册选择照片
     */
    public void pickPhoto() {
        // Request code 5 is matched in onActivityResult.
        PickUtils.pickImage(this, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2222 with result 8888 reloads the messages; this check runs before, and
        // independently of, the RESULT_OK switch.
        if (requestCode == 2222 && resultCode == 8888) {
            detailTask.refresh();
        }

        // Images arrive in two steps. Camera (1) and gallery (5) results go to the Crop call chain
        // together with photoUri and 600 by 600. Request code 10 then reads the image at photoUri,
        // re-saves it and sends it with type code "2".
        if (resultCode == RESULT_OK) { // 判断是否成功调用
            switch (requestCode) {
            case 1: // 相机
                new Crop(photoUri).a(photoUri).a(600, 600).a(this);
                break;
            case 5: // 相册
                Uri imageUri = data.getData();
                // The picked content URI is turned into a file path so the crop source is a file
                // URI.
                String curPath = PickUtils.getPath(this, imageUri);
                new Crop(Uri.fromFile(new File(curPath))).a(photoUri).a(600, 600).a(this);
                break;
            case 10:
                if (photoUri != null) {
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(photoUri.getPath());

                    File savePhotoFile = saveBitmap(bitmap);
                    sendTask.setFile(savePhotoFile, "2");

                    ViewUtils.hideSoftInput(this);
                    sendTask.refresh();
                }
                break;
            }
        }
    }

    public void onMessagesLoaded(ArrayList data) {
        // The group's messages are marked read for the current user on every load, even when the
        // batch is empty.
        DiscussionGroupDB.UpdateNewsByRead(this, groupId, AppConfig.getInstance(this).getUserName());

        // During a reload the old list is emptied and the adapter notified first, so the new batch
        // replaces it instead of being stacked on top.
        if (refreshing && messages != null) {
            messages.clear();
            if (adapter != null) {
                ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).notifyDataSetChanged();
            }
        }
        refreshing = false;

        ensureMessageList();

        // A null or empty batch leaves the list and adapter as they are; otherwise the batch goes
        // in at index 0, ahead of the rows already shown.
        if (data != null && !data.isEmpty()) {
            messages.addAll(0, data);
            showMessages(data.size());
        }
    }

    private void ensureMessageList() {
        if (messages == null) {
            messages = new ArrayList<InstantMessagingModel>();
        }
    }

    /**
     * The first call creates the adapter over messages and jumps to the last row. Later calls keep
     * the position through refreshListKeepPosition, with appended as the row index to land on.
     */
    private void showMessages(int appended) {
        if (adapter == null) {
            adapter = new HeaderFooterListAdapter(listView, new ListItemNewsInstantMessagingTalkAdapter(this,
                    messages));
            listView.setAdapter(adapter);
            listView.setSelection(messages.size() - 1);
            loadingIndicator.attachAdapter(adapter, false, false);
        } else {
            refreshListKeepPosition(appended);
        }
    }

    /**
     * Records the pixel offset of the first visible row, refreshes, then selects row appended at
     * that offset. For example, when the list is at the top and 20 messages are inserted before
     * it, the former first row is now at index 20 and comes back at the same offset, so the view
     * does not jump.
     */
    private void refreshListKeepPosition(int appended) {
        loadingIndicator.setShown(false);

        // 保持第一个可见项的偏移
        View child = listView.getChildAt(0);
        int top1 = (child == null) ? 0 : child.getTop();

        ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).notifyDataSetChanged();
        
        listView.setSelectionFromTop(appended, top1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppConfig.enabled) {
            Log.d("GroupMessageActivity", "onDestroy");
        }

        // A recording still in progress is stopped but not sent; isRecording is cleared first so a
        // queued tick does nothing.
        if (isRecording) {
            isRecording = false;
            stopRecording();
        }
        
        // 释放播放器
        if (adapter != null && adapter.getWrappedAdapter() != null && ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil() != null) {
            ((ListItemNewsInstantMessagingTalkAdapter) adapter.getWrappedAdapter()).getMediaUtil().releasePlayer();
        }
    }

    public void addMessage(InstantMessagingModel mode) {
        // Adds a just-sent message at the end of the list. The photo comes from the stored config;
        // type 3 takes its text from the input box, and type 5 takes the last recording length.
        AppContext.sessionExpired = true;

        AppConfig config = AppConfig.getInstance(this);
        mode.photo = config.getDecryptedValue("photo");
        
        if (mode.type == 3) {
            mode.content = inputEdit.getText().toString();
        }
        
        if (mode.type == 5) {
            mode.voiceLength = "" + voiceTime;
        }

        inputEdit.setText(null);

        ensureMessageList();
        messages.add(mode);

        // Passing messages.size() selects the end of the list, so the new message is scrolled into
        // view.
        showMessages(messages.size());
    }

    /**
     * Writes the bitmap as JPEG at quality 90 under a millisecond-timestamp name and returns the
     * file, or null when opening or writing fails. The stream is closed in finally even when
     * compress throws, and it is flushed only when compress reports success.
     */
    private File saveBitmap(Bitmap bitmap) {
        String savePath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            savePath = imageDir;
        }
        File savePhotoFile = null;
        String filename = "" + System.currentTimeMillis() + ".jpg";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            savePhotoFile = new File(savePath + filename);
            FileOutputStream fos = new FileOutputStream(savePhotoFile);
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    fos.flush();
                }
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            savePhotoFile = null;
            e.printStackTrace();
        } catch (IOException e) {
            savePhotoFile = null;
            e.printStackTrace();
        }
        return savePhotoFile;
    }
    
    /**
     * menuView is shown or hidden here. The other menu actions hide it before they act.
     */
    public void toggleMenu() {
        if(menuView.getVisibility() == View.VISIBLE){
            ViewUtils.setGone(menuView, true);
        }else{
            ViewUtils.setGone(menuView, false);
        }
    }
    
    public void showMenu() {
        ViewUtils.setGone(menuView, true);
    }
    
    public void openMemberList() {
        ViewUtils.setGone(menuView, true);
        Intent intent = new Intent(this, GroupListUserActivity.class);
        // The extras use the same "position" and "id" keys that this screen itself reads.
        intent.putExtra("position", listPosition);
        intent.putExtra("id", groupId);
        startActivity(intent);
    }
    
    public void openAddUser() {
        ViewUtils.setGone(menuView, true);
        Intent intent = new Intent(this, GroupListAddUserActivity.class);
        intent.putExtra("position", listPosition);
        intent.putExtra("id", groupId);
        startActivityForResult(intent, 1001);
    }
    
    public void deleteUser() {
        ViewUtils.setGone(menuView, true);
        new GroupListDeleteTask(this, this).setId(groupId).refresh();
    }
    
    /**
     * Removes the group's stored messages for the current user. When type is 1 it opens
     * GroupListActivity with the list position; for any other type it just finishes this screen.
     */
    public void deleteGroup() {
        DiscussionGroupDB.DeleteNewsByTarget(this, groupId, AppConfig.getInstance(this).getUserName());
        if(type == 1){
            ActivityUtils.startWithIntentPut(this, GroupListActivity.class, new ActivityUtils.OnIntentPutListener() {
                @Override
                public void apply(Intent intent) {
                    intent.putExtra("position", listPosition);
                }
            });
        }else{
            finish();
        }
    }
    @Override
    public int getLifeCode() {
        return 9;
    }
    @Override
    public long getStartTime() {
        return groupId;
    }
    @Override
    public void onLifeEnd() {
        refreshing = true;
        detailTask.refresh();
    }
    
    /**
     * Truncates the volume to an int and maps each pair of levels to one of seven images. For
     * example, 5.8 becomes 5 and selects ic_media_volume_3, while 12 or more, or -1 and below,
     * selects ic_media_volume_7.
     */
    private void setVolumeImage(double v) {
        switch((int) v){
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
