package zj.health.zyyy.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.Server;

/**
 * Starts the back-end stand-in and the app as Android would (the application from the manifest, then
 * the launcher activity) and prints the screen's view tree. Run: mvn -q test-compile exec:exec@start
 * (Robolectric runs Backend.MountedStorage first: the storage is mounted when the application is created.)
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port; the property points the app's client at it
        // before the activity is built.
        Server server = Server.start(0);
        System.setProperty("doctor.server.url", "http://127.0.0.1:" + server.getPort());
        try {
            Context app = RuntimeEnvironment.getApplication();
            // The launcher entry comes from the manifest, so the screen class is never named here.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            // Runs main-thread work queued during setup before the tree is dumped.
            ShadowLooper.idleMainLooper();
            System.out.println("application: " + app.getClass().getName() + ", screen: " + cls.getName());
            dump(activity.getWindow().getDecorView(), 0);
        } finally {
            // In finally, so a failing start still frees the port.
            server.stop();
        }
    }

    static void dump(View view, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        // A view without an id has View.NO_ID (-1), so only assigned ids are named.
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1);
        }
    }

    public static void main(String[] args) {
        // Only sets a default, so a value given on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exits with 0 on success and 1 on any failure, so a script can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
