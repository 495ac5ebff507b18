/*
 * Hosts CheckJydFragment under a header whose title depends on the query type. onCreate restores
 * the three query fields, sets the layout, adds a fragment built from those fields and then picks
 * the title. onResume registers this activity with the shared event bus, and onPause unregisters
 * it. Trace calls bracket onCreate and onResume.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class CheckJydListActivity extends BaseFragmentActivity {
	
	int type;
	
	String cardNumber;
	
	String patientName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		// Must run before addFragment and the title choice, because both read the restored fields.
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.layout_topline_and_fragment);
		
		ButterKnife.inject(this);
		
		// Replaces whatever fragment the container holds with a new one, including after
		// recreation.
		addFragment();
		
		HeaderView mHeaderView = new HeaderView(this);
		// Type 1 gets the check title; every other value, including 0, gets the online title.
		if (type == 1) {
			mHeaderView.setTitle(R.string.check_jyd_title_menu);
		} else {
			mHeaderView.setTitle(R.string.check_jyd_online_title_menu);
		}
		ActivityInfo.endTraceActivity(getClass().getName());
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}
	
	private void addFragment() {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fragment_container,
						CheckJydFragment.newInstance(type, cardNumber, patientName)).commit();
	}
	
	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		BusProvider.getInstance().register(this);
		ActivityInfo.endResumeTrace(getClass().getName());
	}
	
	@Override
	protected void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
		// Pairs with the register call in onResume, so registration lasts only while the activity
		// is resumed.
		BusProvider.getInstance().unregister(this);
	}
	
}
