package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class DrugCategoryList$1 implements AdapterView.OnItemClickListener {

  final DrugCategoryList activity;

  DrugCategoryList$1(DrugCategoryList drugCategoryList) {
    this.activity = drugCategoryList;
  }


  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    CrashTrail.getInstance().onItemClickEnter(view, i, DrugCategoryList.class);
    // Position 0 opens the first-level drug classes; any other position opens the rescue list.
    if (i == 0) {
      activity.startActivity(new Intent(activity, DrugFirstClassListActivity.class));
    } else {
      activity.startActivity(new Intent(activity, DrugRescueList.class));
    }
  }

}
