/*
 * Binds the activity's list, empty-state views and two buttons by id through the given finder, and
 * throws IllegalStateException as soon as any required view is missing. inject must run after the
 * activity's content view is set, because every lookup searches source. reset sets the same five
 * fields back to null so the views can be released.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.R;

public class NoticeListDeleteUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NoticeListDeleteUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.listview + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast throws ClassCastException if the view with that id has a different type.
    target.listView = (StickyListHeadersListView) view;

    view = finder.findById(source, R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The empty container is kept as a plain View, since the activity only changes its visibility.
    target.emptyContainer = view;

    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // Only the submit button gets a listener here; the activity sets the select button's listener
    // itself.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          // Each click is recorded with the crash tracker before submitDelete runs.
          CrashTrail.getInstance().onClickEventEnter(view, NoticeListDeleteUserActivity.class);
          target.submitDelete();
        }
      });

    view = finder.findById(source, R.id.select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.select + "' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.selectButton = (Button) view;
  }

  public static void reset(NoticeListDeleteUserActivity target) {
    target.listView = null;
    target.emptyContainer = null;
    target.emptyView = null;
    target.submitButton = null;
    target.selectButton = null;
  }
}
