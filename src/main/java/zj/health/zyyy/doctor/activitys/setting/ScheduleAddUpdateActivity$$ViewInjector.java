/*
 * Binds ScheduleAddUpdateActivity's widgets to its fields and wires its two header buttons. inject
 * looks each id up in the inflated layout, so it must run after setContentView and before onCreate
 * touches titleView. Each lookup fails fast with IllegalStateException when an id is absent,
 * naming the field or method that needed it, instead of leaving a null field to crash later. reset
 * clears the six view fields again.
 */
package zj.health.zyyy.doctor.activitys.setting;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class ScheduleAddUpdateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.setting.ScheduleAddUpdateActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'tvTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast assumes the widget type under the id; a layout that puts another widget type there
    // throws ClassCastException here.
    target.titleView = (TextView) view;
    view = finder.findById(source, R.id.spinner_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427654' for field 'spinner_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeSpinner = (Spinner) view;
    view = finder.findById(source, R.id.spinner_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427658' for field 'spinner_place' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.placeSpinner = (Spinner) view;
    view = finder.findById(source, R.id.rg_am_pm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427655' for field 'rg_am_pm' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The group is bound alongside both of its buttons because the activity listens on the group
    // but checks a single button when it restores a selection.
    target.amPmGroup = (RadioGroup) view;
    view = finder.findById(source, R.id.rb_am);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427656' for field 'rb_am' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.amButton = (RadioButton) view;
    view = finder.findById(source, R.id.rb_pm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427657' for field 'rb_pm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pmButton = (RadioButton) view;
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The click is passed to CrashTrail.onClickEventEnter before target.back() runs; back only
    // closes the screen, with no result set.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          CrashTrail.getInstance().onClickEventEnter(p0, ScheduleAddUpdateActivity.class);
          target.back();
        }
      });
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The create button triggers submit(), which checks that a place is chosen and then starts
    // ScheduleSubmitTask.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          CrashTrail.getInstance().onClickEventEnter(p0, ScheduleAddUpdateActivity.class);
          target.submit();
        }
      });
  }

  /**
   * Nulls only the six view fields; the click listeners set on back and create stay attached to
   * their views.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.setting.ScheduleAddUpdateActivity target) {
    target.titleView = null;
    target.timeSpinner = null;
    target.placeSpinner = null;
    target.amPmGroup = null;
    target.amButton = null;
    target.pmButton = null;
  }
}
