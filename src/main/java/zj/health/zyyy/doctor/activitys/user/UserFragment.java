/*
 * Shows the signed-in doctor's profile page and lets the doctor replace their profile photo. Name,
 * department and login name come from decrypted AppConfig values when the view is created. The
 * photo is reloaded on every resume and on later visibility changes. Tapping the photo opens a
 * bottom pick dialog, which leads to the camera (request 1) or a picker (request 5). Either result
 * goes through Crop, then the case 10 branch decodes the picture, saves it as a JPEG and uploads
 * it with UserSettingTask. That task reports back through onSuccess (to refreshPhoto), showLoading
 * and onError.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.camera.Crop;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.yaming.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.about.AboutMainActivity;
import zj.health.zyyy.doctor.activitys.drug.DrugCategoryList;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;
import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;
import zj.health.zyyy.doctor.activitys.tools.ToolMainActivity;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class UserFragment extends BaseFragment implements View.OnClickListener, OnLoadingDialogListener {
	/**
	 * Stays false until the first visible call of setMenuVisibility, which only sets it, so that
	 * method loads the photo only from the second visible call onward.
	 */
	boolean initialized = false;
	/**
	 * Set in onViewCreated to temp.jpg on external storage; it is the camera output, the crop
	 * input and output, and the path decoded for request 10.
	 */
	private Uri imageUri;
	/**
	 * Holds the last value given to setMenuVisibility so onViewStateRestored can apply it again.
	 */
	boolean menuVisible;
	NetworkedCacheableImageView photoView;
	/**
	 * Rebuilt on every accepted photo tap; showLoading and onError both do nothing while it is
	 * null.
	 */
	protected Dialog loadingDialog;
	private AppConfig config;
	/**
	 * Ends with a separator so saveBitmap can append the file name directly.
	 */
	private static final String photoDirectory = AppConfig.updateDir + File.separator;
	/**
	 * Recreated by createPickDialog on each photo tap and dismissed after either of its buttons is
	 * pressed.
	 */
	private Dialog pickDialog;

	@Override
	public void onSuccess(Object object) {
		refreshPhoto((String) object);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		// Config must be set here, before onViewCreated reads the decrypted profile values from
		// it.
		config = AppConfig.getInstance(getActivity());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		setMenuVisibility(menuVisible);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_user, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// temp file for the captured and cropped photo
		imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		((TextView) view.findViewById(R.id.doctor_name)).setText(config.getDecryptedValue("real_name"));
		((TextView) view.findViewById(R.id.doctor_info)).setText(config.getDecryptedValue("department"));
		((TextView) view.findViewById(R.id.real_name)).setText(config.getDecryptedValue("login_name"));

		// Menu
		TextView tv_about = (TextView) view.findViewById(R.id.menu_about);
		TextView tv_tool = (TextView) view.findViewById(R.id.menu_tool);
		TextView tv_drug = (TextView) view.findViewById(R.id.menu_drug);
		ImageButton ib_more = (ImageButton) view.findViewById(R.id.menu_more);

		tv_about.setOnClickListener(this);
		tv_tool.setOnClickListener(this);
		tv_drug.setOnClickListener(this);
		ib_more.setOnClickListener(this);

		photoView = (NetworkedCacheableImageView) view.findViewById(R.id.doctor_icon);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		this.menuVisible = menuVisible;
		if (this.menuVisible) {
			if (initialized) {
				PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
				options.c(80).d(80).a(R.drawable.icon_default_head);
				photoView.a(config.getDecryptedValue("photo"), options, null);
				photoView.setOnClickListener(this);
			}
			initialized = true;
		}
	}

	@Override
	public void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view, UserFragment.class);
		switch (view.getId()) {
			case R.id.fragment_user_photo_btn_take:
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				// Request code 1 is the camera branch in onActivityResult; the picture is written
				// to imageUri.
				startActivityForResult(intent, 1);
				// close the dialog
				if (pickDialog != null && pickDialog.isShowing()) {
					pickDialog.dismiss();
				}
				break;
			case R.id.fragment_user_photo_btn_select:
				// Request code 5 is the picker branch in onActivityResult.
				PickUtils.a(this, 5);
				// close the dialog
				if (pickDialog != null && pickDialog.isShowing()) {
					pickDialog.dismiss();
				}
				break;
			case R.id.menu_about:
				startActivity(new Intent(getActivity(), AboutMainActivity.class));
				break;
			case R.id.menu_tool:
				startActivity(new Intent(getActivity(), ToolMainActivity.class));
				break;
			case R.id.menu_drug:
				startActivity(new Intent(getActivity(), DrugCategoryList.class));
				break;
			case R.id.menu_more:
				startActivity(new Intent(getActivity(), SettingActivity.class));
				break;
			case R.id.doctor_icon:
				// photo_status "0" is stored by refreshPhoto when the account status is neither
				// "3" nor "4", and it blocks further photo changes with a hint.
				if ("0".equals(config.getDecryptedValue("photo_status"))) {
					Toaster.show(getActivity(), R.string.text_photo_status_hint);
				} else {
					// The loading dialog is created before the pick dialog, so showLoading and
					// onError have a dialog to act on once an upload starts.
					loadingDialog = DialogHelper.createLoadingDialog(getActivity(), R.string.loading);
					createPickDialog();
					pickDialog.show();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		// Cancelled or failed results are ignored for every request code.
		if (responseCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1:// camera
					new Crop(imageUri).a(imageUri).a(200, 200).a(getActivity(), this);
					break;
				case 5:// select
					Uri originalUri = intent.getData();
					// The picked content Uri is turned into a file path so Crop can start from a
					// file Uri; the cropped result still goes to imageUri.
					String selPath = PickUtils.a(getActivity(), originalUri);
					new Crop(Uri.fromFile(new File(selPath))).a(imageUri).a(200, 200).a(getActivity(), this);
					break;
				case 10:// cropping
					// The cropped image is read back from imageUri's path.
					if (imageUri != null) {
						Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile((imageUri.getPath()));
						ViewUtils.hideSoftInput(getActivity());
						// saveBitmap returns null when writing fails, and in that case no upload
						// happens.
						File file = saveBitmap(bitmap);
						if (file != null) {
							// Uploads the saved file; success returns through onSuccess, failure
							// through onError.
							new UserSettingTask(getActivity(), this).addFile(file).refresh();
						}

					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Builds the photo-source dialog with this fragment as the listener for both buttons, so their
	 * clicks reach the first two cases of onClick.
	 */
	public void createPickDialog() {
		pickDialog = new Dialog(getActivity(), R.style.my_dialog_style);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View picDialogView = inflater.inflate(R.layout.fragment_user_photo_layout, null);
		Button takeButton = (Button) picDialogView.findViewById(R.id.fragment_user_photo_btn_take);
		takeButton.setOnClickListener(this);
		Button selectButton = (Button) picDialogView.findViewById(R.id.fragment_user_photo_btn_select);
		selectButton.setOnClickListener(this);

		// Set max width
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The dialog is as wide as the screen in pixels; its height wraps its content.
		int dialogWidth = dm.widthPixels;
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		pickDialog.setContentView(picDialogView, lp);
		pickDialog.setCanceledOnTouchOutside(true);

		Window window = pickDialog.getWindow();
		WindowManager.LayoutParams lpl = window.getAttributes();

		// Anchors the dialog to the bottom of the screen; the attributes are set back unchanged.
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(lpl);
	}

	@Override
	public void onResume() {
		super.onResume();
		PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
		options.c(80).d(80).a(R.drawable.icon_default_head);
		photoView.a(config.getDecryptedValue("photo"), options, null);
		photoView.setOnClickListener(this);
	}

	/**
	 * Writes the bitmap as a JPEG at quality 90 and returns the file, or null if opening or
	 * closing the stream throws.
	 */
	private File saveBitmap(Bitmap bit) {
		String dir = "";
		File file = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		// Only mounted external storage switches dir to photoDirectory, and the directory is
		// created if missing.
		if (sdCardExist) {
			dir = photoDirectory;
		}
		// The name never changes, so each save overwrites the same file.
		String name = "" + ".jpg";
		File dirFile = new File(dir);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}

		file = new File(dir + name);
		try {
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file);
				// The stream is flushed only when compress succeeds, but the file is returned
				// either way.
				if (bit.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
					fos.flush();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				file = null;
			} finally {
				if (fos != null) {
					fos.close();
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			file = null;
		}
		return file;
	}

	/**
	 * The account status decides the outcome: with status "3", photo_status becomes "1" and the
	 * uploaded photo is shown at once; with status "1", photo_status becomes "0" and the next
	 * photo tap shows the hint.
	 */
	public void refreshPhoto(String object) {
		String status = config.getDecryptedValue("status");
		if (status.equals("3") || status.equals("4")) {
			config.putEncrypted("photo_status", "1");
			PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
			options.c(80).d(80).a(R.drawable.icon_default_head);
			photoView.a(object, options, null);
		} else {
			config.putEncrypted("photo_status", "0");
		}
	}

	@Override
	public void showLoading() {
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog.show();
		}
	}

	@Override
	public void onError(Message message) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
