package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.AdapterView;

/**
 * Long click on a picture: saves the position and asks for delete confirmation.
 */
class PatientInfoMainActivity$3 implements AdapterView.OnItemLongClickListener {
		final PatientInfoMainActivity activity;

		PatientInfoMainActivity$3(
				PatientInfoMainActivity PatientInfoMainActivity) {
			this.activity = PatientInfoMainActivity;
		}

		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int pos,
				long arg3) {
			activity.picturePos = pos;
			activity.pictureDeleteDialog.show();
			return true;
		}
	}
