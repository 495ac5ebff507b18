/*
 * Tests the required-update offer. Before the class runs, a copy of the backend seed with its
 * update edition set to "9.0" and "is_update" set to "1" is written to a temp file, and the file's
 * path is stored in the "doctor.server.seed" system property; the property is cleared once the
 * class finishes. Declining from About finishes that screen and starts HomeActivity with "exit"
 * set to true. Declining the check that runs when Home starts finishes Home and starts no other
 * screen.
 */
package zj.health.zyyy.doctor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.about.AboutMainActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdateUitlTest {

    @Rule
    public Backend backend = new Backend();

    /** The server offers a newer edition that must be installed. */
    @BeforeClass
    public static void requiredUpdate() throws Exception {
        // The path is relative to the working directory, and the seed must contain an "update"
        // object or getJSONObject throws before any test runs.
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
        seed.getJSONObject("update").put("edition", "9.0").put("is_update", "1");
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // System properties are JVM-wide, so every test in this class sees the changed seed, and
        // usualSeed clears it after the class.
        System.setProperty("doctor.server.seed", file.toString());
    }

    @AfterClass
    public static void usualSeed() {
        System.clearProperty("doctor.server.seed");
    }

    /**
     * The offer appears after the update check answers, so this polls until the latest dialog both
     * exists and is showing.
     */
    private static AlertDialog awaitOffer() {
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void decliningARequiredUpdateFromAboutLeavesThroughHomeToLogin() {
        Backend.login();
        Activity about = Robolectric.buildActivity(AboutMainActivity.class).setup().get();
        about.findViewById(R.id.check_4e).performClick();
        AlertDialog offer = awaitOffer();
        // The negative button declines the update.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(about.isFinishing());
        Intent exit = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("exit", false));
    }

    @Test
    public void homeChecksOnStartAndOnlyClosesItself() {
        Intent start = Backend.login();
        Activity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        AlertDialog offer = awaitOffer();
        Backend.forgetStartedScreens(home); // started screens are recorded app-wide: forget the earlier ones
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
        // Null here proves that declining from Home started nothing, because the earlier started
        // screens were forgotten just before the click.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }
}
