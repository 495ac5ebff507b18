/*
 * Runs the screen where a doctor applies for online consulting. The user picks a position from a
 * loaded grid, types a faculty, and takes or picks a photo before submitting the form. Choosing a
 * position updates positionId and the items' selected flags, and both that choice and any text
 * change re-evaluate canSubmit to enable the submit button. A camera or gallery image is cropped
 * into photoUri, decoded, written back as a JPEG and uploaded by PhotoUploadTask, and showPhoto
 * stores the returned server path in photoPath. submit refuses to send until photoPath is set, and
 * finishWithStatus stores the status and photo in AppConfig before closing.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.AppConfig;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemAskOnlinePoistionListAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemPosition;
import zj.health.zyyy.doctor.activitys.askonline.model.PhotoSubmitModel;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorApplySubmitTask;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorPositionListTask;
import zj.health.zyyy.doctor.activitys.askonline.task.PhotoUploadTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollGridView;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class AskOnlineDoctorApplyActivity extends BaseLoadingActivity implements View.OnClickListener {

    ScrollGridView positionGrid;

    Button submitButton;

    EditText facultyInput;

    NetworkedCacheableImageView doctorPhoto;
    /*
    * 照片上传
    * */
    LinearLayout photoSubmitLayout;

    /**
     * Shared file Uri for the camera output and the crop step; initData points it once at temp.jpg
     * in external storage.
     */
    private Uri photoUri;
    private Dialog dialog;

    /**
     * -1 means no position has been chosen; canSubmit needs a value above 0, so a position id of 0
     * also blocks submission.
     */
    long positionId = -1;
    /**
     * Server-side path from the last photo upload, set in showPhoto; submit and finishWithStatus
     * treat null or blank as no photo.
     */
    String photoPath = null;

    private static final String PHOTO_DIR = AppConfig.updateDir + File.separator ;

    @Override
    protected void onCreate(Bundle savedInstance) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstance);
        setContentView(R.layout.a_ask_online_doctor_apply);
        // Injection must come before initData, which attaches a watcher to facultyInput, and
        // before any callback touches submitButton or positionGrid.
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.ask_online_doctor_apply);
        initData();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    public void submit(){
        // Only the photo is checked here; the faculty text and the position are checked through
        // canSubmit, which decides whether the button is enabled.
        if(photoPath == null || photoPath.trim().length() <= 0){
            Toaster.show(this, R.string.ask_online_doctor_apply_photo_empty);
            return;
        }

        new DoctorApplySubmitTask(this, this).setFormData(positionId, photoPath, facultyInput.getText().toString()).refresh();
    }

    public void showPhotoDialog(){
        createPhotoDialog();
        dialog.show();
    }

    /**
     * A new dialog is built on every call, and showPhotoDialog shows that new instance.
     */
    public void createPhotoDialog(){
        dialog = new Dialog(this, R.style.SelectPhotoDialog);
        View dialogView = LayoutInflater.from(this).inflate(                     // 填充页面
                R.layout.view_photo_dialog, null);
        Button button = (Button) dialogView.findViewById(R.id.camera);
        button.setOnClickListener(this);
        button = (Button) dialogView.findViewById(R.id.photo);
        button.setOnClickListener(this);


        // The content view gets the full display width in pixels and wraps its height, and the
        // window is placed at the bottom gravity, so the dialog spans the bottom edge of the
        // screen.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        photoUri=Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));        // 初始化相机
        new DoctorPositionListTask(this, this).refresh();
        facultyInput.addTextChangedListener(positionWatcher);
    }

    private TextWatcher positionWatcher = new TextWatcher(){

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, so clearing the faculty text disables submit again even when a
            // position is already chosen.
            submitButton.setEnabled(canSubmit());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Example: faculty "Cardiology" with positionId 3 gives true; an empty field or a positionId
     * of -1 gives false.
     */
    final boolean canSubmit(){
        return !TextUtils.isEmpty(facultyInput.getText()) && positionId > 0;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        // Both choices dismiss the dialog only after starting the next activity; ids other than
        // camera and photo do nothing.
        switch (view.getId()) {
            case R.id.camera:
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Request code 1 is handled in onActivityResult by passing the captured image at
                // photoUri to Crop.
                startActivityForResult(intent, 1);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                break;
            case R.id.photo:
                // Request code 5 returns a gallery image, and onActivityResult resolves its file
                // path.
                PickUtils.pickPhoto(this, 5);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of the camera or gallery changes
        // no state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:
                    // The picked content Uri is turned into a file path so the image can be
                    // wrapped as a file Uri for Crop.
                    String path = PickUtils.getPath(this, data.getData());
                    new Crop(Uri.fromFile(new File(path)))
                            .a(photoUri)
                            .a(200, 200)
                            .a(this);
                    break;
                case 10://作为结果返回后处理
                    if (photoUri != null) {
                        // Reads back the image stored at photoUri's path; saveBitmapToFile
                        // re-encodes the bitmap, and that new file, not temp.jpg, is uploaded.
                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(photoUri.getPath());
                        ViewUtils.hideSoftInput(this);
                        new PhotoUploadTask(this, this).addFile(saveBitmapToFile(bitmap)).refresh();
                    }
                    break;
                case 1:// 调用相机拍照
                    new Crop(photoUri)
                            .a(photoUri)
                            .a(200, 200)
                            .a(this);
                    break;
            }
        }
    }

    /**
     * 保存图片到SD卡上
     */
    private File saveBitmapToFile(Bitmap bitmap) {
        // The method returns null when the stream cannot be opened, when compress returns false,
        // or when writing fails; otherwise it returns the written file.
        boolean sdCardExist = Environment.getExternalStorageState().equals(                                   // 判断sd卡是否存在
                android.os.Environment.MEDIA_MOUNTED);
        String dir = "";
        if (sdCardExist) {
            dir = PHOTO_DIR;
        }
        String name = "" + ".jpg";                                                                            // 文件名
        File mediaStorageDir = new File(dir);
        if (!mediaStorageDir.exists()) {                                                                     // 判断存放的文件夹是否存在
            mediaStorageDir.mkdirs();                                                                        // 创建文件夹
        }

        String fileDirAndName = dir + name;
        File file = new File(fileDirAndName);                                                                 // 存放的文件
        try {
            FileOutputStream fos = new FileOutputStream(file);                                               // 创建文件输出流，用于输出到文件中
            // JPEG quality 90 on the 0 to 100 scale. The stream is flushed only when compress
            // returns true, and is always closed.
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    fos.flush();
                } else {
                    file = null;
                }
            } finally {
                fos.close();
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

    /**
     * The grid's new adapter and its click listener share the same list, so the selection flags
     * the listener sets are what the adapter redraws.
     */
    public void showPositions(ArrayList list){
        ListItemAskOnlinePoistionListAdapter adapter = new ListItemAskOnlinePoistionListAdapter(this, list);
        positionGrid.setAdapter(adapter);
        positionGrid.setOnItemClickListener(new PositionItemClick(this, list, adapter));
    }

    /**
     * Every result delivered here is treated as the position list, cast to ArrayList and shown in
     * the grid.
     */
    @Override
    public void onSuccess(Object result) {
        showPositions((ArrayList) result);
    }

    /**
     * Values are written through putEncrypted. The photo key is written only when photoPath is
     * non-blank, so any photo stored earlier otherwise stays as it was.
     */
    public void finishWithStatus(String code){
        AppConfig config = AppConfig.getInstance(this);
        config.putEncrypted("status", code);
        if(photoPath != null && photoPath.trim().length() > 0){
            config.putEncrypted("photo", photoPath);
        }

        finish();
    }

    /*
    * 展示头像
    * */
    public void showPhoto(ArrayList list){
        // A null or empty list keeps the earlier photoPath and image; only the first item is used.
        if(list != null && list.size() > 0){
            photoPath = ((PhotoSubmitModel)list.get(0)).path;
            PicassoBitmapOptions options = new PicassoBitmapOptions(doctorPhoto);
            int radius = 80;
            options.c(radius).d(radius).a(R.drawable.ic_head);
            doctorPhoto.a(((PhotoSubmitModel)list.get(0)).url, options, null);
        }
    }

    @Instrumented
    static class PositionItemClick
      implements AdapterView.OnItemClickListener
    {
      final AskOnlineDoctorApplyActivity activity;
      final ArrayList list;
      final ListItemAskOnlinePoistionListAdapter adapter;

      PositionItemClick(AskOnlineDoctorApplyActivity activity, ArrayList list, ListItemAskOnlinePoistionListAdapter adapter)
      {
        this.activity = activity;
        this.list = list;
        this.adapter = adapter;
      }

      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        CrashTrail.getInstance().onItemClickEnter(view, position, AskOnlineDoctorApplyActivity.class);
        // position is the grid index, and its item's id becomes the chosen positionId before the
        // flag loop runs.
        this.activity.positionId = ((ListItemPosition)this.list.get(position)).id;
        // Marks only the clicked item as selected and clears every other; for example, clicking
        // index 2 of 4 leaves items 0, 1 and 3 false. Once i reaches the list size, the loop
        // refreshes the grid and re-checks canSubmit.
        for (int i = 0; ; i++)
        {
          if (i >= this.list.size())
          {
            this.adapter.notifyDataSetChanged();
            this.activity.submitButton.setEnabled(this.activity.canSubmit());
            return;
          }
          if (i == position)
            ((ListItemPosition)this.list.get(i)).selected = true;
          else
            ((ListItemPosition)this.list.get(i)).selected = false;
        }
      }
    }
}
