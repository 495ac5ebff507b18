/*
 * Application object that sets up process-wide services at start-up and exposes them through the
 * overridden accessors: an HTTP client, a two-level bitmap cache, and the session id read from the
 * encrypted config. onCreate publishes the instance in a static field first, so static helpers
 * such as setMessageLife work once the app has started. It then builds the client, the image cache
 * and the storage folders, and registers push. A shared failure handler turns 401, 403 and code 4
 * into a forced re-login and shows other nonzero errors as a toast.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.ucmed.push.PushInit;
import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

public class AppContext extends AbsHttpContext implements NetworkedCacheableImageView.BitmapLruCacheListener {

    public static String userAgent;

    public static MyPatientModel currentPatient;

    public static boolean flagE = false;
    public static boolean flagF = false;

    private HttpClient httpClient;

    private BitmapLruCache imageCache;

    public File recordDir;

    /** 记录用户是否过期，默认未过期 */
    public static boolean sessionExpired = false;

    private ActivityMessageLife messageLife;

    private static AppContext instance;

    public static ArrayList cachedList;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before anything else so getInstance and the static message-life helpers don't see
        // null after start-up.
        instance = this;
        // The client has to exist before the next line reads from it and before push setup passes
        // it a value.
        initHttpClient();
        userAgent = httpClient.a();
        initImageCache();
        createDirectories();

        // 推送功能初始化
        PushInit.a(getApplicationContext());
        httpClient.a(PushInit.f(getApplicationContext()));
    }

    private void initHttpClient() {
        httpClient = new HttpClient(this);
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static void setMessageLife(ActivityMessageLife messageLife) {
        instance.messageLife = messageLife;
    }

    public static void clearMessageLife() {
        instance.messageLife = null;
    }

    public ActivityMessageLife getMessageLife() {
        return messageLife;
    }

    /**
     * 判断是否存储卡可用
     */
    public static boolean isSdCardMounted() {
        // Compares against the literal state string that Environment.MEDIA_MOUNTED also holds.
        return "mounted".equals(getStorageState());
    }

    /**
     * 得到存储状态
     */
    public static String getStorageState() {
        return Environment.getExternalStorageState();
    }

    /**
     * 建立储存目录
     */
    public static void createDirectories() {
        // Nothing is created when external storage isn't mounted; mkdirs also creates missing
        // parents, so each child would still be made without the root call.
        if (isSdCardMounted()) {
            File dir = new File(AppConfig.rootDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.updateDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.photoDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.imageDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.cacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.recordDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    private void initImageCache() {
        File dir;

        // Falls back to the app's internal files directory when external storage is absent, so the
        // cache always has a location, e.g. the files directory plus /hunan.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = new File(Environment.getExternalStorageDirectory() + AppConfig.appFolder);
        } else {
            dir = new File(getFilesDir() + AppConfig.appFolder);
        }
        dir.mkdirs();

        // This instance field is separate from AppConfig.recordDir; on mounted storage both name a
        // record folder under hunan.
        recordDir = new File(dir, "/record");
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }

        File cacheDir = new File(dir, "/image");
        cacheDir.mkdirs();

        // Initialize the BitmapLruCache.Builder
        BitmapLruCache.Builder builder = new BitmapLruCache.Builder(this);

        // The memory cache size is derived from the heap size, and bitmaps also persist on disk
        // under the image folder.
        builder.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize();
        builder.setDiskCacheEnabled(true).setDiskCacheLocation(cacheDir);

        imageCache = builder.build();
    }

    public File getRecordDir() {
        return recordDir;
    }

    @Override
    public BitmapLruCache a_() {
        return imageCache;
    }

    @Override
    public HttpClient a() {
        return httpClient;
    }

    @Override
    public String b() {
        // getInstance already loads the user name; calling getUserName again makes sure the
        // decryption key is present before session_id is read, and the result is null when no
        // session is stored.
        AppConfig config = AppConfig.getInstance(this);
        config.getUserName();// 取出用户缓存
        return config.getDecryptedValue("session_id");
    }

    @Override
    public RequestFail d() {
        // requestFail is a field initializer, so it is set during construction and this never
        // returns null even though it is declared below.
        return requestFail;
    }

    public interface ActivityMessageLife {
        int getLifeCode();

        long getStartTime();

        void onLifeEnd();
    }

    private RequestFail requestFail = new RequestFail() {

        /**
         * 所有网络操作失败回调
         *
         * @param fromServer 是否从服务器返回数据
         * @param target     目标操作的 Activity, CF 方可进行简单的提示,复杂的提示应由相关回调中作出
         * @param code       CF 错误码
         * @param data       复杂字串(可能由 HTML, JSON 或 XML 组成),应有调用组件进行解析和处理
         */
        @Override
        public void a(boolean fromServer, Activity target, int code, String... data) {

            // Codes 401, 403 and 4 share one branch that forces a new login.
            switch (code) {
                // 需重新登录
                case 401:
                case 403:
                case 4:

                    // 设置记录用户是否过期
                    sessionExpired = true;

                    // Clears the stored pass_word entry in the config file before the login screen
                    // opens.
                    AppConfig.getInstance(target).putProperty("pass_word", "");

                    Intent intent = new Intent(target, LoginActivity.class);
                    intent.putExtra("from", 1);

                    // Started for result with request code 2222, so the target activity receives
                    // the outcome in onActivityResult.
                    target.startActivityForResult(intent, 2222);

                    break;

                default:
                    // Code 0 shows nothing; any other code shows the first data string as a toast.
                    if (code != 0) {
                        Toast.makeText(target, data[0], Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
