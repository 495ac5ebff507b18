package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.AdapterView;

/**
 * Long click on a medio row: saves the position and asks for delete confirmation.
 */
class PatientInfoMainActivity$7 implements AdapterView.OnItemLongClickListener {
		final PatientInfoMainActivity activity;

		PatientInfoMainActivity$7(
				PatientInfoMainActivity PatientInfoMainActivity) {
			this.activity = PatientInfoMainActivity;
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
				int pos, long arg3) {
			activity.medioPos = pos;
			activity.medioDeleteDialog.show();
			return true;
		}
	}
