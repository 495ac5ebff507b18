/*
 * Binds the settings screen's views to a SettingActivity. It looks up each required view in source
 * and keeps the online-question switch and the password row in the activity's fields. Each view
 * gets a click listener that first reports the click to CrashTrail and then calls one activity
 * method. Any missing view throws IllegalStateException, so inject must run after the layout
 * holding these ids has been set. reset clears only the two stored fields and leaves the listeners
 * in place.
 */
package zj.health.zyyy.doctor.activitys.setting;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class SettingActivity$$ViewInjector {
  /**
   * target is final because every anonymous listener below captures it; finder searches source,
   * which is the activity itself when SettingActivity calls ButterKnife.inject(this).
   */
  public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    // The switch is both stored and clicked; its click sends the already toggled state through
    // toggleQuestionOnline.
    view = finder.findById(source, R.id.toggle_button_187);
    // A failed lookup aborts here, so every view bound later in this method is left without its
    // field or listener.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427719' for field 'toggleButton' and method 'toggleButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout element is a ToggleButton; any other widget type fails here with
    // ClassCastException.
    target.toggleButton = (ToggleButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          // The click is recorded before the activity method runs, and every listener in this
          // method keeps that order.
          CrashTrail.getInstance().onClickEventEnter(v, SettingActivity.class);
          target.toggleQuestionOnline();
        }
      }
    );
    view = finder.findById(source, R.id.activite_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427736' for field 'activite_3' and method 'activite_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This row is kept in a field, unlike the rows after it, because SettingActivity.onCreate may
    // hide it; its click opens the password change screen.
    target.activite3Layout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, SettingActivity.class);
          target.openUpdatePass();
        }
      }
    );
    // From here on the rows are bound for clicks only: no field receives them, so reset has
    // nothing to clear for them.
    view = finder.findById(source, R.id.activite_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427721' for method 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, SettingActivity.class);
          target.openGoodatSetting();
        }
      }
    );
    view = finder.findById(source, R.id.activite_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427730' for method 'activite_5' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, SettingActivity.class);
          target.openNewsTipSetting();
        }
      }
    );
    view = finder.findById(source, R.id.activite_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427727' for method 'activite_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, SettingActivity.class);
          target.openMyPatientSetting();
        }
      }
    );
    view = finder.findById(source, R.id.activite_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427724' for method 'activite_6' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, SettingActivity.class);
          target.openScheduleList();
        }
      }
    );
    view = finder.findById(source, R.id.activit_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427733' for method 'activit_8' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, SettingActivity.class);
          target.openWorkloadStatistics();
        }
      }
    );
    // On this screen the submit id starts a logout request rather than a form submission.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, SettingActivity.class);
          target.requestLogout();
        }
      }
    );
  }

  /**
   * Only the two field references are dropped; the click listeners stay on the views.
   */
  public static void reset(SettingActivity target) {
    target.toggleButton = null;
    target.activite3Layout = null;
  }
}
