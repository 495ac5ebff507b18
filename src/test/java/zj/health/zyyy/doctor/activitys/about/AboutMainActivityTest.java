/*
 * Walks the About screen in one test. It checks that the version text contains
 * AppContext.userAgent and that the hotline row starts a dial intent. It then checks that the law
 * row opens LawActivity loading the disclaimer for Backend.HOSPITAL, that the update check with
 * the usual seed shows "已是最新版本" as a toast, and that the feedback row opens FeedBackActivity.
 */
package zj.health.zyyy.doctor.activitys.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class AboutMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aboutShowsTheVersionHotlineDisclaimerAndUpdateCheck() {
        Backend.login();
        Activity about = Robolectric.buildActivity(AboutMainActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().contains(AppContext.userAgent));

        about.findViewById(R.id.about_user).performClick();
        Intent dial = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        Activity law = Backend.open(about, R.id.law, LawActivity.class);
        // The expected disclaimer address is built from the server address in the
        // "doctor.server.url" system property, plus type 3 and the test hospital's id.
        assertEquals(System.getProperty("doctor.server.url") + "/hospitalDisclaimer.htm?type=3&hospitalId=" + Backend.HOSPITAL,
                Shadows.shadowOf((WebView) law.findViewById(R.id.content)).getLastLoadedUrl());

        about.findViewById(R.id.check_4e).performClick();
        // The update check answers later, so the test polls for the toast instead of reading it at
        // once.
        Backend.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        Backend.open(about, R.id.back_50, FeedBackActivity.class);
    }
}
