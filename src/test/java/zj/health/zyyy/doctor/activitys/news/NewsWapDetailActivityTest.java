/*
 * Drives a pushed web-page message end to end. A broadcast with msg_type 21 reaches
 * PushMessageReceiver, which posts a notification. That notification's content intent is replayed
 * into HomeActivity, which starts NewsWapDetailActivity with the page. The test then checks that
 * the web view loaded the pushed URL, that the header shows extra_title, and that JavaScript is
 * off. The steps must run in this order, because each screen is built from the intent the step
 * before produced.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.push.PushMessageReceiver;

/** A pushed web page (push type 21), opened from its notification. */
@RunWith(RobolectricTestRunner.class)
public class NewsWapDetailActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aPushedPageOpensUnderItsTitleWithScriptsOff() {
        Backend.login();
        Application app = RuntimeEnvironment.getApplication();
        // The page URL is built from the doctor.server.url system property and travels in
        // extra_param.
        String url = System.getProperty("doctor.server.url") + "/pages/intro.htm";
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra("msg_type", "21").putExtra("title", "医院介绍").putExtra("content", "请查看医院介绍")
                .putExtra("extra_param", url).putExtra("extra_title", "医院介绍"));
        // The broadcast is handled on the main looper; without idling it no notification exists
        // yet and get(0) would throw.
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the PendingIntent of the first posted notification and reads back the Intent it
        // wraps, which is what a tap would deliver.
        Intent tapped = Shadows.shadowOf(Shadows.shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tapped).setup().get();
        // HomeActivity is expected to start the page screen while handling the tapped intent
        // during setup; this is that started intent.
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        NewsWapDetailActivity wap = Robolectric.buildActivity(NewsWapDetailActivity.class, page).setup().get();
        assertEquals(url, Shadows.shadowOf(wap.webView).getLastLoadedUrl());
        assertEquals("医院介绍", ((TextView) wap.findViewById(R.id.header_title)).getText().toString());
        assertFalse(wap.webView.getSettings().getJavaScriptEnabled());
    }
}
