package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;

/**
 * Tap on a remark opens it full size; the position indexes remarkList, which must stay in step
 * with the grid's adapter.
 */
@Instrumented
class PatientInfoMainActivity$4 implements AdapterView.OnItemClickListener {
		final PatientInfoMainActivity activity;

		PatientInfoMainActivity$4(
				PatientInfoMainActivity PatientInfoMainActivity) {
			this.activity = PatientInfoMainActivity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			CrashTrail.getInstance().onItemClickEnter(view, position, PatientInfoMainActivity.class);
			activity.startActivity(new Intent(activity, ImageShowActivity.class)
			 .putExtra("img_url", ((PatientFileModel)activity.remarkList.get(position)).path));
		}
	}
