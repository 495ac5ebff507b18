package zj.health.zyyy.doctor.activitys.airdept;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.activitys.user.model.ListItemHospitalModel;

/**
 * Item click for the hospital list. It returns the tapped hospital's id to the caller and closes
 * the picker.
 */
@Instrumented
class AirHospitalListActivity$1 implements AdapterView.OnItemClickListener {
  final AirHospitalListActivity activity;

  AirHospitalListActivity$1(AirHospitalListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    CrashTrail
        .getInstance()
        .onItemClickEnter(view, position, AirHospitalListActivity.class);
    ListItemHospitalModel model = (ListItemHospitalModel) parent.getItemAtPosition(position);
    // The id is turned into a String with "" + model.id, so the caller must read it as a string
    // extra.
    activity.setResult(Activity.RESULT_OK,
        new Intent().putExtra("hospital_id", "" + model.id));
    activity.finish();
  }
}
