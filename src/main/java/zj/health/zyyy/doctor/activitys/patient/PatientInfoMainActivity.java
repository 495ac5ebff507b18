/*
 * Shows one patient's details and manages the files attached to that patient: pictures, voice
 * recordings, handwritten remarks and, when flag is 1, follow-up entries. onCreate restores state,
 * binds the views and starts PatientMainFileTask. onSuccess hands the result to bindFileList,
 * which fills the lists and creates their adapters and listeners once. Deleting goes from a long
 * press to a confirm dialog to a delete task, and then the item at the position saved by the long
 * press is removed, with deleteType telling which list. A single MediaPlayer plays voice items,
 * and playingPos tracks which one is playing.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.GridItemPatientMedioListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.GridItemPatientPictureListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.GridItemPatientRemarkListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemSuifangListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.utils.MediaUtil;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileList;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.activitys.patient.model.PatientSuifangModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientAdviceActivity;
import zj.health.zyyy.doctor.activitys.patient.shouxie.PaintActivity;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangDeleteTask;
import zj.health.zyyy.doctor.activitys.patient.task.PatientMainFileAddTask;
import zj.health.zyyy.doctor.activitys.patient.task.PatientMainFileDeleteTask;
import zj.health.zyyy.doctor.activitys.patient.task.PatientMainFileTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollGridView;
import zj.health.zyyy.doctor.ui.ScrollListView;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * The activity itself listens for the confirm dialogs, the media player and the dialog buttons.
 * Its two onClick overloads therefore dispatch by dialog identity and by view id.
 */
