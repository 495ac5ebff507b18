/*
 * Binds SettingMyPatientActivity's submit button and the list view with the platform id
 * android.R.id.list, throwing IllegalStateException when either is missing. The button's click is
 * reported to CrashTrail and then calls target.submit(). reset nulls both fields but leaves the
 * listener on the button.
 */
package zj.health.zyyy.doctor.activitys.setting;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class SettingMyPatientActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SettingMyPatientActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, SettingMyPatientActivity.class);
          target.submit();
        }
      }
    );
    // Because the platform id android.R.id.list is used, the layout must declare the list with
    // that id rather than an app id.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(SettingMyPatientActivity target) {
    target.submitButton = null;
    target.listView = null;
  }
}
