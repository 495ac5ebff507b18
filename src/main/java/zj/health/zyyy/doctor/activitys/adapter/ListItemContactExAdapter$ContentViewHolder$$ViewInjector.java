/*
 * Binds a ListItemContactExAdapter.ContentViewHolder to its row view. inject looks up three views
 * in the source through the ButterKnife finder and stores two of them as the holder's primaryText
 * and secondaryText. It attaches a click listener to all three, and each listener keeps the holder
 * and forwards its click to callContact, messageContact or shareContact after reporting the click
 * to CrashTrail. reset clears the two stored views, but the listeners stay attached to their
 * views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class ListItemContactExAdapter$ContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactExAdapter.ContentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.o);
    // A missing required view stops binding here with an IllegalStateException, instead of leaving
    // a null field that would only fail later on setText or a click.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427937" + "' for field 'o' and method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.primaryText = (TextView) view;
    view.setOnClickListener(
      new CallContactClick(target)
    );
    view = finder.findById(source, R.id.i);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427938" + "' for field 'i' and method 'in' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondaryText = (TextView) view;
    view.setOnClickListener(
      new MessageContactClick(target)
    );
    // The store view is not kept on the holder; it is only looked up so ShareContactClick can be
    // attached to it.
    view = finder.findById(source, R.id.store);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427939" + "' for method 'store' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new ShareContactClick(target)
    );
  }

  public static void reset(ListItemContactExAdapter.ContentViewHolder target) {
    target.primaryText = null;
    target.secondaryText = null;
  }

  @Instrumented
  static final class CallContactClick implements View.OnClickListener {
    final ListItemContactExAdapter.ContentViewHolder holder;

    CallContactClick(ListItemContactExAdapter.ContentViewHolder holder) {
      this.holder = holder;
    }

    @Override
    public void onClick(View view) {
      // The click is reported to CrashTrail before the holder method runs, so the report is made
      // even if that method throws.
      CrashTrail.getInstance().onClickEventEnter(view, ListItemContactExAdapter.class);
      holder.callContact();
    }
  }

  @Instrumented
  static final class MessageContactClick implements View.OnClickListener {
    final ListItemContactExAdapter.ContentViewHolder holder;

    MessageContactClick(ListItemContactExAdapter.ContentViewHolder holder) {
      this.holder = holder;
    }

    @Override
    public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, ListItemContactExAdapter.class);
      holder.messageContact();
    }
  }

  @Instrumented
  static final class ShareContactClick implements View.OnClickListener {
    final ListItemContactExAdapter.ContentViewHolder holder;

    ShareContactClick(ListItemContactExAdapter.ContentViewHolder holder) {
      this.holder = holder;
    }

    @Override
    public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, ListItemContactExAdapter.class);
      holder.shareContact();
    }
  }
}
