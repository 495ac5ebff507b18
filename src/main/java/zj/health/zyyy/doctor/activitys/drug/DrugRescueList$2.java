package zj.health.zyyy.doctor.activitys.drug;

import android.text.Editable;
import android.text.TextWatcher;

class DrugRescueList$2 implements TextWatcher {

  final DrugRescueList activity;

  DrugRescueList$2(DrugRescueList drugRescueList) {
    this.activity = drugRescueList;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Runs after every edit, including one that clears the text, and passes the whole current text
    // to the filter.
    activity.adapter.getMyFilter().filter(s);
  }
}
