/*
 * Hosts an EducationClassListFragment for the current patient together with a search box. A
 * submitted search opens EducationSearchListActivity with the keyword and the same patient id.
 * patientId must be set before showClassList runs, because that method copies it into the
 * fragment's arguments.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 教育管理
 */
public class EducationClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
	long patientId;

	LinearLayout searchLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_education_list);
		ButterKnife.inject(this);
		initData(savedInstanceState);
		new HeaderView(this).setTitle(R.string.intelligent_education_title);
		ViewUtils.setGone(searchLayout, false);

		// The search view is built after the views are bound. Its action button is hidden, and it
		// reports searches to this activity.
		searchView = new CustomSearchView(this);
		searchView.setButtonVisible(false).setHint(R.string.search_edu_hint).setSearchListener(this);
		showClassList();
	}

	private void showClassList() {
		// replace, rather than add, swaps out whatever fragment is already in the container
		// instead of stacking a second one on top.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, EducationClassListFragment.newInstance(patientId)).commit();
	}

	private void initData(Bundle savedInstanceState) {
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	private CustomSearchView searchView;

	@Override
	public void onSearch(String mKey) {
		startActivity(new Intent(EducationClassListActivity.this, EducationSearchListActivity.class).putExtra("keyword", mKey).putExtra("patient_id", patientId));
	}

	@Override
	public boolean canSearch(String content) {
		// Returns true for every content, including an empty string.
		return true;
	}
}
