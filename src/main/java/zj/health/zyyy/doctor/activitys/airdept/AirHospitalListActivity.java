/*
 * Lets the user pick a hospital from a server list and returns its id to the caller. onCreate
 * injects views, restores saved state, requests "api.get.hospital.list" with type "1", and sets up
 * the header, empty view and row click listener. Results arrive in onSuccess, which hands the
 * parsed list to showHospitals. A row click returns RESULT_OK with the hospital id as the string
 * extra "hospital_id" and finishes.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.user.model.ListItemHospitalModel;
import zj.health.zyyy.doctor.adapter.ListItemHospitalAdapter;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

@Instrumented
public class AirHospitalListActivity extends BaseLoadingActivity {
	
	ListView listView;
	
	TextView emptyView;
	
	@Override
	public void onSuccess(Object result) {
		// The result is expected to be the list parsed from the "hospitals" key, as set up in
		// loadData.
		showHospitals((ArrayList<ListItemHospitalModel>) result);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_list);
		ButterKnife.inject(this);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		loadData();
		initViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}
	
	private void initViews() {
		new HeaderView(this).setTitle(R.string.page_title_select_hospital);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(new HospitalPickClick(this));
	}
	
	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		ActivityInfo.endResumeTrace(getClass().getName());
	}
	
	public void loadData() {//api.get.hospital.list
		// setListParser maps the response's "hospitals" array to ListItemHospitalModel items.
		new RequestPagerBuilder(this, this).api("api.get.hospital.list").param("type", "1")
				.setListParser("hospitals", ListItemHospitalModel.class).refresh();
	}
	
	public void showHospitals(ArrayList<ListItemHospitalModel> select) {
		// An empty list sets no adapter. While the list has no adapter, it shows the emptyView
		// registered in initViews.
		if (select.size() > 0) {
			ListItemHospitalAdapter adapter = new ListItemHospitalAdapter(this, select);
			listView.setAdapter(adapter);
		}
	}

	@Instrumented
	static class HospitalPickClick implements AdapterView.OnItemClickListener {
	  final AirHospitalListActivity activity;

	  HospitalPickClick(AirHospitalListActivity activity) {
	    this.activity = activity;
	  }

	  @Override
	  public void onItemClick(AdapterView parent, View view, int position, long id) {
	    CrashTrail
	        .getInstance()
	        .onItemClickEnter(view, position, AirHospitalListActivity.class);
	    // The model comes from the adapter at the clicked position. Concatenating with "" turns
	    // its id into a string, e.g. 12 becomes "12".
	    ListItemHospitalModel model = (ListItemHospitalModel) parent.getItemAtPosition(position);
	    activity.setResult(Activity.RESULT_OK,
	        new Intent().putExtra("hospital_id", "" + model.id));
	    activity.finish();
	  }
	}
}
