package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Click handler for a row header. It keeps its own holder, so it toggles only that row's views.
 */
@Instrumented
class ListItemMedicalHistoryListAdapter$ViewHolder$1 implements View.OnClickListener {
 final ListItemMedicalHistoryListAdapter.ViewHolder holder;

 ListItemMedicalHistoryListAdapter$ViewHolder$1(ListItemMedicalHistoryListAdapter.ViewHolder holder)
 {
  this.holder = holder; } 
 @Override
 public void onClick(View v) { CrashTrail.getInstance().onClickEventEnter(v, ListItemMedicalHistoryListAdapter.class);
 // 8 is View.GONE. A gone detail is shown, otherwise it is hidden, and ico's image is swapped to
 // match each state.
 if (this.holder.detail.getVisibility() == 8) {
   ViewUtils.setGone(this.holder.detail, false);
  this.holder.ico.setImageResource(2130837856);
  } else {
 ViewUtils.setGone(this.holder.detail, true);
 this.holder.ico.setImageResource(2130837855);
  }
}
}
