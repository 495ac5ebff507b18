/*
 * Shows one patient's test reports as a paged list and opens a report's detail screen when a row
 * is tapped. newInstance stores the card number and name as arguments under "bah" and "name", the
 * same keys the extra injector requires. createRequester sends them, with the configured hospital
 * id, to api.doctor.report.list and parses the "reports" array into ListItemCheckJydModel items.
 * newAdapter wraps the loaded list in ListItemJydListAdapter.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemJydListAdapter;
import zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity;
import zj.health.zyyy.doctor.activitys.check.model.ListItemCheckJydModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

/*
* 
* 全面健康检验-检验列表
*
* */

public class PatientFullCheckJyListFragment extends PagedItemFragment {

	String cardNumber;
	String patientName;

	/**
	 * Both values must be non-null, because the extra injector throws IllegalStateException when
	 * either key yields null.
	 */
	public static PatientFullCheckJyListFragment newInstance(String c, String n) {
		PatientFullCheckJyListFragment v = new PatientFullCheckJyListFragment();
		Bundle b = new Bundle();
		b.putString("bah", c);
		b.putString("name", n);
		v.setArguments(b);
		return v;
	}

	/**
	 * Hides the whole fragment view while its menu is not visible and shows it again otherwise.
	 * getView() is null before the view is created, hence the check.
	 */
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		if (getView() != null) {
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected List createItems() {
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createRequester() {
		return new RequestPagerBuilder(getActivity(), this)
				.api("api.doctor.report.list")
				.param("card", cardNumber)
				.param("name", patientName)
				.param("hospital_id",
						AppConfig.getInstance(getActivity()).getProperty(
								"hospital_id"))
				.setListParser("reports", ListItemCheckJydModel.class);
	}

	@Override
	protected FactoryAdapter newAdapter(List result) {
		return new ListItemJydListAdapter(getActivity(), result);
	}

	/**
	 * isActivityAttached guards getActivity(), which the Intent needs. The report's testNo travels
	 * as a String under "id" and its reportName under "class_name".
	 */
	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		if (isActivityAttached()) {
			ListItemCheckJydModel model = (ListItemCheckJydModel) l
					.getItemAtPosition(position);
			 Intent intent = new Intent(getActivity(),
			 QuestionJydDetailMainActivity.class);
			 intent.putExtra("id", String.valueOf(model.testNo));
			 intent.putExtra("class_name", model.reportName);
			 startActivity(intent);
		}
	}
}
