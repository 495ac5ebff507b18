/*
 * Shows a paged list of test reports for one patient and opens the report detail screen when a row
 * is tapped. On first creation the query type, card number and patient name come from the
 * arguments built by newInstance. After recreation they come from the saved state. createRequester
 * passes them to CheckJydListTask.query. The list starts empty and is drawn by
 * ListItemJydListAdapter.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemJydListAdapter;
import zj.health.zyyy.doctor.activitys.check.model.ListItemCheckJydModel;
import zj.health.zyyy.doctor.activitys.check.task.CheckJydListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class CheckJydFragment extends PagedItemFragment {

	int type;// 查询类型

	String cardNumber;// 就诊卡号

	String patientName;// 患者姓名

	public static CheckJydFragment newInstance(int type, String cardNumber, String patientName) {
		CheckJydFragment fragment = new CheckJydFragment();
		Bundle settings = new Bundle();
		// These keys must match the ones onCreate reads back; a renamed key would leave type at 0
		// and the strings at null.
		settings.putInt("type", type);
		settings.putString("card", cardNumber);
		settings.putString("name", patientName);
		fragment.setArguments(settings);

		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The arguments are read only when there is no saved state. Otherwise savedInstanceState
		// goes to Bundles.restoreInstanceState.
		if (savedInstanceState == null) {
			final Bundle args = getArguments();
			if (args != null) {
				type = args.getInt("type");
				cardNumber = args.getString("card");
				patientName = args.getString("name");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the three fields so that onCreate can restore them after recreation instead of
		// reading the arguments again.
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected List createItems() {
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createRequester() {
		// Reads the fields set in onCreate, so it must run after onCreate.
		return new CheckJydListTask(getActivity(), this).query(type, cardNumber, patientName);
	}

	@Override
	protected FactoryAdapter newAdapter(List items) {
		return new ListItemJydListAdapter(getActivity(), items);
	}

    @Override
	public void onItemClick(ListView listView, View view, int pos, long id) {
		super.onItemClick(listView, view, pos, id);
		// The Intent needs the attached activity as its context; without it, the tap gets only the
		// base handling.
		if (isActivityAttached()) {
			ListItemCheckJydModel moon = (ListItemCheckJydModel) listView.getItemAtPosition(pos);
			Intent i = new Intent(getActivity(), QuestionJydDetailMainActivity.class);
			// testNo is converted to a String, so the detail screen receives the "id" extra as
			// text.
			i.putExtra("id", String.valueOf(moon.testNo));
			i.putExtra("class_name", moon.reportName);
			startActivity(i);
		}
	}
}
