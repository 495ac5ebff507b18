package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click listener for secondaryText. It records the click event, then asks the holder to message
 * the contact.
 */
@Instrumented
final class ListItemContactExAdapter$ContentViewHolder$$ViewInjector$2 implements View.OnClickListener {
  final ListItemContactExAdapter.ContentViewHolder holder;

  ListItemContactExAdapter$ContentViewHolder$$ViewInjector$2(ListItemContactExAdapter.ContentViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, ListItemContactExAdapter.class);
    holder.messageContact();
  }
}
