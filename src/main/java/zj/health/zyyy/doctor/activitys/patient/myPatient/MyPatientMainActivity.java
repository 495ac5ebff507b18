/*
 * Hosts up to three patient tabs and swaps the fragment inside container when a tab button is
 * tapped. onCreate sets the layout, binds views with ButterKnife, restores saved fields, puts
 * AppContext.currentPatient.name in the header and shows tab 0. The FragmentPagerAdapter is driven
 * without a ViewPager. Each show method asks it to instantiate or reattach the fragment for a
 * position, marks that fragment primary and commits with finishUpdate. urls and mark, from intent
 * extras or saved state, decide only getCount.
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

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 我的患者主页，包含三个标签页
 */
@Instrumented
public class MyPatientMainActivity extends BaseFragmentActivity {

    /**
     * When non-null, its length sets the adapter's page count. The contents are not read in this
     * class.
     */
    String[] urls;
    /**
     * When urls is null, "Y" gives three pages and any other value gives one.
     */
    String mark;
    Button firstTabButton;
    Button secondTabButton;
    Button thirdTabButton;
    View firstTabView;
    View secondTabView;
    View thirdTabView;
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_patient_main_activity);
        // Must run before anything touches the button, indicator or container fields below, which
        // stay null until then.
        ButterKnife.inject(this);
        restoreState(savedInstanceState);
        // AppContext.currentPatient must be set before this screen starts, or reading its name
        // fails.
        new HeaderView(this).setTitle(AppContext.currentPatient.name);
        firstTabButton.setSelected(true);
        ViewUtils.setGone(firstTabView, false);
        // These three calls are the steps a ViewPager would make. instantiateItem adds or
        // reattaches the fragment in a pending transaction, setPrimaryItem marks it current, and
        // finishUpdate commits the transaction, without which nothing appears in container.
        final Fragment fragment = (Fragment) pagerAdapter.instantiateItem(container, 0);
        pagerAdapter.setPrimaryItem(container, 0, fragment);
        pagerAdapter.finishUpdate(container);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment tagged for
     * that position. A fragment created once is reattached on later calls and not rebuilt.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the charts fragment and 1 the notes fragment. Every other position,
            // including 2, gives the operate fragment.
            if(position==0){
                return new MyPatient1AndroidChartsMainFragment();
            } else if(position==1) {
                return new MyPatient2NotesMainFragment();
            } else {
                return new MyPatient3OperateMainFragment();
            }
        }

        @Override public int getCount() {
            // urls takes priority. For example, two urls give a count of 2 whatever mark holds,
            // and a null urls with mark "Y" gives 3. The show methods request positions 0 to 2
            // without checking this count.
            if(urls!=null) return urls.length;
            if("Y".equals(mark)){ //非入院
                return 3;
            } else {
                return 1;
            }
        }
    };

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the helper's entries sit next to the framework's saved state in the
        // same bundle.
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    /**
     * Selects only the first button and shows only the first indicator, then brings in the
     * position-0 fragment through the same three adapter calls as onCreate.
     */
    public void showFirstTab() {
        firstTabButton.setSelected(true);
        secondTabButton.setSelected(false);
        thirdTabButton.setSelected(false);
        ViewUtils.setGone(firstTabView, false);
        ViewUtils.setGone(secondTabView, true);
        ViewUtils.setGone(thirdTabView, true);
        final Fragment fragment = (Fragment) pagerAdapter.instantiateItem(container, 0);
        pagerAdapter.setPrimaryItem(container, 0, fragment);
        pagerAdapter.finishUpdate(container);
    }

    public void showSecondTab() {
        firstTabButton.setSelected(false);
        secondTabButton.setSelected(true);
        thirdTabButton.setSelected(false);
        ViewUtils.setGone(firstTabView, true);
        ViewUtils.setGone(secondTabView, false);
        ViewUtils.setGone(thirdTabView, true);
        // Fetches the fragment for position 1 so the adapter attaches the notes fragment and
        // detaches the previously attached one on commit.
        final Fragment fragment = (Fragment) pagerAdapter.instantiateItem(container, 1);
        pagerAdapter.setPrimaryItem(container, 0, fragment);
        pagerAdapter.finishUpdate(container);
    }

    public void showThirdTab() {
        firstTabButton.setSelected(false);
        secondTabButton.setSelected(false);
        thirdTabButton.setSelected(true);
        ViewUtils.setGone(firstTabView, true);
        ViewUtils.setGone(secondTabView, true);
        ViewUtils.setGone(thirdTabView, false);
        // Position 2 is answered by getItem's final branch, the operate fragment.
        final Fragment fragment = (Fragment) pagerAdapter.instantiateItem(container, 2);
        pagerAdapter.setPrimaryItem(container, 0, fragment);
        pagerAdapter.finishUpdate(container);
    }

}
