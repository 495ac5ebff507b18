/*
 * Hosts a patient's two check screens as tabs by driving a FragmentPagerAdapter by hand against
 * one FrameLayout, with no ViewPager. Each switch calls instantiateItem to add or reattach the
 * page, then setPrimaryItem to make it the visible page and hide the other through its
 * setMenuVisibility. finishUpdate then commits the pending fragment transaction. The patient id
 * and "bah" are restored from saved state, and the id is handed to each page when it is first
 * created.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class CheckHistoryMainActivity extends BaseFragmentActivity {
    String bah;
    long patientId;
    Button firstTabButton;
    Button secondTabButton;
    View firstTabView;
    View secondTabView;
    FrameLayout fragmentContainer;

    /**
     * getItem is reached only for a position whose fragment is not already in the manager under
     * the adapter's tag. So patientId is read when a page is first made, and a recreated page gets
     * its id from its own saved state. Positions other than 0 and 1 yield null.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new CheckHistoryFragment().setPatientId(patientId);
                case 1:
                    return new CheckTimeFragment().setPatientId(patientId);

            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_history_main);
        ButterKnife.inject(this);
        // Runs before the first instantiateItem below, so getItem sees the restored patientId.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.check_history_title);
        firstTabButton.setSelected(true);
        ViewUtils.setGone(firstTabView,false);
        // The adapter builds the fragment's tag from the container's id and the position. A later
        // instantiateItem for position 0 finds and reattaches this page instead of building a new
        // one.
        android.support.v4.app.Fragment first = (android.support.v4.app.Fragment) pagerAdapter.instantiateItem(fragmentContainer, 0);
        pagerAdapter.setPrimaryItem(fragmentContainer, 0, first);
        // Commits the transaction that instantiateItem opened; without this call the page is never
        // added.
        pagerAdapter.finishUpdate(fragmentContainer);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void showFirstTab(){
        firstTabButton.setSelected(true);
        secondTabButton.setSelected(false);
        ViewUtils.setGone(firstTabView,false);
        ViewUtils.setGone(secondTabView,true);
        android.support.v4.app.Fragment first = (android.support.v4.app.Fragment) pagerAdapter.instantiateItem(fragmentContainer, 0);
        pagerAdapter.setPrimaryItem(fragmentContainer, 0, first);
        pagerAdapter.finishUpdate(fragmentContainer);
    }

    /**
     * Mirrors showFirstTab for position 1: the CheckTimeFragment page is added or reattached and
     * made primary, and the button and view states are flipped.
     */
    public void showSecondTab(){
        firstTabButton.setSelected(false);
        secondTabButton.setSelected(true);
        ViewUtils.setGone(firstTabView,true);
        ViewUtils.setGone(secondTabView,false);
        android.support.v4.app.Fragment first = (android.support.v4.app.Fragment) pagerAdapter.instantiateItem(fragmentContainer, 1);
        pagerAdapter.setPrimaryItem(fragmentContainer, 0, first);
        pagerAdapter.finishUpdate(fragmentContainer);
    }
}
