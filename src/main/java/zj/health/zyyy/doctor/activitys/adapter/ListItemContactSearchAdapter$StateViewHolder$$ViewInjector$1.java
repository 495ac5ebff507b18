package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click listener for the action button. It records the click event, then calls onAction on the
 * holder.
 */
@Instrumented
final class ListItemContactSearchAdapter$StateViewHolder$$ViewInjector$1 implements View.OnClickListener {
  final ListItemContactSearchAdapter.StateViewHolder holder;

  ListItemContactSearchAdapter$StateViewHolder$$ViewInjector$1(ListItemContactSearchAdapter.StateViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, ListItemContactSearchAdapter.class);
    holder.onAction();
  }
}
