/*
 * Runs a drawing screen where the user sketches over an optional picked photo, then saves the
 * result to storage or uploads it for a patient record. Colour buttons, size buttons and the
 * toolbar all route through onClick. Toolbar actions that change drawing state are posted as
 * numbered messages to handler, while pick, save and upload run directly. Brush choices are
 * written to TuyaView's static paintColor and strokeWidth, which the view reads at the start of
 * each stroke, and onDestroy resets them. Saving and uploading both capture drawArea's drawing
 * cache as a JPEG, and uploads then go through PatientMainFileAddTask and end in onUploadSuccess.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.yaming.utils.PickUtils;

import java.io.File;
import java.io.FileInputStream;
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
import zj.health.zyyy.doctor.util.DateUtils;
import zj.health.zyyy.doctor.util.Toaster;

/**
 * 画板Activity
 */
@SuppressLint({"HandlerLeak", "SdCardPath"})
@Instrumented
public class TuyaPanActivity extends BaseLoadingActivity implements View.OnClickListener, OnScrollBarListener {
    // Drawing view; handler calls its undo and uses the returned count to decide whether to clear
    // the picked image.
    TuyaView tuyaView;
    LinearLayout colourPanel;
    ImageView imageView;
    // Patient record number sent with each upload; filled from the "bah" extra and kept across
    // recreation in the saved state.
    String recordNumber;
    // Second identifier sent with each upload; filled from the "baby_id" extra and saved alongside
    // recordNumber.
    String babyId;
    private MyHorizontalScrollView colorScroll, sizeScroll;
    // Scratch references used only while initColoursAndSizes builds the lists; each ends up
    // pointing at the last entry added.
    private Colours currentColour;
    private BigSize currentSize;
    private ImageButton toggleButton, undoButton, pickButton, clearButton, saveButton, uploadButton;

    // Positions in colourList and sizeList of the current choices. The colour index starts at 0
    // and setup sets the size index to 3; handler's panel toggle reapplies both to the brush.
    int selectedColourIndex, selectedSizeIndex;
    // 用于标识在哪个Activity启动该Activity
    private int actFlag = 0;
    // Directory for saved and uploaded images, ending in a separator so a file name can be
    // appended directly, as saveBitmapDefault does.
    private static final String savePath = AppConfig.updateDir + File.separator;

    // Container captured as a bitmap when saving or uploading.
    FrameLayout drawArea = null;

    //选中不同的颜色和尺寸
    List colourList = new ArrayList(), sizeList = new ArrayList();

    // Casts whatever result arrives to String and passes it to onStringResult, which does nothing
    // with it; a non-String result would throw ClassCastException here.
    @Override
    public void onSuccess(Object info) {
        onStringResult((String) info);
    }

    public void onStringResult(String info) {

    }

    // The three scroll callbacks from colorScroll and sizeScroll have no effect.
    @Override
    public void onScroll() {
    }

    @Override
    public void onScrollIdle() {
    }

    @Override
    public void onScrollStart() {
    }

