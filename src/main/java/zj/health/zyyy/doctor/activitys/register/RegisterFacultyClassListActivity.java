/*
 * Hosts the paged list of classes in one faculty section, titled with the section name and topped
 * by a search bar that filters that list. It takes id, flag and name from the launching intent, or
 * from saved state after a recreation, then places a list fragment built for classId. The fragment
 * hands its adapter back through setAdapter, which links the adapter's filter to the search view,
 * and each search key is then passed to that filter.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class RegisterFacultyClassListActivity extends BaseFragmentActivity
		implements
			CustomSearchView.OnSearchListener {

	long classId;

	String className;

	int sourceFlag;

	private CustomSearchView searchView;

	private ListItemRegisterFacultyClassListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fragment);
		// Must run before the header is built, because the title comes from className.
		loadState(savedInstanceState);
		new HeaderView(this).setTitle(className);
		// The search view has to exist before the fragment calls setAdapter, which sets the view's
		// filter.
		searchView = new CustomSearchView(this);
		searchView.setButtonVisible(true).setHint(R.string.search_hit_2)
				.setSearchListener(this);
		showClassListFragment();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void loadState(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// Missing extras fall back to 0 for id and flag and to null for name.
			classId = getIntent().getLongExtra("id", 0);
			sourceFlag = getIntent().getIntExtra("flag", 0);
			className = getIntent().getStringExtra("name");
		}
		else {
			InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	public void setAdapter(ListItemRegisterFacultyClassListAdapter adapter) {
		this.adapter = adapter;
		searchView.setFilter(adapter.getFilter());
	}

	private void showClassListFragment() {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, RegisterFacultyClassListFragment.newInstance(classId))
				.commit();
	}

	@Override
	public void onSearch(String key) {
		// Relies on setAdapter having run first; until the fragment builds its adapter this field
		// is null.
		adapter.getFilter().filter(key);
	}

	@Override
	public boolean canSearch(String key) {
		// Every key is accepted, an empty one included.
		return true;
	}

}