@SuppressLint("HandlerLeak")
@Instrumented
public class PatientInfoMainActivity extends BaseLoadingActivity implements
		DialogInterface.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
		View.OnClickListener {
	TextView patientName;
	TextView sexText;
	ImageView sexMan;
	ImageView sexWomen;
	TextView age;
	TextView bah;
	TextView dept;
	TextView dname;
	TextView diagName;
	TextView admissDate;
	LinearLayout detailType1Layout;
	LinearLayout detailType2Layout;
	LinearLayout detailType3Layout;
	LinearLayout detailType4Layout;
	LinearLayout detailType5Layout;
	LinearLayout detailType6Layout;
	
	ScrollGridView photoGridView;
	ScrollListView medioListView;
	ScrollGridView remarkGridView;
	ScrollListView suifangListView;
	
	/**
	 * Patient whose data the screen shows. Almost every action reads its fields, so it must be set
	 * before onCreate reaches the task and bindPatientInfo.
	 */
	PatientBedModel model;
	/**
	 * Selects the screen variant: 1 shows the follow-up entry and loads follow-up items, and 2
	 * makes openAdvice send roomNo as the ward id.
	 */
	int flag;
	
	/**
	 * Backing lists for the adapters. bindFileList refills them in place, and the add, delete and
	 * result paths insert or remove items directly.
	 */
	ArrayList pictureList=new ArrayList();
	ArrayList medioList=new ArrayList();
	ArrayList remarkList=new ArrayList();
	ArrayList suifangList=new ArrayList();
	
	private GridItemPatientPictureListAdapter pictureAdapter;
	private GridItemPatientMedioListAdapter medioAdapter;
	private GridItemPatientRemarkListAdapter remarkAdapter;
	private ListItemSuifangListAdapter suifangAdapter;
	
	/**
	 * Confirm dialogs, each paired with a position saved by a long-click listener.
	 * onClick(DialogInterface) reads the position that belongs to the dialog that was confirmed.
	 */
	Dialog suifangDeleteDialog;
	Dialog pictureDeleteDialog;
	Dialog medioDeleteDialog;
	Dialog remarkDeleteDialog;
	int suifangPos;
	int picturePos; 
	int medioPos; 
	int remarkPos;
	/**
	 * Which list the pending delete targets: 0 picture, 1 voice, 2 remark, 3 follow-up. It is set
	 * when the user confirms and read by onFileDeleted.
	 */
	private int deleteType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		// State is restored before any view or task reads model and flag.
		restoreState(savedInstanceState);
		setContentView(R.layout.patient_info_main);
		// The views are looked up in the layout just set, so this must follow setContentView.
		ButterKnife.inject(this);
		// The camera capture writes to this file, and request 10 in onActivityResult decodes the
		// image from here.
		photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		new HeaderView(this).setTitle(R.string.patient_content);
		// Starts loading the patient's files by bah and babyId.
		new PatientMainFileTask(this, this).setQuery(model.bah, model.babyId).refresh();
		bindPatientInfo();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	public void openFullCheck(){
		Intent intent = new Intent(PatientInfoMainActivity.this,
				ManagePatientFullCheckActivity.class);
		// The full-check screen receives hisHospitalNo under the key bah, whereas openRecordList
		// sends model.bah under that key.
		intent.putExtra("bah", model.hisHospitalNo);
		intent.putExtra("name", model.name);
		startActivity(intent);
	}

	public void openAdvice() {
		Intent intent = new Intent(this, WorkRoomPatientAdviceActivity.class);
		if (2 == flag) {
			intent.putExtra("ward_id", model.roomNo);
		} else {
			intent.putExtra("ward_id", model.currWard);
		}
		intent.putExtra("baby_id", model.babyId);
		intent.putExtra("patient_id", model.bah);
		startActivity(intent);
	}
	
	public void openRecordList() {
		Intent intent = new Intent(this,PatientRecodeListActivity.class);
		intent.putExtra("bah", model.bah);
		intent.putExtra("his_zyxh", model.hisHospitalNo);
		startActivity(intent);
	}
	
	public void showPhotoDialog(){
		createPhotoDialog();
		photoDialog.show();
	}
	
	public void openVoiceRecorder(){
		showVoiceRecordDialog();
	}
	
	public void openPaint(){
		Intent intent = new Intent(this, PaintActivity.class);
		intent.putExtra("bah", model.bah);
		intent.putExtra("baby_id", model.babyId);
		intent.putExtra("activity_flag", 0);
		// Request code 7: onActivityResult turns the returned id, path and create_time into a new
		// remark at the head of remarkList.
		startActivityForResult(intent, 7);
	}
	
	public void openSuifangSetting(){
		// A null, empty or blank phone number shows the no_phone toast instead of opening the
		// follow-up setting screen.
		if(model.phone != null && model.phone.trim().length() != 0){
			Intent intent = new Intent(this, SuifangSettingActivity.class);
			intent.putExtra("bah", model.bah);
			intent.putExtra("leave_time", model.updateTime);
			intent.putExtra("phone", model.phone);
			// Request code 8: the returned follow-up entry is inserted at the head of suifangList.
			startActivityForResult(intent, 8);
		}else{
			Toaster.show(this, R.string.no_phone);
		}
	}
	
	private Dialog photoDialog;
	private Uri photoUri;

	private Dialog voiceRecordDialog;
	private Button voiceButton;
	TextView voiceStatusText;
	/**
	 * Recorded length in seconds. VoiceCountdownHandler writes it as 60 minus the remaining count,
	 * and it is sent with the upload.
	 */
	int voiceTime;
	private MediaUtil mediaUtil;
	private File recordDir;
	private String amrPath;
	
	/**
	 * Builds the recording dialog once and reuses it. On reuse the status text and button label go
	 * back to their start values, because onClick checks the button label to tell recording from
	 * idle.
	 */
	private void showVoiceRecordDialog(){
		mediaUtil = MediaUtil.getInstance();
		recordDir = AppContext.getInstance().getRecordDir();
		if(voiceRecordDialog != null){
			voiceStatusText.setText(R.string.voice_status1);
			voiceButton.setText(R.string.speak_voice1);
			voiceRecordDialog.show();
		}else{
			voiceRecordDialog = new Dialog(this,R.style.Theme_customBgDialog);
	        voiceRecordDialog.setContentView(R.layout.voice_record_dialog);
	        // The dialog is not cancelable, so it closes only through the cancel or speak buttons
	        // handled in onClick.
	        voiceRecordDialog.setCancelable(false);
	        Button cancel = (Button) voiceRecordDialog.findViewById(R.id.voice_cancel);
	        voiceButton = (Button) voiceRecordDialog.findViewById(R.id.voice_speak);
	        voiceStatusText = (TextView) voiceRecordDialog.findViewById(R.id.voice_status);
	        cancel.setOnClickListener(this);
	        voiceButton.setOnClickListener(this);
	        voiceRecordDialog.show();
		}
	}
	
	/**
	 * Passed to mediaUtil.startRecord; its messages with what 100 update voiceTime and the status
	 * text.
	 */
	private Handler voiceHandler = new VoiceCountdownHandler(this);
	
	
	
	/**
	 * Builds a new dialog on every call, sized to the full screen width and anchored at the
	 * bottom; touching outside the dialog dismisses it.
	 */
	public void createPhotoDialog() {
		photoDialog = new Dialog(this, R.style.photoDialogStyle);
		View inflate = LayoutInflater.from(this).inflate(
				R.layout.dialog_photo, null);
		Button bttake = (Button) inflate
				.findViewById(R.id.dialog_photo_take);
		bttake.setOnClickListener(this);

		Button btalbum = (Button) inflate
				.findViewById(R.id.dialog_photo_album);
		btalbum.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;

		photoDialog.setContentView(inflate, new ViewGroup.LayoutParams(width,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		photoDialog.setCanceledOnTouchOutside(true);

		Window window = photoDialog.getWindow();
		WindowManager.LayoutParams attr = window.getAttributes();
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(attr);
	}
	
	
	private void bindPatientInfo() {
		patientName.setText(model.name);
		age.setText(model.age);
		bah.setText(model.hisHospitalNo);
		dept.setText(model.deptName);
		dname.setText(model.doctorName);
		diagName.setText(model.admissionDiagnosis);
		admissDate.setText(model.admissionTime);
		// A sex value of "1", or one ending in 男, counts as male; every other value shows 女 and
		// the female icon.
		if(model.sex.equals("1") || model.sex.endsWith("男")){
			sexText.setText("男");
			sexMan.setVisibility(View.VISIBLE);
		}else{
			sexText.setText("女");
			sexWomen.setVisibility(View.VISIBLE);
		}
		// Only flag 1 passes false to ViewUtils.setGone for the follow-up entry; other flags pass
		// true.
		if(flag == 1){
			ViewUtils.setGone(detailType6Layout, false);
		}else{
			ViewUtils.setGone(detailType6Layout, true);
		}
	}

	private void restoreState(Bundle savedInstanceState) {
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Adds this activity's fields to the bundle after the base class has saved its own state.
		InstanceStateHelper.saveInstanceState(this, outState);
	}
	
	@Override
	public void onSuccess(Object result) {
		bindFileList((PatientFileList) result);
	}
	
	/**
	 * The picture, voice and remark lists are refilled on every call. Each adapter, with its
	 * listeners and confirm dialog, is created only on the first call, while the adapter is still
	 * null. Follow-up items are taken only when flag is 1.
	 */
	public void bindFileList(PatientFileList result) {
		
		if(pictureList!=null){
			pictureList.clear();
		}
		pictureList.addAll(result.picList);
		
		if(medioList!=null){
			medioList.clear();
		}
		medioList.addAll(result.lanList);
		
		if(remarkList!=null){
			remarkList.clear();
		}
		remarkList.addAll(result.markList);
		
		if (pictureAdapter == null) {
			pictureAdapter = new GridItemPatientPictureListAdapter(this,pictureList);
			photoGridView.setAdapter(pictureAdapter);
			initPictureList();
		}
		
		if (medioAdapter == null) {
			medioAdapter = new GridItemPatientMedioListAdapter(this,medioList);
			medioListView.setAdapter(medioAdapter);
			initMedioList();
		}

		if (remarkAdapter == null) {
			remarkAdapter = new GridItemPatientRemarkListAdapter(this,remarkList);
			remarkGridView.setAdapter(remarkAdapter);
			initRemarkList();
		}
		
		if(flag == 1){
			if(suifangList!=null){
				suifangList.clear();
			}
			suifangList.addAll(result.followList);
			if(suifangAdapter == null){
				suifangAdapter = new ListItemSuifangListAdapter(this,suifangList);
				suifangListView.setAdapter(suifangAdapter);
				initSuifangList();
			}
		}
		
	}
	
	/**
	 * Creates the follow-up confirm dialog and the long-click listener that saves the position and
	 * shows that dialog; calling this again replaces both.
	 */
	private void initSuifangList(){
		suifangDeleteDialog = DialogHelper.createMessageDialog(this,
				getString(R.string.delete_suifang_request_message), this);
		suifangListView.setOnItemLongClickListener(new SuifangLongClick(this));
	}
	
	/**
	 * A tap opens the picture in ImageShowActivity; a long press saves its position and asks for
	 * delete confirmation.
	 */
	private void initPictureList(){
		photoGridView.setOnItemClickListener(new PictureClick(this));
		pictureDeleteDialog = DialogHelper.createMessageDialog(this,
				getString(R.string.delete_picture_request_message), this);
		photoGridView.setOnItemLongClickListener(new PictureLongClick(this));
	}
	
	/**
	 * Remarks behave like pictures: a tap shows the image, and a long press asks to delete it.
	 */
	private void initRemarkList(){
		remarkGridView.setOnItemClickListener(new RemarkClick(this));
		remarkDeleteDialog = DialogHelper.createMessageDialog(this,
                getString(R.string.delete_remark_request_message), this);
		remarkGridView.setOnItemLongClickListener(new RemarkLongClick(this));
	}
	
	/**
	 * A tap toggles playback of the voice item, and a long press asks to delete it. onCompletion
	 * calls this again after re-setting the adapter.
	 */
	private void initMedioList(){
		medioListView.setOnItemClickListener(new MedioPlayClick(this));
		medioDeleteDialog = DialogHelper.createMessageDialog(this,
                getString(R.string.delete_medio_request_message), this);
		medioListView.setOnItemLongClickListener(new MedioLongClick(this));
	}
	
	/**
	 * Position of the voice item now playing, or -1 when none is playing. MedioPlayClick uses it
	 * to choose between start, stop and switch.
	 */
	int playingPos = -1;
	public MediaPlayer mediaPlayer;
	
	/**
	 * Creates a fresh player that starts in onPrepared and resets the list in onCompletion. It
	 * must run before playAudio, since releasePlayer leaves mediaPlayer null.
	 */
	public void initMediaPlayer(){
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
	}
	
	/**
	 * Preparation is asynchronous, so playback starts later in onPrepared. A bad URL or player
	 * state only prints the stack trace, and nothing plays.
	 */
	public void playAudio(String url) {
		try {
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) { 
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing when no player exists. Otherwise it frees the player and clears the field, so a
	 * later playAudio needs initMediaPlayer first.
	 */
	public void releasePlayer(){
		if (null != mediaPlayer) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(dialog == suifangDeleteDialog && which == Dialog.BUTTON_POSITIVE){
			deleteType = 3;
			new SuifangDeleteTask(this, this).setId(((PatientSuifangModel)suifangList.get(suifangPos)).id).refresh();
		}
		if(dialog == pictureDeleteDialog && which == Dialog.BUTTON_POSITIVE){
			deleteType = 0;
			new PatientMainFileDeleteTask(this, this).setId(((PatientFileModel)pictureList.get(picturePos)).id).refresh();
		}
		if(dialog == medioDeleteDialog && which == Dialog.BUTTON_POSITIVE){
			deleteType = 1;
			new PatientMainFileDeleteTask(this, this).setId(((PatientFileModel)medioList.get(medioPos)).id).refresh();
		}
		if(dialog == remarkDeleteDialog && which == Dialog.BUTTON_POSITIVE){
			deleteType = 2;
			new PatientMainFileDeleteTask(this, this).setId(((PatientFileModel)remarkList.get(remarkPos)).id).refresh();
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Setting the adapter again makes the list draw its rows from the adapter, instead of
		// keeping the stop icon set directly on a row. The listeners and the confirm dialog are
		// recreated, and playingPos returns to -1 so the next tap starts fresh.
		medioListView.setAdapter(medioAdapter);
		initMedioList();
		playingPos = -1;
	}
	
	/**
	 * Removes the item at the position saved by the matching long-click from the list named by
	 * deleteType. deleteType 3 has no branch here; follow-up removal goes through
	 * onSuifangDeleted.
	 */
	public void onFileDeleted(String babyId ){
		if(deleteType == 0){
			pictureList.remove(picturePos);
			pictureAdapter.notifyDataSetChanged();
		}else if(deleteType == 1){
			medioList.remove(medioPos);
			medioAdapter.notifyDataSetChanged();
		}else if(deleteType == 2){
			remarkList.remove(remarkPos);
			remarkAdapter.notifyDataSetChanged();
		}
	}

	@SuppressLint("HandlerLeak")
    @Override
	public void onClick(View v) {
    	// Handles clicks from the recording dialog buttons and the photo dialog buttons.
    	CrashTrail.getInstance().onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.voice_cancel:
				mediaUtil.stopRecord();
				if(voiceRecordDialog != null && voiceRecordDialog.isShowing()){
					voiceRecordDialog.dismiss();
				}
				break;
			
			case R.id.voice_speak:
				// The button label doubles as the recording state. The speak_voice3 label means a
				// recording is running, so this tap stops it and uploads temp.amr with type "1"
				// and voiceTime as its length.
				if(voiceButton.getText().toString().equals(getString(R.string.speak_voice3))){
					mediaUtil.stopRecord();
					new PatientMainFileAddTask(this, this).setParams(model.bah, model.babyId, (voiceTime+"") , "1", new File(amrPath)).refresh();
					if(voiceRecordDialog != null && voiceRecordDialog.isShowing()){
						voiceRecordDialog.dismiss();
					}
				}else{
					voiceButton.setText(getString(R.string.speak_voice3));
				    // Starts the countdown display at 60 before the handler's first update.
				    String liuyan = getString(R.string.voice_status, 60);
				    voiceStatusText.setText(liuyan);
					// Every recording reuses the same file name in recordDir, overwriting the
					// previous recording.
					amrPath = recordDir + "/temp.amr";
					mediaUtil.startRecord(amrPath,voiceHandler);
				}
				break;
				
			case R.id.dialog_photo_take:
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera saves the full image to photoUri; request code 1 then hands it to
				// Crop in onActivityResult.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				startActivityForResult(intent, 1);
				if (photoDialog != null && photoDialog.isShowing()) {
					photoDialog.dismiss();
				}
				break;

			case R.id.dialog_photo_album:
				// Request code 5: onActivityResult resolves the chosen image's path and hands it
				// to Crop.
				PickUtils.pickPhoto(this, 5);
				if (photoDialog != null && photoDialog.isShowing()) {
					photoDialog.dismiss();
				}
				break;
		}
	}
	
    private static final String photoDir = AppConfig.updateDir + File.separator;
    
    /**
     * Writes the bitmap as a JPEG at quality 90, into photoDir when external storage is mounted,
     * named after the current milliseconds. It returns null when compression fails or the file
     * cannot be written.
     */
    private File saveBitmapToFile(Bitmap bitmap) {
        // 创建位图文件
        File file = null;
        String status = Environment.getExternalStorageState();
        String path = "";
        if (status.equals(Environment.MEDIA_MOUNTED))
            path = photoDir;
        String name = "" + System.currentTimeMillis() + ".jpg";
        File folder = new File(path);
        // Creates the folder and any missing parents before the file is opened.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        file = new File(path + name);
        try {
            FileOutputStream ostream = new FileOutputStream(file);
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, ostream)) {
                    ostream.flush();
                } else {
                    file = null;
                }
            } finally {
                // The stream is closed even when compression throws or returns false.
                ostream.close();
            }
        } catch (FileNotFoundException e) {
            file = null;
            e.printStackTrace();
        } catch (IOException e) {
            file = null;
            e.printStackTrace();
        }
        return file;
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored for every request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 10:
					if (photoUri != null) {
						// Decodes the image at photoUri, saves it as a new JPEG and uploads it
						// with type "0", the type onFileAdded adds to the picture list.
						Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(photoUri.getPath());
						ViewUtils.hideSoftInput(this);
						new PatientMainFileAddTask(this, this).setParams(model.bah, model.babyId, "" , "0", saveBitmapToFile(bitmap)).refresh();
					}
					break;
				case 1:
					new Crop(photoUri).a(photoUri).a(600, 600).a(this);
					break;
				case 5:
					// Album result: PickUtils resolves the returned content Uri to a file path,
					// which is wrapped in a file Uri for Crop.
					String path = PickUtils.getPath(this, data.getData());
					Uri uri = Uri.fromFile(new File(path));
					new Crop(uri).a(photoUri).a(600, 600).a(this);
					break;
				case 7:
					PatientFileModel model2 = new PatientFileModel();
					// A missing id extra defaults to 0. The new remark goes at index 0 so it shows
					// first.
					model2.id = data.getLongExtra("id", 0l);
					model2.path = data.getStringExtra("path");
					model2.createTime = data.getStringExtra("create_time");
					remarkList.add(0, model2);
					remarkAdapter.notifyDataSetChanged();
					break;
				case 8:
					PatientSuifangModel model3 = new PatientSuifangModel();
					model3.content = data.getStringExtra("content");
					model3.id = data.getLongExtra("id", 0l);
					model3.createTime = data.getStringExtra("create_time");
					model3.status = data.getStringExtra("status");
					// The new follow-up entry is inserted at the head of the list so it shows
					// first.
					suifangList.add(0, model3);
					suifangAdapter.notifyDataSetChanged();
					break;
			}
		}
	}
	
	/**
	 * Adds an uploaded file at the head of the voice list for type "1" or of the picture list for
	 * type "0". It then re-runs that list's init, which replaces the list's listeners and confirm
	 * dialog. Any other type only shows the toast.
	 */
	public void onFileAdded(PatientFileModel newModel) {
		Toaster.show(this, R.string.upload_suc);
		if(newModel.type.equals("1")){
			medioList.add(0, newModel);
			medioAdapter.notifyDataSetChanged();
			initMedioList();
		}
		if(newModel.type.equals("0")){
			pictureList.add(0, newModel);
			pictureAdapter.notifyDataSetChanged();
			initPictureList();
		}
	}

	public void onSuifangDeleted(String s) {
		// Removes the entry at the position saved by SuifangLongClick.
		suifangList.remove(suifangPos);
		suifangAdapter.notifyDataSetChanged();
	}
	
	/**
	 * A long press on a follow-up entry saves its position for the delete and shows the confirm
	 * dialog. Returning true stops a normal click from firing as well.
	 */
	static class SuifangLongClick implements AdapterView.OnItemLongClickListener {
		final PatientInfoMainActivity activity;

		SuifangLongClick(
				PatientInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,
				long id) {
			activity.suifangPos = pos;
			activity.suifangDeleteDialog.show();
			return true;
		}
	}

	@Instrumented
	static class PictureClick implements AdapterView.OnItemClickListener {
		final PatientInfoMainActivity activity;

		PictureClick(
				PatientInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			CrashTrail.getInstance().onItemClickEnter(view, position, PatientInfoMainActivity.class);
			// Opens the tapped picture's path in ImageShowActivity.
			activity.startActivity(new Intent(activity, ImageShowActivity.class)
					 .putExtra("img_url", ((PatientFileModel)activity.pictureList.get(position)).path));
		}
	}

	static class PictureLongClick implements AdapterView.OnItemLongClickListener {
		final PatientInfoMainActivity activity;

		PictureLongClick(
				PatientInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,
				long id) {
			activity.picturePos = pos;
			activity.pictureDeleteDialog.show();
			return true;
		}
	}

	@Instrumented
	static class RemarkClick implements AdapterView.OnItemClickListener {
		final PatientInfoMainActivity activity;

		RemarkClick(
				PatientInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			CrashTrail.getInstance().onItemClickEnter(view, position, PatientInfoMainActivity.class);
			activity.startActivity(new Intent(activity, ImageShowActivity.class)
			 .putExtra("img_url", ((PatientFileModel)activity.remarkList.get(position)).path));
		}
	}

	static class RemarkLongClick implements AdapterView.OnItemLongClickListener {
		final PatientInfoMainActivity activity;

		RemarkLongClick(
				PatientInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int pos, long id) {
			activity.remarkPos = pos;
			activity.remarkDeleteDialog.show();
			return true;
		}
	}

	/**
	 * Branches on playingPos: -1 starts the tapped item, the same position stops it, and any other
	 * position switches to the tapped item.
	 */
	@Instrumented
	static class MedioPlayClick implements AdapterView.OnItemClickListener {
		final PatientInfoMainActivity activity;

		MedioPlayClick(
				PatientInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			CrashTrail.getInstance().onItemClickEnter(view, position, PatientInfoMainActivity.class);
			if(activity.playingPos == -1){
				ImageView imageView = (ImageView) view.findViewById(R.id.item_psb);
				imageView.setImageResource(R.drawable.stop_btn);
				activity.playingPos = position;
				// Any old player is released and a new one is made, since releasePlayer leaves the
				// field null and playAudio needs a player.
				activity.releasePlayer();
				activity.initMediaPlayer();
				activity.playAudio(((PatientFileModel)activity.medioList.get(position)).path);
			}else if(activity.playingPos == position){
				ImageView imageView = (ImageView) view.findViewById(R.id.item_psb);
				imageView.setImageResource(R.drawable.play_btn);
				activity.playingPos = -1;
				activity.releasePlayer();
			}else{
				// getChildAt counts only visible rows, so the adapter position is offset by the
				// first visible one: playingPos 5 with first visible 3 reads child 2. A row
				// scrolled out of view gives null and is skipped.
				View oldView = parent.getChildAt(activity.playingPos - parent.getFirstVisiblePosition());
				if(oldView != null){
					ImageView oldImageView = (ImageView) oldView.findViewById(R.id.item_psb);
					oldImageView.setImageResource(R.drawable.play_btn);
				}
				ImageView imageView = (ImageView) view.findViewById(R.id.item_psb);
				imageView.setImageResource(R.drawable.stop_btn);
				activity.playingPos = position;
				activity.releasePlayer();
				activity.initMediaPlayer();
				activity.playAudio(((PatientFileModel)activity.medioList.get(position)).path);
			}
		}
	}

	static class MedioLongClick implements AdapterView.OnItemLongClickListener {
		final PatientInfoMainActivity activity;

		MedioLongClick(
				PatientInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int pos, long id) {
			activity.medioPos = pos;
			activity.medioDeleteDialog.show();
			return true;
		}
	}

	/**
	 * Updates the recording dialog from countdown messages. Only what 100 is handled, and its arg1
	 * is the remaining count shown in the status text.
	 */
	static class VoiceCountdownHandler extends Handler {
		final PatientInfoMainActivity activity;

		VoiceCountdownHandler(
				PatientInfoMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
	         switch (msg.what) {
	         case 100:
	             int t = msg.arg1;
	             // Elapsed time is 60 minus the remaining count, so arg1 45 gives voiceTime 15.
	             activity.voiceTime = 60 - t;
	             String liuyan = activity.getString(R.string.voice_status, t);
	             activity.voiceStatusText.setText(liuyan);
	             break;
	         }
	     }
	}
}
