/*
 * Binds a ListItemContactSearchAdapter.StateViewHolder to its row. inject stores the key_15 view
 * as titleText, then stores the button view as actionButton and attaches an ActionClick listener
 * to it. ActionClick keeps the holder, reports each click to CrashTrail and then calls onAction. A
 * missing view raises IllegalStateException; reset nulls both fields but leaves the listener on
 * the button.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class ListItemContactSearchAdapter$StateViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactSearchAdapter.StateViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key_15);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427349" + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
    view = finder.findById(source, R.id.button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427348" + "' for field 'button' and method 'action' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.actionButton = (Button) view;
    // The listener goes on the same Button stored in actionButton, so when bindModel disables that
    // button, Android stops delivering these clicks.
    view.setOnClickListener(
      new ActionClick(target)
    );
  }

  public static void reset(ListItemContactSearchAdapter.StateViewHolder target) {
    target.titleText = null;
    target.actionButton = null;
  }

  @Instrumented
  static final class ActionClick implements View.OnClickListener {
    final ListItemContactSearchAdapter.StateViewHolder holder;

    ActionClick(ListItemContactSearchAdapter.StateViewHolder holder) {
      this.holder = holder;
    }

    @Override
    public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, ListItemContactSearchAdapter.class);
      holder.onAction();
    }
  }
}