    // Lets the superclass save view state first, then stores this activity's own fields through
    // InstanceStateHelper.
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        InstanceStateHelper.saveInstanceState(this, savedInstanceState);
    }

    // Puts back the fields saved in onSaveInstanceState; onCreate calls it with its bundle, which
    // is null on a first launch.
    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        // Android only accepts window features before setContentView, so this call must stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_pan_layout);
        restoreState(savedInstanceState);
        // Defaults to 0 when the starting screen set no flag; onUploadSuccess branches on this
        // value.
        actFlag = getIntent().getIntExtra("activity_flag", 0);
        // findView
        drawArea = (FrameLayout) findViewById(R.id.fl_draw_area);
        imageView = (ImageView) findViewById(R.id.image_view);
        tuyaView = (TuyaView) findViewById(R.id.iv);
        colorScroll = (MyHorizontalScrollView) findViewById(R.id.color_scroll);
        colorScroll.setOnScrollListener(this);
        sizeScroll = (MyHorizontalScrollView) findViewById(R.id.bigsize_scroll);//笔触大小滚动条
        sizeScroll.setOnScrollListener(this);
        colourPanel = (LinearLayout) findViewById(R.id.linearlayout);
        // Fills colourList and sizeList and registers this activity as their click listener, so
        // onClick can match button ids against the list entries.
        initColoursAndSizes();

        toggleButton = (ImageButton) findViewById(R.id.activity_canvas_btn_active);
        undoButton = (ImageButton) findViewById(R.id.activity_canvas_btn_undo);
        pickButton = (ImageButton) findViewById(R.id.activity_canvas_btn_pick);

        clearButton = (ImageButton) findViewById(R.id.activity_canvas_btn_clear);
        saveButton = (ImageButton) findViewById(R.id.activity_canvas_btn_save);
        uploadButton = (ImageButton) findViewById(R.id.activity_canvas_btn_upload);

        // setListener
        toggleButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        pickButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    // Handles the image chosen after the pick button starts a request with code 10; any other code
    // goes straight to the superclass.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = "";
        Uri uri;
        switch (requestCode) {
            case 10:
                // A cancelled pick or a missing result returns without calling the superclass.
                if (resultCode == RESULT_CANCELED || data == null) {
                    return;
                }
                uri = data.getData();
                if (uri != null) {
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // Asks the media provider for the file path column. managedQuery can return
                    // null and the column can be absent; in both cases columnIndex stays -1 and
                    // path stays empty.
                    Cursor cursor = managedQuery(uri, proj, null, null, null);
                    int columnIndex = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex >= 0 && cursor.moveToFirst()) {
                        path = cursor.getString(columnIndex);
                    }
                    if ((path == null || path.length() == 0) && "file".equals(uri.getScheme())) {
                        path = uri.getPath();
                    }
                    // Only the cursor can make path null. That case skips the display but still
                    // reaches super.onActivityResult.
                    if (path == null) {
                        break;
                    }
                    File file = new File(path);
                    // A path to a missing file is ignored without a message. Otherwise the decoded
                    // bitmap, which may be null, is shown over the black background.
                    if (file.exists()) {
                        Bitmap bmp = decodeBitmap(path);
                        imageView.setBackgroundColor(backgroundColor);
                        imageView.setImageBitmap(bmp);
                    }
                    break;
                }
                // Reached only when the result had no uri; returns without calling the superclass.
                return;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Back first closes an open colour and size panel and consumes the key, but only on the first
    // key-down of a press. In every other case the key reaches the superclass.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && colourPanel.getVisibility() == View.VISIBLE) {
            colourPanel.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Counts undo calls that found no stroke to remove. handler clears the picked image when the
    // count reaches 1 and then resets it to 0, so every such undo clears the image.
    int pendingClearSteps = 0;
    // Runs toolbar actions by message code on the main thread: 1 is undo, 2 is redo, 3 resets the
    // brush, and 4 toggles the colour and size panel.
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int count;
            switch (msg.what) {
                case 1:// undo
                    // undo returns the number of strokes left after removing one, or -1 when there
                    // was nothing to remove. With 2 strokes drawn it returns 1, then 0, then -1,
                    // and only the -1 clears the picked image.
                    count = tuyaView.undo();
                    if (count < 0) {
                        pendingClearSteps++;
                        switch (pendingClearSteps) {
                        case 1:
                            imageView.setBackgroundColor(backgroundColor);
                            imageView.setImageBitmap(null);
                            pendingClearSteps = 0;
                            break;
                        default:
                            break;
    }
                    }
                    break;
                case 2:// redo
                    // redo returns how many undone strokes remain; nothing is done with the
                    // result.
                    count = tuyaView.redo();
                    if (count < 1) {

                    }
                    break;
                // Hides the panel and sets the brush to white at width 45. This affects only the
                // next stroke, because TuyaView copies these statics when a stroke starts.
                case 3:// 清除
                    if (colourPanel.getVisibility() == View.VISIBLE) {
                        colourPanel.setVisibility(View.GONE);
                    }
                    TuyaView.paintColor = Color.parseColor("#ffffff");
                    TuyaView.strokeWidth = 45;
                    break;
                case 4:// 显示或隐藏颜色和尺寸面板
                    if (colourPanel.getVisibility() == View.GONE) {
                        colourPanel.setVisibility(View.VISIBLE);
                        // Opening the panel reapplies the selected size and colour, which replaces
                        // the brush set by code 3. Width is the size plus 10, so the default index
                        // 3 with size 5 gives 15.
                        TuyaView.strokeWidth = ((BigSize) sizeList.get(selectedSizeIndex)).getSize() + 10;
                        // The loop acts only on the entry at selectedColourIndex; an index outside
                        // the list leaves the colour unchanged.
                        for (int i = 0; i < colourList.size(); i++) {
                            if (i == selectedColourIndex) {
                                TuyaView.paintColor = Color.parseColor("#" + ((Colours) colourList.get(i)).getColour());
                                break;
                            }
                        }
                    } else {
                        colourPanel.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // Handles toolbar buttons by id first. It then separately checks whether the view is one of
    // the colour or size buttons, and a toolbar id found in neither list leaves the brush
    // untouched.
    @Override
    public void onClick(View v) {
        // Records the click for crash tracing before handling it.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        int result = -1;
        switch (v.getId()) {
            case R.id.activity_canvas_btn_active:
                Message toggle = new Message();
                toggle.what = 4;
                handler.sendMessage(toggle);
                break;
            case R.id.activity_canvas_btn_undo:
                Message undo = new Message();
                undo.what = 1;
                handler.sendMessage(undo);
                break;
            case R.id.activity_canvas_btn_pick:
                // Starts image picking with request code 10, which onActivityResult matches.
                PickUtils.pickImage(this, 10);
                break;
            case R.id.activity_canvas_btn_clear:
                Message clear = new Message();
                clear.what = 3;
                handler.sendMessage(clear);
                break;
            case R.id.activity_canvas_btn_save:
                saveToGallery();
                break;
            case R.id.activity_canvas_btn_upload:
                uploadDrawing();
                break;
            default:
                break;
        }
        // Scans every colour entry; if two entries shared an id, the last match would win.
        for (int i = 0; i < colourList.size(); i++) {
            if (v.getId() == ((Colours) colourList.get(i)).getId()) {
                result = i;
            }
        }
        //颜色选择的逻辑
        if (result != -1) {
            // Only one colour button shows as selected, because all are cleared before the chosen
            // one is marked.
            for (int i = 0; i < colourList.size(); i++) {
                ((Colours) colourList.get(i)).getButton().setSelected(false);
            }
            selectedColourIndex = result;
            ((Colours) colourList.get(result)).getButton().setSelected(true);

            ((Colours) colourList.get(result)).getColour();
            Log.i("TuyaActivity", "" + ((Colours) colourList.get(result)).getColour());
            // Stored colours have no '#', so it is added before Color.parseColor; the new colour
            // applies from the next stroke.
            TuyaView.paintColor = Color.parseColor("#" + ((Colours) colourList.get(result)).getColour());

        } else {
            //尺寸选择的逻辑
            for (int i = 0; i < sizeList.size(); i++) {
                // The size lookup runs only when no colour matched, and it reuses result as the
                // found index.
                if (v.getId() == ((BigSize) sizeList.get(i)).getId()) {
                    result = i;
                }
            }
            if (result != -1) {
                for (int i = 0; i < sizeList.size(); i++) {
                    ((BigSize) sizeList.get(i)).getButton().setSelected(false);
                }
                ((BigSize) sizeList.get(result)).getButton().setSelected(true);

                ((BigSize) sizeList.get(result)).getSize();
                Log.i("TuyaActivity", "" + ((BigSize) sizeList.get(result)).getSize());
                // Stroke width is the stored size plus 10, so sizes -10 to 15 give widths 0 to 25;
                // the fourth button, with size 5, gives 15.
                TuyaView.strokeWidth = ((BigSize) sizeList.get(result)).getSize() + 10;
                selectedSizeIndex = result;
            }
        }
    }

    // Captures drawArea as a bitmap, writes it as a JPEG named after DateUtils.today(), and
    // broadcasts a media scan so the gallery lists it. A failure at either step shows the
    // save-failed toast.
    private void saveToGallery() {
        Bitmap mBitmap;

        // The drawing cache is enabled and built only on the first call; later calls go straight
        // to getDrawingCache.
        if (!drawArea.isDrawingCacheEnabled()) {
            drawArea.setDrawingCacheEnabled(true);
            drawArea.buildDrawingCache();
        }
        mBitmap = drawArea.getDrawingCache();

        if (mBitmap != null) {
            // Saving twice with the same today() value writes to the same file name.
            File mFile = saveBitmap(mBitmap, DateUtils.today());
            if (mFile != null) {
                Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                i.setData(Uri.fromFile(mFile));
                sendBroadcast(i);
                Toaster.show(this, R.string.save_success);
            } else {
                Toaster.show(this, R.string.save_fail);
            }
        } else {
            Toaster.show(this, R.string.save_fail);
        }
    }

    /**
     * 文件存储，文件名为传入的名称加.jpg
     */
    private File saveBitmap(Bitmap bitmap, String bitName) {
        // Uses an empty directory string instead of savePath when external storage is not mounted.
        final String dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? savePath : "";
        String fileName = bitName + ".jpg";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(dir, fileName);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // Writes JPEG at quality 90. A false result from compress still returns the file; only
            // an exception makes the method return null.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)) {
                fOut.flush();
                fOut.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        } finally {
            // Closes the stream on every path, including after the close already done inside the
            // try block.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    // Captures drawArea the same way saveToGallery does, writes it to a fixed file, and starts the
    // upload only if that file was written.
    private void uploadDrawing() {
        Bitmap mBitmap;

        if (!drawArea.isDrawingCacheEnabled()) {
            drawArea.setDrawingCacheEnabled(true);
            drawArea.buildDrawingCache();
        }
        mBitmap = drawArea.getDrawingCache();

        if (mBitmap != null) {
            File mFile = saveBitmapDefault(mBitmap);

            if (mFile != null) {
                uploadFile(mFile);
            } else {
                Toaster.show(this, R.string.save_fail_cannot_upload);
            }
        } else {
            Toaster.show(this, R.string.save_fail_cannot_upload);
        }
    }

    // Works like saveBitmap, but the name is always ".jpg" joined by plain string concatenation.
    // With storage mounted the path is savePath followed by ".jpg", so each upload overwrites the
    // previous file.
    private File saveBitmapDefault(Bitmap bitmap) {
        final String dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? savePath : "";
        String fileName = "" + ".jpg";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(dir + fileName);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)) {
                fOut.flush();
                fOut.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 上传文件
     *
     * @param mFile
     */
    public void uploadFile(File mFile) {
        // Sends the image together with recordNumber, babyId and two fixed arguments, "" and "2",
        // and passes this activity as both constructor arguments before refresh starts the task.
        new PatientMainFileAddTask(this, this).setParams(recordNumber, babyId, "", "2", mFile).refresh();
    }

    // Reports a finished upload: builds an intent carrying the new file's id, creation time and
    // download path for either actFlag value, sets it as an OK result and closes this screen.
    public void onUploadSuccess(PatientFileModel fileModel) {
        Toaster.show(this, R.string.upload_file_success);
        Intent intent;
        if (actFlag == 0) {
            intent = new Intent(this, PatientInfoMainActivity.class)
                    .putExtra("id", fileModel.id)
                    .putExtra("create_time", fileModel.createTime) // 创建时间
                    .putExtra("path", fileModel.path); // 下载路径
        } else {
            intent = new Intent(this, PatientInfoMainActivity.class)
                    .putExtra("id", fileModel.id)
                    .putExtra("create_time", fileModel.createTime) // 创建时间
                    .putExtra("path", fileModel.path); // 下载路径
        }
        // The result is set on the parent activity, not on this one.
        getParent().setResult(RESULT_OK, intent);
        finish();
    }

    //从相册中根据传过来的图片路径进行解码
    private Bitmap decodeBitmap(String path) {
        // Returns null when the file cannot be opened or the stream does not decode to a bitmap;
        // the stream is closed in every case.
        File file = new File(path);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(fis);
            if (bitmap != null) {
                return bitmap;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 初始化颜色滚动条和尺寸滚动条
     */
    private void initColoursAndSizes() {
        // Builds six colour entries, each pairing a button, its id and a hex colour without '#';
        // onClick and handler add the '#' before parsing.
        currentColour = new Colours();
        currentColour.setButton((Button) findViewById(R.id.btn_color_1));
        currentColour.setColour("000000");
        currentColour.setId(R.id.btn_color_1);
        colourList.add(currentColour);

        currentColour = new Colours();
        currentColour.setButton((Button) findViewById(R.id.btn_color_2));
        currentColour.setColour("da4013");
        currentColour.setId(R.id.btn_color_2);
        colourList.add(currentColour);

        currentColour = new Colours();
        currentColour.setButton((Button) findViewById(R.id.btn_color_3));
        currentColour.setColour("f9a125");
        currentColour.setId(R.id.btn_color_3);
        colourList.add(currentColour);

        currentColour = new Colours();
        currentColour.setButton((Button) findViewById(R.id.btn_color_4));
        currentColour.setColour("edd22a");
        currentColour.setId(R.id.btn_color_4);
        colourList.add(currentColour);

        currentColour = new Colours();
        currentColour.setButton((Button) findViewById(R.id.btn_color_5));
        currentColour.setColour("6bb019");
        currentColour.setId(R.id.btn_color_5);
        colourList.add(currentColour);

        currentColour = new Colours();
        currentColour.setButton((Button) findViewById(R.id.btn_color_6));
        currentColour.setColour("217edd");
        currentColour.setId(R.id.btn_color_6);
        colourList.add(currentColour);

        //set listener
        for (int i = 0; i < colourList.size(); i++) {
            ((Colours) colourList.get(i)).getButton().setOnClickListener(this);
        }

        //笔触大小滚动条数值
        currentSize = new BigSize();
        // Six size offsets from -10 to 15 in steps of 5; the brush width is the offset plus 10.
        currentSize.setButton((Button) findViewById(R.id.btn_size_1));
        currentSize.setSize(-10);
        currentSize.setId(R.id.btn_size_1);
        sizeList.add(currentSize);

        currentSize = new BigSize();
        currentSize.setButton((Button) findViewById(R.id.btn_size_2));
        currentSize.setSize(-5);
        currentSize.setId(R.id.btn_size_2);
        sizeList.add(currentSize);

        currentSize = new BigSize();
        currentSize.setButton((Button) findViewById(R.id.btn_size_3));
        currentSize.setSize(0);
        currentSize.setId(R.id.btn_size_3);
        sizeList.add(currentSize);

        currentSize = new BigSize();
        currentSize.setButton((Button) findViewById(R.id.btn_size_4));
        currentSize.setSize(5);
        currentSize.setId(R.id.btn_size_4);
        sizeList.add(currentSize);

        currentSize = new BigSize();
        currentSize.setButton((Button) findViewById(R.id.btn_size_5));
        currentSize.setSize(10);
        currentSize.setId(R.id.btn_size_5);
        sizeList.add(currentSize);

        currentSize = new BigSize();
        currentSize.setButton((Button) findViewById(R.id.btn_size_6));
        currentSize.setSize(15);
        currentSize.setId(R.id.btn_size_6);
        sizeList.add(currentSize);

        //set size listeners
        for (int i = 0; i < sizeList.size(); i++) {
            ((BigSize) sizeList.get(i)).getButton().setOnClickListener(this);
        }
        // Default selection is size index 3 (offset 5, width 15, the same as TuyaView's initial
        // strokeWidth) and colour index 0, which selectedColourIndex already holds by field
        // default.
        selectedSizeIndex = 3;
        ((Colours) colourList.get(0)).getButton().setSelected(true);
        ((BigSize) sizeList.get(3)).getButton().setSelected(true);
    }

    // Black background shown behind a picked image, and again when an undo with nothing to remove
    // clears that image.
    final int backgroundColor = Color.parseColor("#000000");
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static brush to black at width 15, TuyaView's initial values, so the
        // next drawing screen does not inherit this one's choices.
        TuyaView.paintColor = Color.parseColor("#000000");
        TuyaView.strokeWidth = 15;
    }
}
