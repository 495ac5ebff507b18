/*
 * Checks that the workload statistics screen, opened from settings row activit_8, loads the
 * statistics page on the server named by the doctor.server.url system property. AppContext's b()
 * value is passed as the s parameter.
 */
package zj.health.zyyy.doctor.activitys.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class WorkloadStatisticsActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void myWorkloadPageIsOpenedWithMySession() {
        Backend.login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity screen = Backend.open(settings, R.id.activit_8, WorkloadStatisticsActivity.class);
        WebView page = (WebView) screen.findViewById(R.id.webview);
        // The expected URL is built from the same parts the screen uses, so a change to the path
        // or to the s parameter fails the test.
        assertEquals(System.getProperty("doctor.server.url") + "/doctor/doctorStatistics.htm?s=" + AppContext.getInstance().b(),
                Shadows.shadowOf(page).getLastLoadedUrl());
    }
}
