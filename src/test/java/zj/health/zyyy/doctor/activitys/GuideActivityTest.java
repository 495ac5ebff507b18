/*
 * Robolectric test that the app's launcher intent opens GuideActivity, that the last of its four
 * slides opens LoginActivity and stores "false" under "guide_activity" in the "hunan" preferences,
 * and that a second launch with that value stored goes straight to login.
 */
package zj.health.zyyy.doctor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void theLauncherGuideOpensLoginFromItsLastSlideAndLaterLaunchesGoStraightToLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's launcher entry, so this assertion
        // proves the guide is the app's entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_container);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        // Idling the main looper lets the pager lay out its pages after the jump to position 3
        // before the children are searched.
        ShadowLooper.idleMainLooper();
        View lastSlide = null;
        // The pager keeps neighbouring pages as children too, so slides are told apart by their
        // click listener; if no child has one, lastSlide stays null and the click below throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View slide = pager.getChildAt(i).findViewById(R.id.slide_image);
            if (slide.hasOnClickListeners()) {
                lastSlide = slide;
            }
        }
        lastSlide.performClick();

        Intent next = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertEquals("false", app.getSharedPreferences("hunan", Context.MODE_PRIVATE).getString("guide_activity", null));

        // later launches skip the guide
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
