/*
 * Lets a doctor move a question to another department. onCreate restores saved state, turns the
 * header's right button into the commit button, attaches a search box, and places a
 * ChangeDeptFragment built from deptKey and hospitalId in R.id.mContainer. Commit calls
 * createDialog, which needs a department chosen in the fragment and sends ChangDeptTask with that
 * department's id, deptQuestionId and hospitalId. On success the activity finishes with RESULT_OK.
 * A search replaces the fragment's filter, forces a reload and clears the selection.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import zj.health.zyyy.doctor.util.ViewUtils;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.task.ChangDeptListTask;
import zj.health.zyyy.doctor.activitys.airdept.task.ChangDeptTask;
import zj.health.zyyy.doctor.base.BaseLoadingFragmentActivity;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class ChangeDeptActivity extends BaseLoadingFragmentActivity implements CustomSearchView.OnSearchListener {

	String deptKey;
	
	String hospitalId;
	
	/**
	 * Id of the question being moved; it is sent together with the chosen department's id.
	 */
	long deptQuestionId;
	
	Button rightButton;
	
	/**
	 * Created in onCreate. createDialog reads its selection, and onSearch reads its requester.
	 */
	ChangeDeptFragment deptFragment;
	
	@Override
	public void onSuccess(Object result) {
		finishWithResult((String)result);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_airdept_change);
		ButterKnife.inject(this);
		// State is restored before newInstance so that the fragment receives the restored deptKey
		// and hospitalId.
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		new HeaderView(this).setTitle(R.string.ebo_provider_title);
		ViewUtils.setGone(rightButton, false);
		rightButton.setText(R.string.docu_commit);
		ViewUtils.setGone(findViewById(R.id.header_left_btn), false);
		new CustomSearchView(this).setHint(R.string.def_search_dept_input).setSearchListener(this);
		deptFragment = ChangeDeptFragment.newInstance(deptKey, hospitalId);
		// replace puts a fresh fragment in the container on every onCreate.
		getSupportFragmentManager().beginTransaction().replace(R.id.mContainer, deptFragment).commit();
		ActivityInfo.endTraceActivity(getClass().getName());
	}
	
	void createDialog() {
		// With no department chosen, only a toast is shown and no request is sent.
		if (deptFragment.selectedDept == null) {
			Toaster.show(this, R.string.def_select_dept);
			return;
		}
		new ChangDeptTask(this, this).setParams(deptFragment.selectedDept.deptId, deptQuestionId, hospitalId).refresh();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	/**
	 * Finishes with RESULT_OK and no data, so the caller learns only that the change succeeded.
	 */
	public void finishWithResult(String depart) {
		setResult(Activity.RESULT_OK);
		finish();
	}
	
	@Override
	public void onSearch(String key) {
		((ChangDeptListTask)deptFragment.getRequester()).setFilter(key, hospitalId);
		// Asks loadPage to force a refresh, so the list is reloaded under the new filter rather
		// than reused.
		Bundle data = new Bundle();
		data.putBoolean("forceRefresh", true);
		deptFragment.loadPage(data);
		// Cleared because the previously chosen department may not be in the new results.
		deptFragment.selectedDept = null;
	}

	@Override
	public boolean canSearch(String key) {
		return true;
	}
}
