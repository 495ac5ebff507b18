package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;

@Instrumented
class DrugRescueList$1 implements AdapterView.OnItemClickListener {

  final DrugRescueList activity;

  DrugRescueList$1(DrugRescueList drugRescueList) {
    this.activity = drugRescueList;
  }


  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    CrashTrail.getInstance().onItemClickEnter(view, i, DrugRescueList.class);
    // Looks up the row the list shows at the clicked position, which the filter may have narrowed.
    DrugClassModel item = (DrugClassModel) adapterView.getItemAtPosition(i);
    Intent intent = new Intent(activity, DrugDetailActivity.class);
    // These keys match the ones DrugDetailActivity.loadExtras reads.
    intent.putExtra("id", item.id);
    intent.putExtra("name", item.name);
    activity.startActivity(intent);
  }

}
