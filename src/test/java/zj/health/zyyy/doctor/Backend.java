package zj.health.zyyy.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.Server;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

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
        server = Server.start(0);
        System.setProperty("doctor.server.url", "http://127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        server.stop();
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
        submit.performClick();
        return login;
    }

    /** Logs the seeded doctor in and returns the intent the login screen starts. */
    public static Intent login() {
        Activity login = login(DOCTOR, PASSWORD);
        await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return Shadows.shadowOf(login).getNextStartedActivity();
    }
}
