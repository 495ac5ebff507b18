/*
 * Binds the member-picking screen's list, its two empty views, and its submit and select buttons
 * onto a GroupListAddUserActivity, and wires submit clicks to target.submit. Any missing view
 * stops inject with IllegalStateException, and reset nulls the five fields.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GroupListAddUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupListAddUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each lookup throws at the first missing id, and a view of another type fails its cast with
    // ClassCastException.
    target.listView = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427548' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427347' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyTextView = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // Each click records a CrashTrail event against the activity class, then calls submit on the
    // target captured at injection.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v) {
          CrashTrail.getInstance().onClickEventEnter(v,GroupListAddUserActivity.class);

          target.submit();

         }
      });
    // No name field is bound here, even though the activity loads the same layout as the
    // group-creation screen.
    view = finder.findById(source, R.id.select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427422' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.selectButton = (Button) view;
  }

  /**
   * Only the fields are cleared; the click listener stays on the submit view.
   */
  public static void reset(GroupListAddUserActivity target) {
    target.listView = null;
    target.emptyView = null;
    target.emptyTextView = null;
    target.submitButton = null;
    target.selectButton = null;
  }
}
