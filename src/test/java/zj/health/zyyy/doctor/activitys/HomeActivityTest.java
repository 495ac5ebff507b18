/*
 * Exercises HomeActivity under Robolectric with the Backend rule. The tests cover switching tabs
 * through the FragmentTabHost buttons, routing a launching intent's "type" extra to the screen for
 * that type, and an "exit" extra delivered to the running activity that sends it back to
 * LoginActivity. A last test checks that a blank "hospital_id" in AppConfig is reset to "1972"
 * during setup. Each activity is built from the intent Backend.login() returns, except the
 * hospital test, which builds HomeActivity without an intent.
 */
package zj.health.zyyy.doctor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.NewsQuestionMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.zyyy.doctor.activitys.contact.ContactFragment;
import zj.health.zyyy.doctor.activitys.news.AdvisorsQuestionListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsDiscussionGroupListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsNoticeListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity;
import zj.health.zyyy.doctor.activitys.news.NewsSystemDetailActivity;
import zj.health.zyyy.doctor.activitys.news.NewsWapDetailActivity;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.activitys.user.UserFragment;
import org.robolectric.android.controller.ActivityController;

/** The four tabs and a tapped notification's type opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * As a JUnit rule, Backend is applied around each test in this class.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void theFourTabsSwitchBetweenNewsContactsWorkingAndMe() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Backend.login()).setup().get();
        FragmentTabHost tabs = home.findViewById(android.R.id.tabhost);
        assertEquals("NewsFragment", tabs.getCurrentTabTag());
        // The buttons are pressed in the order 2, 3, 4, 1, paired by index with the fragment each
        // should show. The last entry is null because returning to the first tab is checked by its
        // tag after the loop instead.
        int[] buttons = {R.id.activity_2, R.id.activity_3, R.id.activity_4, R.id.activity_1};
        Class<?>[] shown = {ContactFragment.class, WorkingNewFragment.class, UserFragment.class, null};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // The tab change commits a fragment transaction, so the looper must run before the
            // fragment is looked up.
            ShadowLooper.idleMainLooper();
            Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
            if (shown[i] != null) assertEquals(shown[i], tab.getClass());
            // The pressed button of the current tab is disabled; the checks after the loop show
            // that leaving a tab enables its button again.
            assertFalse(home.findViewById(buttons[i]).isEnabled());
        }
        assertEquals("NewsFragment", tabs.getCurrentTabTag());
        assertTrue(home.findViewById(R.id.activity_2).isEnabled());
    }

    /**
     * Builds a fresh HomeActivity from a notification intent and returns the first screen it
     * started, or null if it started none.
     */
    private static Intent opened(Intent push) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachNotificationTypeOpensItsScreen() {
        Intent home = Backend.login();
        // Indexed by notification type. Index 0 is never used because the loop starts at 1, and
        // type 9 is expected to open nothing.
        Class<?>[] screens = {null, NewsQuestionListActivity.class, NewsDiscussionGroupListActivity.class,
                NewsMessagesListActivity.class, NewsNoticeListActivity.class, AskOnlineDoctorInfoMainActivity.class,
                AskOnlineDoctorQuestionAnswerActivity.class, NewsQuestionTalkActivity.class,
                NewsInstantMessagingTalkActivity.class, null, NewsSystemDetailActivity.class,
                NewsWapDetailActivity.class, AdvisorsQuestionListActivity.class, NewsQuestionMessagingTalkActivity.class};
        for (int type = 1; type < screens.length; type++) {
            // Every type gets both "target" and "target_id" set to 42, so each route finds an id
            // whichever extra it reads.
            Intent next = opened(new Intent(home).putExtra("type", type).putExtra("target", 42L).putExtra("target_id", 42L));
            if (screens[type] == null) {
                assertEquals(null, next);
                continue;
            }
            assertEquals("type " + type, screens[type].getName(), next.getComponent().getClassName());
        }
        // These checks show how extras are renamed on the way. Type 6 passes "target" on as "id",
        // type 7 keeps "target", and type 11 forwards "url". Type 13 passes "target_id" on as
        // "target" and "fu_fei" as the string extra "type", e.g. "3".
        assertEquals(42L, opened(new Intent(home).putExtra("type", 6).putExtra("target", 42L)).getLongExtra("id", 0));
        assertEquals(42L, opened(new Intent(home).putExtra("type", 7).putExtra("target", 42L)).getLongExtra("target", 0));
        Intent wap = opened(new Intent(home).putExtra("type", 11).putExtra("url", "http://127.0.0.1/x").putExtra("title", "T"));
        assertEquals("http://127.0.0.1/x", wap.getStringExtra("url"));
        Intent paid = opened(new Intent(home).putExtra("type", 13).putExtra("target_id", 42L).putExtra("is_over", "1").putExtra("fu_fei", "3"));
        assertEquals(42L, paid.getLongExtra("target", 0));
        assertEquals("3", paid.getStringExtra("type"));
    }

    @Test
    public void anExitIntentReturnsToLogin() {
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, Backend.login()).setup();
        // Calling newIntent on an activity that is already set up delivers the exit request to the
        // running instance rather than building a new one.
        controller.newIntent(new Intent(controller.get(), HomeActivity.class).putExtra("exit", true));
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aMissingHospitalFallsBackToTheDefault() {
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        // An empty string stands for a missing hospital; the activity is built with no intent and
        // must write the default back during setup.
        config.putProperty("hospital_id", "");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals("1972", config.getProperty("hospital_id"));
    }
}
