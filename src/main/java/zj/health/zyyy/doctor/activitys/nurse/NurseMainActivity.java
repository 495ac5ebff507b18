/*
 * Shows a nurse screen with two tabs: a step list (NurseStepFragment) and a name search
 * (NurseSearchListFragment). A FragmentPagerAdapter is driven by hand against the container
 * FrameLayout rather than through a ViewPager. onCreate binds the views, restores saved state and
 * reads the decrypted role to choose the opening tab. The tab buttons call showFirstTab and
 * showSecondTab, which detach the other fragment, attach the chosen one and commit. setPrimaryItem
 * marks the shown fragment's menu visible, and both fragments use that call to show or hide their
 * own views.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class NurseMainActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_main);
        // Must run before any of the view fields below are used, since it is what assigns them.
        ButterKnife.inject(this);

        restoreState(savedInstanceState);

        new HeaderView(this).setTitle(R.string.nurse_main_title);

        String role = AppConfig.getInstance(this).getDecryptedValue("role");

        // Role "2" starts on the first tab, otherwise only the second tab is offered
        if (role.contains("2")) {
            firstTabButton.setSelected(true);
            ViewUtils.setGone(firstTabView, false);
            // instantiateItem adds or re-attaches the fragment for this position inside container,
            // and finishUpdate commits that pending fragment transaction.
            Fragment f = (Fragment) pagerAdapter.instantiateItem(container, 0);
            pagerAdapter.setPrimaryItem(container, 0, f);
            pagerAdapter.finishUpdate(container);
        } else {
            firstTabButton.setSelected(false);
            secondTabButton.setSelected(true);
            // For other roles the first tab's button frame and the divider line are hidden too, so
            // the user cannot switch back to the step list.
            ViewUtils.setGone(frameLayout1, true);
            ViewUtils.setGone(buttonLine, true);
            ViewUtils.setGone(secondTabView, false);
            Fragment f = (Fragment) pagerAdapter.instantiateItem(container, 1);
            pagerAdapter.setPrimaryItem(container, 0, f);
            pagerAdapter.finishUpdate(container);
        }

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The helper saves this activity's state into outState after the framework has saved its
        // own; restoreState reads it back in onCreate.
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    Button firstTabButton;
    Button secondTabButton;

    View firstTabView;
    View secondTabView;

    FrameLayout container;
    View buttonLine;

    FrameLayout frameLayout1;
    FrameLayout frameLayout2;

    /**
     * Built when the activity object is constructed; getItem is only called the first time a
     * position is instantiated, because FragmentPagerAdapter reuses a fragment it has already
     * added under the container's id and that position.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int i) {
            // Position 0 is the step list; any other position gives the search list.
            return i == 0 ? new NurseStepFragment() : new NurseSearchListFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }
    };

    public void showFirstTab() {
        firstTabButton.setSelected(true);
        secondTabButton.setSelected(false);

        ViewUtils.setGone(firstTabView, false);
        ViewUtils.setGone(secondTabView, true);

        // instantiateItem is called only to get the fragment object that destroyItem needs,
        // creating it first if position 1 was never shown; destroyItem then detaches it, which
        // keeps the fragment and its state so it can be re-attached later.
        pagerAdapter.destroyItem(container, 1, pagerAdapter.instantiateItem(container, 1));
        Fragment f = (Fragment) pagerAdapter.instantiateItem(container, 0);
        pagerAdapter.setPrimaryItem(container, 0, f);
        pagerAdapter.finishUpdate(container);
    }

    public void showSecondTab() {
        firstTabButton.setSelected(false);
        secondTabButton.setSelected(true);

        ViewUtils.setGone(firstTabView, true);
        ViewUtils.setGone(secondTabView, false);

        // Mirror of showFirstTab: position 0 is detached and position 1 attached and made primary,
        // so only one fragment is shown in container at a time.
        pagerAdapter.destroyItem(container, 0, pagerAdapter.instantiateItem(container, 0));
        Fragment f = (Fragment) pagerAdapter.instantiateItem(container, 1);
        pagerAdapter.setPrimaryItem(container, 0, f);
        pagerAdapter.finishUpdate(container);
    }

}
