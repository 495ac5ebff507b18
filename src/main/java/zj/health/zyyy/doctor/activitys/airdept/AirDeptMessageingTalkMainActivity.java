/*
 * Pages through a set of questions, one adapter page per id in questionList, and opens on the page
 * given by position. Both values can be restored from saved state before the pager is built. The
 * layout, header title and pager are set up in onCreate in that order.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.AirDeptMessageingTalkAdapter;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class AirDeptMessageingTalkMainActivity extends BaseFragmentActivity {
    ViewPager pager;

    int position;
    long[] questionList;

    private AirDeptMessageingTalkAdapter talkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(
                AirDeptMessageingTalkMainActivity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Runs before setupPager, so a recreated screen builds its adapter from the saved list and
        // position.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.activity_user_static_main);
        ButterKnife.inject(this);
        new HeaderView(this)
                .setTitle(R.string.user_order_static);
        setupPager();
        ActivityInfo.endTraceActivity(
                AirDeptMessageingTalkMainActivity.this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * setCurrentItem comes after setAdapter, so the pager already knows its pages when it moves to
     * position.
     */
    private void setupPager() {
        talkAdapter = new AirDeptMessageingTalkAdapter(
                getSupportFragmentManager(), questionList);
        pager.setAdapter(talkAdapter);
        pager.setCurrentItem(position);
    }
}
