/*
 * Shows one patient's history in two tabs that share a single container. Tab 0 is
 * MedicalIllnessHistoryFragment, which gets the patient id and bah, and tab 1 is
 * MedicalHistoryFragment, which gets the patient id. There is no ViewPager; a FragmentPagerAdapter
 * is driven by hand. instantiateItem adds or reattaches a tab's fragment, setPrimaryItem marks the
 * fragment to show, and finishUpdate commits. onCreate selects tab 0, and the bound buttons switch
 * tabs through selectFirstTab and selectSecondTab.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 病史描述
 */
@Instrumented
public class MedicalHistoryMainActivity  extends BaseFragmentActivity {

    Button activity1Button;//标题左边部分

    Button activity3Button;//标题右边部分

    View activity1View;//左边选中标记

    View activity3View;//右边选中标记

    FrameLayout containerLayout;//放置各部分Fragment的容器

    View divider;//标题中间用来分割两部分的线条部分。

    FrameLayout frame2Layout;
    long patientId;
    String bah;//病案号

    /**
     * getItem runs only when a position's fragment is not yet in the fragment manager; later calls
     * find it by a tag built from the container id and position. So patientId and bah must be set
     * before a tab is first shown.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            // The count is fixed at two, and the select methods only use positions 0 and 1.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new MedicalIllnessHistoryFragment().withPatientId(patientId).withBah(bah);
            } else {
                return new MedicalHistoryFragment().withPatientId(patientId);//该对象为病史描述的部分
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_history_main);
        ButterKnife.inject(this);
        injectFields(savedInstanceState);
        // The divider and the second frame from the layout are not used on this screen.
        ViewUtils.setGone(divider, true);
        ViewUtils.setGone(frame2Layout, true);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.medical_history);
        //标题部分的两个活动默认为第一部分被选中
        activity1Button.setSelected(true);
        ViewUtils.setGone(activity1View, false);
        //通过适配器取得第一部分的Fragment并放入容器中展示
        final Fragment fragment = (Fragment) pagerAdapter.instantiateItem(containerLayout, 0);
        pagerAdapter.setPrimaryItem(containerLayout, 0, fragment);
        // Commits the transaction that instantiateItem opened; without it the fragment is never
        // attached.
        pagerAdapter.finishUpdate(containerLayout);

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void injectFields(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void selectFirstTab() {
        activity1Button.setSelected(true);
        activity3Button.setSelected(false);
        ViewUtils.setGone(activity1View, false);
        ViewUtils.setGone(activity3View, true);
        // Tab 0's fragment is reused from the fragment manager and is built only once.
        final Fragment fragment = (Fragment) pagerAdapter.instantiateItem(containerLayout, 0);
        // Nothing detaches the other tab's fragment, so both stay attached in the container. Only
        // the menu-visibility change that setPrimaryItem makes decides which one is shown.
        pagerAdapter.setPrimaryItem(containerLayout, 0, fragment);
        pagerAdapter.finishUpdate(containerLayout);
    }

    public void selectSecondTab() {
        activity1Button.setSelected(false);
        activity3Button.setSelected(true);
        ViewUtils.setGone(activity1View, true);
        ViewUtils.setGone(activity3View, false);
        // Builds the tab-1 fragment with the current patientId on first use, and reattaches it
        // after that.
        final Fragment fragment = (Fragment) pagerAdapter.instantiateItem(containerLayout, 1);
        pagerAdapter.setPrimaryItem(containerLayout, 0, fragment);
        pagerAdapter.finishUpdate(containerLayout);
    }
}
