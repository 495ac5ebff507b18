/*
 * Binds the activity's layout views to its fields and wires eight clickable views to the
 * activity's menu, rename, delete, member and sending actions. inject looks up each of twelve ids
 * through the finder and throws IllegalStateException naming the id when one is missing, so any
 * layout used with this activity must contain all of them. Each click listener first reports the
 * click to CrashTrail with the activity class, then calls the matching activity method. reset
 * clears only the four view fields, and the listeners stay attached to their views.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class NoticeListUserActivity$$ViewInjector {
  /**
   * The views must already exist when this runs, so the activity calls it after setContentView.
   * target is final because every anonymous listener below captures it.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target, Object source) {
    View view;
    // The view with id 'view' becomes menuView, the action panel that toggleMenu, showMenu and
    // most action methods hide or show.
    view = finder.findById(source, R.id.view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.view + "' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.menuView = view;
        
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.listview + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view with this id that is not a ListView fails with ClassCastException rather than with
    // the missing-view message.
    target.listView = (android.widget.ListView) view;
        
    view = finder.findById(source, R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = view;
        
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The same cast rule applies here: the emptyview id must belong to a TextView.
    target.emptyTextView = (android.widget.TextView) view;
        
    view = finder.findById(source, R.id.options);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.options + "' for method 'options' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The options view toggles the action panel, so a second tap puts it away again.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
            CrashTrail.getInstance().onClickEventEnter(p0,zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity.class);
          target.toggleMenu();
        }
      }
    );
    view = finder.findById(source, R.id.close);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.close + "' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The close view calls showMenu, which passes true to ViewUtils.setGone, the same call the
    // other actions use to put the panel away.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
            CrashTrail.getInstance().onClickEventEnter(p0,zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity.class);
          target.showMenu();
        }
      }
    );
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.create + "' for method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The create view opens the rename dialog for the group, prefilled with the current name.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
            CrashTrail.getInstance().onClickEventEnter(p0,zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity.class);
          target.showNameDialog();
        }
      }
    );
    view = finder.findById(source, R.id.delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.delete + "' for method 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The delete view sends the request to delete the whole group by its id straight away.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
            CrashTrail.getInstance().onClickEventEnter(p0,zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity.class);
          target.deleteNotice();
        }
      }
    );
    view = finder.findById(source, R.id.add);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.add + "' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The add and deleteUser views open the member screens with request code 1001, and the
    // activity reloads its list when either returns 1002.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
            CrashTrail.getInstance().onClickEventEnter(p0,zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity.class);
          target.startAddUser();
        }
      }
    );
    view = finder.findById(source, R.id.deleteUser);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.deleteUser + "' for method 'deleteUser' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
            CrashTrail.getInstance().onClickEventEnter(p0,zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity.class);
          target.startDeleteUser();
        }
      }
    );
    view = finder.findById(source, R.id.sms);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.sms + "' for method 'sms' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The sms and message views open their dialogs only when members are loaded; otherwise the
    // activity shows a toast.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
            CrashTrail.getInstance().onClickEventEnter(p0,zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity.class);
          target.showSmsDialog();
        }
      }
    );
    view = finder.findById(source, R.id.message);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.message + "' for method 'message' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
            CrashTrail.getInstance().onClickEventEnter(p0,zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity.class);
          target.showMessageDialog();
        }
      }
    );
  }

  /**
   * After reset, activity methods that touch these fields, such as toggleMenu or onListLoaded,
   * would throw NullPointerException until inject runs again.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target) {
    target.menuView = null;
    target.listView = null;
    target.emptyView = null;
    target.emptyTextView = null;
  }
}
