/*
 * Lets the user write by finger. Stroke bitmaps arrive through a message handler, are scaled to a
 * fraction of the screen and appended as image spans to an edit text. The edit text's rendered
 * image is then saved as a JPEG and uploaded with the record path and baby id. A palette of colour
 * buttons sets the shared paint's colour, a clear button deletes the last image and a toggle shows
 * or hides the palette. The screen size is kept in static fields because the static handler reads
 * them when scaling, and filePath and babyId survive recreation through saved instance state.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientMainFileAddTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Toaster;

@SuppressLint("HandlerLeak")
@Instrumented
public class TuyaFingerActivity extends BaseLoadingActivity implements View.OnClickListener,OnScrollBarListener {
	/**
	 * Read from the 'activity_flag' extra in onCreate, 0 when absent, and forwarded when switching
	 * to TuyaPanActivity; onUploadSuccess branches on it.
	 */
	private int activityFlag = 0;
	/** 画板的画笔 */
	private Paint paint;
	private ImageButton toggleButton;
	private ImageButton clearButton;
	private ImageButton saveButton;
	private RelativeLayout colourPanel;
	private MyHorizontalScrollView colourScrollView;
	private Colours currentColour;
	private Uri tempImageUri;
	private int lineHeight;
	/**
	 * Used for the saved image only when external storage is mounted; it ends with a separator so
	 * the file name can be appended directly.
	 */
	private static final String storageDir = AppConfig.updateDir + File.separator;
	/**
	 * Filled from the key 'bah'; passed to the upload task and to TuyaPanActivity.
	 */
	String filePath;

	private FingerView fingerView = null;
	/**
	 * Static so the static BitmapInsertHandler can read them; onCreate sets them before the
	 * handler is handed to the finger view.
	 */
	static int screenWidth;
	static int screenHeight;
	String babyId;

	@SuppressLint("HandlerLeak")
	Handler dataHandler = new BitmapInsertHandler(this);
	private FingerEditText editText = null;

	@SuppressLint("HandlerLeak")
	private List colourList = new ArrayList();
	
	@Override
	public void onSuccess(Object value) {
		// A value that is not a String would throw ClassCastException here; the string goes to
		// onStringResult, whose body is empty.
		onStringResult((String)value);
	}
	// 缩小
	public static Bitmap scaleBitmap(Bitmap origin, int newWidth,
			int newHeight) {
		// Each axis is scaled on its own, so the aspect ratio can change: 400x300 to 180x213 uses
		// factors 0.45 and 0.71.
		int height = origin.getHeight();
		int width = origin.getWidth();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				true);
		return newBM;
	}

	// 缩小高
	public static Bitmap scaleBitmapToHeight(Bitmap origin, int newHeight) {
		int height = origin.getHeight();
		int width = origin.getWidth();
		// The height factor is used for both axes, keeping the aspect ratio: 100x400 to height 200
		// gives factor 0.5 and a 50x200 result.
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleHeight, scaleHeight);// 使用后乘
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				true);
		return newBM;
	}

	// 缩小宽
	public static Bitmap scaleBitmapToWidth(Bitmap origin, int newWidth) {
		int height = origin.getHeight();
		int width = origin.getWidth();
		// The width factor is used for both axes: 360x100 to width 180 gives 0.5 and a 180x50
		// result.
		float scaleWidth = ((float) newWidth) / width;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleWidth);// 使用后乘
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				true);
		return newBM;
	}

	// 插入SpannableString类型的图片
	public void insertImage(Bitmap bitmap) {
		// The single character '1' carries the image; the span covers it, so the editor draws the
		// bitmap in its place and one backspace removes it.
		SpannableString spanString = new SpannableString("1");
		ImageSpan span = new ImageSpan(bitmap, ImageSpan.ALIGN_BOTTOM);
		spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		editText.append(spanString);
		// The 3-pixel top padding is set again after each append.
		editText.setPadding(0, 3, 0, 0);
	}

	// 删除光标前面图片
	public void backspace() {
		Editable eidtable = editText.getText();
		// Works at the selection end; at 0 nothing precedes the cursor, so nothing is removed.
		int cursor = editText.getSelectionEnd();
		if (cursor >= 1) {
			// The image span is removed with its character, or it stays as an empty span.
			for (ImageSpan span : eidtable.getSpans(cursor - 1, cursor, ImageSpan.class)) {
				eidtable.removeSpan(span);
			}
			eidtable.delete(cursor - 1, cursor);
			// Keeps the cursor at the point of deletion.
			editText.setSelection(cursor - 1);
		}
	}

	private void restoreState(Bundle savedInstanceState) {
		// Restores filePath and babyId when the activity is recreated.
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These trace calls bracket the whole setup.
		ActivityInfo.startTraceActivity(this.getClass().getName());
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tuya_finger);
		super.onCreate(savedInstanceState);
		activityFlag = getIntent().getIntExtra("activity_flag", 0);
		tempImageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		Display display = getWindowManager().getDefaultDisplay();
		// The display size feeds the static fields the handler uses to size inserted images and
		// the finger view's screen size.
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// Runs after the screen size is known and before views are bound.
		restoreState(savedInstanceState);
		fingerView = (FingerView)findViewById(R.id.fingerView);
		// Gives fingerView the handler whose message 1 appends a bitmap to editText.
		fingerView.setDataHandler(dataHandler);
		fingerView.setScreenSize(screenWidth, screenHeight);
		editText = (FingerEditText)findViewById(R.id.editText);
		lineHeight = editText.getLineHeight();
		// The paint comes from fingerView, so the style set here and later colour changes in
		// onClick act on that object; the default is a 15-pixel black stroke, matching the first
		// palette entry.
		paint = fingerView.getmPaint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.SQUARE);
		paint.setStrokeWidth(15.0f);
		paint.setColor(Color.parseColor("#" + "000000"));
		toggleButton = (ImageButton)findViewById(R.id.toggle_button);
		clearButton = (ImageButton)findViewById(R.id.clear_button);
		saveButton = (ImageButton)findViewById(R.id.save_button);
		toggleButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);	
		saveButton.setOnClickListener(this);
		colourPanel = (RelativeLayout)findViewById(R.id.colour_panel);
		colourScrollView = (MyHorizontalScrollView)findViewById(R.id.colour_scroll);
		colourScrollView.setOnScrollListener(this);
		// Builds the palette and registers this activity as each colour button's click listener.
		initColours();
		ActivityInfo.endTraceActivity(this.getClass().getName());
     }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isKeyUsed = false;
		// A first Back press with the colour panel open only hides the panel. Otherwise the key
		// goes to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (colourPanel.getVisibility() == View.VISIBLE)) {
			// 取消、返回
			colourPanel.setVisibility(View.GONE);
			isKeyUsed = true;
		} else {
			isKeyUsed = super.onKeyDown(keyCode, event);
		}
		return isKeyUsed;
	}

	@Override
	public void onClick(View view) {
		// The click is recorded for tracking before it is handled.
		CrashTrail.getInstance().onClickEventEnter(view, this);
		switch (view.getId()) {
			// Any visibility other than GONE, such as INVISIBLE, becomes GONE.
			case R.id.toggle_button:
				if (colourPanel.getVisibility() == View.GONE) {
					colourPanel.setVisibility(View.VISIBLE);
				} else {
					colourPanel.setVisibility(View.GONE);
				}
				break;
			case R.id.button_take_picture:
				// Hands the record path and flag to TuyaPanActivity and finishes this screen, so
				// Back does not return here.
				Intent intent = new Intent(this,TuyaPanActivity.class).putExtra("bah", filePath).putExtra("activity_flag", activityFlag);
				startActivity(intent);
				finish();
				break;
			case R.id.clear_button:
				backspace();
				break;
			case R.id.save_button:
				saveSignature();
				break;
			default:
				break;
		}
		// display new selection
		int selectedColour = -1;
		for (int i = 0; i < colourList.size(); i++) {
			if (view.getId() == ((Colours) colourList.get(i)).getColourViewId()) {
				selectedColour = i;
			}
		}
		if (selectedColour != -1) {
			// Clears every button's selected state before marking only the chosen one.
			for (int i = 0; i < colourList.size(); i++) {
				((Colours) colourList.get(i)).getColourUI().setSelected(false);
			}
			((Colours) colourList.get(selectedColour)).getColourUI().setSelected(true);
			((Colours) colourList.get(selectedColour)).getColourHex();
			Log.i("FingerActivity", ((Colours) colourList.get(selectedColour)).getColourHex() + "");
			// Example: button_colour_2 is index 1 with hex 'da4013', so the paint becomes #da4013.
			paint.setColor(Color.parseColor("#" + ((Colours) colourList.get(selectedColour)).getColourHex()));
		}
	}

	private void saveSignature() {
		// Enables and builds the drawing cache only when it is off, then reads the edit text's
		// rendered image from it.
		if (!editText.isDrawingCacheEnabled()) {
			editText.setDrawingCacheEnabled(true);
			editText.buildDrawingCache();
		}
		editText.setFocusable(false);
		Bitmap bitmap = editText.getDrawingCache();
		// A null capture shows the signature-required message; a failed save shows the
		// cannot-upload message instead.
		if (bitmap != null) {
			File file = saveBitmapToFile(bitmap);
			if (file != null) {
				uploadFile(file);
			} else {
				Toaster.show(this, R.string.save_fail_cannot_upload);
			}
		} else {
			Toaster.show(this, R.string.message_signature_required);
		}
	}

	/**
	 * Without mounted external storage the path is empty, so the file goes to a relative path. The
	 * file name never changes, so each save overwrites the previous one. Returns null when opening
	 * or writing fails, and then nothing is uploaded.
	 */
	private File saveBitmapToFile(Bitmap bitmap) {
		boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		String path = "";
		if (sdCardExist) {
			path = storageDir;
		}
		String flName = "" + ".jpg";
		File file = new File(path);
		// The mkdirs result is not checked, so a failure surfaces as FileNotFoundException when
		// the stream opens.
		if (!file.exists()) {
			file.mkdirs();
		}
		file = new File(path + flName);
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			try {
				// Quality 90 of 100; the flush follows only a successful compress, and close runs
				// in finally either way.
				if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
					fileOutputStream.flush();
				}
			} finally {
				fileOutputStream.close();
			}
		} catch (FileNotFoundException e){
			e.printStackTrace();
			// Both failure kinds return null, which makes saveSignature show the save-failure
			// message.
			file = null;
		} catch (IOException e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}
	
	
	public void uploadFile(File file){
		PatientMainFileAddTask eArchivesPhotoAddTask = new PatientMainFileAddTask(this, this);
		// Sends the record path, baby id, an empty string, the literal '2' and the image file,
		// with this activity passed twice to the task; refresh starts it.
		eArchivesPhotoAddTask.setParams(filePath, babyId, "", "2", file).refresh();
	}

	@Override
	public void onScrollIdle() {
		
	}

	@Override
	public void onScroll() {
		
	}

	@Override
	public void onScrollEnd() {
		
	}

	/* 初始化画笔颜色变量 */
	private void initColours() {
		currentColour = new Colours();
		currentColour.setColourUI((Button)findViewById(R.id.button_colour_1));
		currentColour.setColourHex("000000");
		currentColour.setColourViewId(R.id.button_colour_1);
		colourList.add(currentColour);

		currentColour = new Colours();
		currentColour.setColourUI((Button)findViewById(R.id.button_colour_2));
		currentColour.setColourHex("da4013");
		currentColour.setColourViewId(R.id.button_colour_2);
		colourList.add(currentColour);

		currentColour = new Colours();
		currentColour.setColourUI((Button)findViewById(R.id.button_colour_3));
		currentColour.setColourHex("f9a125");
		currentColour.setColourViewId(R.id.button_colour_3);
		colourList.add(currentColour);

		currentColour = new Colours();
		currentColour.setColourUI((Button)findViewById(R.id.button_colour_4));
		currentColour.setColourHex("edd22a");
		currentColour.setColourViewId(R.id.button_colour_4);
		colourList.add(currentColour);

		currentColour = new Colours();
		currentColour.setColourUI((Button)findViewById(R.id.button_colour_5));
		currentColour.setColourHex("6bb019");
		currentColour.setColourViewId(R.id.button_colour_5);
		colourList.add(currentColour);

		currentColour = new Colours();
		currentColour.setColourUI((Button)findViewById(R.id.button_colour_6));
		currentColour.setColourHex("217edd");
		currentColour.setColourViewId(R.id.button_colour_6);
		colourList.add(currentColour);

		for (int i = 0; i < colourList.size(); i++) {
			((Colours) colourList.get(i)).getColourUI().setOnClickListener(this);
		}
	}

	public void onStringResult(String value) {
		
	}

	/**
	 * For either flag value, the model's id, creation time and path go into the parent activity's
	 * OK result, and then this screen finishes.
	 */
	public void onUploadSuccess(PatientFileModel model) {
		Toaster.show(this, R.string.message_uploadsuccess);
		if (activityFlag == 0) {
			Intent intent = new Intent(this, PatientInfoMainActivity.class).putExtra("id",model.id).putExtra("create_time", model.createTime).putExtra("path", model.path);
			getParent().setResult(Activity.RESULT_OK, intent);
			this.finish();
		} else {
			Intent intent = new Intent(this, PatientInfoMainActivity.class).putExtra("id",model.id).putExtra("create_time", model.createTime).putExtra("path", model.path);
			getParent().setResult(Activity.RESULT_OK, intent);
			this.finish();
		}
	}

	static class BitmapInsertHandler
	  extends Handler
	{
	  /**
	   * Strong reference held for the handler's lifetime and used to append each bitmap.
	   */
	  final TuyaFingerActivity activity;

	  BitmapInsertHandler(TuyaFingerActivity activity) {
	    this.activity = activity;
	  }
  
	  @Override
	  public void handleMessage(Message message)
	  {
	    // Only what == 1 is handled; other messages are ignored.
	    switch (message.what)
	    {
	    case 1:
	    {
	      Bundle bundle = new Bundle();
	      bundle = message.getData();
	      Bitmap bitmap;
	      try
	      {
	        // A missing 'bitmap' entry gives null, and a failed cast is caught and also treated as
	        // null, so nothing is inserted.
	        bitmap = (Bitmap)bundle.getParcelable("bitmap");
	      }
	      catch (Exception exception)
	      {
	        exception.printStackTrace();
	        bitmap = null;
	      }
	      if (bitmap != null)
	      {
	        int width = bitmap.getWidth();
	        int height = bitmap.getHeight();
	        // The targets are a sixth of the screen height and a quarter of its width: a 720x1280
	        // screen gives 180 wide by 213 high.
	        int targetHeight = (int)(TuyaFingerActivity.screenHeight / 6.0F);
	        int targetWidth = (int)(TuyaFingerActivity.screenWidth / 4.0F);
	        // An 800x1280 screen uses a larger height target, 1280 / 5.4 = 237, while the width
	        // stays 200.
	        if ((TuyaFingerActivity.screenHeight == 1280) && (TuyaFingerActivity.screenWidth == 800))
	        {
	          targetHeight = (int)(TuyaFingerActivity.screenHeight / 5.4F);
	          targetWidth = (int)(TuyaFingerActivity.screenWidth / 4.0F);
	        }
	        // 大图片处理
	        if ((width >= targetWidth) && (height >= targetHeight)) {
	          bitmap = TuyaFingerActivity.scaleBitmap(bitmap, targetWidth, targetHeight);
	        }
	        if ((width >= targetWidth) && (height <= targetHeight)) {
	          bitmap = TuyaFingerActivity.scaleBitmapToWidth(bitmap, targetWidth);
	        }
	        if ((width <= targetWidth) && (height >= targetHeight)) {
	          bitmap = TuyaFingerActivity.scaleBitmapToHeight(bitmap, targetHeight);
	        }
	        this.activity.insertImage(bitmap);
	      }
	      break;
	    }
	    default: 
	      break;
	    }
	  }
	}
}
