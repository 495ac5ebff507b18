package zj.health.zyyy.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import backend.Server;
import com.android.camera.CropActivity;
import com.android.providers.media.MediaProvider;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.services.SyncService;

/**
 * Test rule: a fresh back-end stand-in (seeded store) on a free loopback port for each test, with the
 * app's http client pointed at it. Requests answer on other threads, so tests wait with {@link #await}.
 */
public class Backend extends ExternalResource {

    /** Seeded doctor with the most data (stubs/backend/seed.json). */
    public static final String DOCTOR = "1001", PASSWORD = "123456", HOSPITAL = "1";

    private Server server;

    @Override
    protected void before() throws Throwable {
        // each test's server may get a port an earlier one had: no pooled connection may outlive it
        System.setProperty("http.keepAlive", "false");
        // the app keeps one database helper per process: each test starts with empty local stores
        freshNewsStore();
        freshContactStore();
        // the system's media provider, which turns the camera's file Uri into a media Uri
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        server = Server.start(0);
        System.setProperty("doctor.server.url", "http://127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        // the requests this test sent answer while its screens are still there, not in the next test
        try {
            java.lang.reflect.Field field = com.yaming.httpclient.adapter.AppHttpRequest.class.getDeclaredField("EXECUTOR");
            field.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor requests = (java.util.concurrent.ThreadPoolExecutor) field.get(null);
            await(() -> requests.getActiveCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            server.stop();
        }
    }

    /**
     * A phone's storage is mounted when the application starts (AppContext creates its folders then);
     * Robolectric reports it removed. Robolectric runs this before it creates the application, for every
     * test and for StartApp (registered in META-INF/services).
     */
    public static final class MountedStorage implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Fills in the login screen and taps the login button, as a user would; returns the screen. */
    public static Activity login(String name, String password) {
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.putProperty("hospital_id", HOSPITAL);
        config.putProperty("hospital_name", "第一人民医院");
        final Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        View submit = login.findViewById(R.id.submit);
        forgetStartedScreens(login); // only the login's own start counts
        submit.performClick();
        return login;
    }

    /** Forgets the screens started so far: Robolectric records them app-wide, not per screen. */
    public static void forgetStartedScreens(Activity any) {
        while (Shadows.shadowOf(any).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** Logs the seeded doctor in and returns the intent the login screen starts. */
    public static Intent login() {
        Activity login = login(DOCTOR, PASSWORD);
        await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return Shadows.shadowOf(login).getNextStartedActivity();
    }

    /** Calls an API of the stand-in with the logged-in session (name, value, ...), to see what is stored. */
    public static JSONObject call(String api, String... params) throws Exception {
        StringBuilder body = new StringBuilder("api=" + api + "&session_id=" + AppContext.getInstance().b());
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("doctor.server.url") + "/api").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /**
     * The SMS code the stand-in sent last, as the reply carried it (read from the http client's log: set
     * HttpConstants.DEBUG before the request).
     */
    public static String smsCode() {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HttpClient")) {
            Matcher m = Pattern.compile("\"verification_code\":\"(\\d+)\"").matcher(item.msg);
            if (m.find()) {
                code = m.group(1);
            }
        }
        return code;
    }

    /** The rows of a list: its adapter's own items, without header and footer views. */
    public static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        while (a instanceof HeaderViewListAdapter) {
            a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        }
        return a == null ? 0 : a.getCount();
    }

    /** Waits until the list with this id in the screen shows rows, and returns it. */
    public static ListView awaitRows(Activity screen, int id) {
        await(() -> screen.findViewById(id) instanceof ListView && rows((ListView) screen.findViewById(id)) > 0);
        return screen.findViewById(id);
    }

    /** Taps a row of the list as a user would (header views come first), and returns what it started. */
    public static Intent tapRow(ListView list, int row) {
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    /** Runs the sync service for every start the app asked for, as Android would; returns how many ran. */
    public static int runSyncService() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        int n = 0;
        for (Intent start; (start = app.getNextStartedService()) != null; n++) {
            Robolectric.buildService(SyncService.class, start).create().startCommand(0, n);
        }
        return n;
    }

    /** Clicks the view and starts the screen the click asked for (same intent, as Android would); returns it. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return next(from, screen);
    }

    /** Starts the screen the given one has just asked for (same intent, as Android would), which must be this one. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return start(screen, Shadows.shadowOf(from).getNextStartedActivity());
    }

    /** Starts the screen the app asked for with this intent, once it is the expected one; returns it. */
    public static <T extends Activity> T start(Class<T> screen, Intent start) {
        if (start == null || !screen.getName().equals(start.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getName() + " to start, got " + start);
        }
        return Robolectric.buildActivity(screen, start).setup().get();
    }

    /** A width x height JPEG photo, as a camera or gallery app has it. */
    public static byte[] photo(int width, int height) {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    /** Plays the camera app: writes a width x height photo to the Uri the app's capture intent gives. */
    public static void takePhoto(Intent capture, int width, int height) throws IOException {
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.write(photo(width, height));
        }
    }

    /** Runs the crop screen the app started next, as Android would, and hands its result back to the app. */
    public static void crop(Activity app) {
        Activity screen = next(app, CropActivity.class);
        Shadows.shadowOf(app).receiveResult(screen.getIntent(), Shadows.shadowOf(screen).getResultCode(), Shadows.shadowOf(screen).getResultIntent());
    }

    /** The width x height of the image the back-end serves at this URL. */
    public static String imageSize(String url) throws IOException {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new URL(url));
        return image.getWidth() + "x" + image.getHeight();
    }

    /** Counts the news syncs that came back (NewsChangeEvent or NewsChangeErrorEvent on the app's bus). */
    public static final class NewsSyncs {
        public int done, failed;

        @com.squareup.otto.Subscribe
        public void changed(Events.NewsChangeEvent event) {
            done++;
        }

        @com.squareup.otto.Subscribe
        public void failed(Events.NewsChangeErrorEvent event) {
            done++;
            failed++;
        }
    }

    /** Starts counting news syncs; AsyncTasks (the screens' local queries) then run at once. */
    public static NewsSyncs watchNewsSyncs() {
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NewsSyncs syncs = new NewsSyncs();
        BusProvider.register(syncs);
        return syncs;
    }

    /**
     * Gives the app an empty local news database, as on a fresh install: the app keeps one database
     * helper per process, which would otherwise carry one test's messages into the next.
     */
    public static void freshNewsStore() throws Exception {
        freshStore(zj.health.zyyy.doctor.db.helper.NewsOpenDataBaseHelper.class);
    }

    /** The same for the local contact database. */
    public static void freshContactStore() throws Exception {
        freshStore(zj.health.zyyy.doctor.db.helper.ContacOpenDataBasetHelper.class);
    }

    private static void freshStore(Class<? extends android.database.sqlite.SQLiteOpenHelper> helperClass)
            throws Exception {
        java.lang.reflect.Field field = helperClass.getDeclaredField("helper");
        field.setAccessible(true);
        Object helper = field.get(null);
        if (helper != null) {
            ((android.database.sqlite.SQLiteOpenHelper) helper).close();
        }
        field.set(null, null);
    }
}
