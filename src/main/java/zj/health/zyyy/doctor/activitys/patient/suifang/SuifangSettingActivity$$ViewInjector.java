/*
 * Binds SuifangSettingActivity's views by id through a ButterKnife finder and wires three
 * clickable views to activity methods. inject looks up each id in a fixed order and fails with
 * IllegalStateException on the first one that is missing. It casts each view to its field's widget
 * type and attaches a listener to create, submit and back. Each listener reports the click to
 * CrashTrail before calling the activity: create opens the first-class list, submit sends the
 * form, and back finishes. reset clears the fields afterwards but leaves the listeners on the
 * views.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class SuifangSettingActivity$$ViewInjector {
  /**
   * A missing view stops the whole injection, so fields for later ids stay unset. Each cast throws
   * ClassCastException if the layout uses a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.create + "' for field 'create' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createButton = (Button) view;
    // view still holds the create button at this point, so the listener is attached to that
    // button, and the listener keeps a reference to target for as long as the button holds it.
    view.setOnClickListener(new OpenFirstClassListClick(target));
    view = finder.findById(source, R.id.radio_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.radio_1 + "' for field 'radio_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (RadioButton) view;
    view = finder.findById(source, R.id.radio_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.radio_2 + "' for field 'radio_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = (RadioButton) view;
    view = finder.findById(source, R.id.radio_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.radio_3 + "' for field 'radio_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio3 = (RadioButton) view;
    view = finder.findById(source, R.id.radio_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.radio_4 + "' for field 'radio_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio4 = (RadioButton) view;
    view = finder.findById(source, R.id.radio_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.radio_5 + "' for field 'radio_5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio5 = (RadioButton) view;
    view = finder.findById(source, R.id.radio_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.radio_6 + "' for field 'radio_6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio6 = (RadioButton) view;
    view = finder.findById(source, R.id.radio_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.radio_7 + "' for field 'radio_7' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio7 = (RadioButton) view;
    // radio_7_edit holds the custom day count that the seventh radio uses in place of a preset
    // value.
    view = finder.findById(source, R.id.radio_7_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.radio_7_edit + "' for field 'radio_7_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio7Edit = (EditText) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.content + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(new SubmitClick(target));
    // back has no field; it is looked up only to attach the listener that calls goBack.
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.back + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new GoBackClick(target));
  }

  /**
   * Nulls each of the twelve fields that inject set. Listeners stay attached to their views, and
   * back has no field, so nothing is cleared for it.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity target) {
    target.title = null;
    target.createButton = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio5 = null;
    target.radio6 = null;
    target.radio7 = null;
    target.radio7Edit = null;
    target.content = null;
    target.submitButton = null;
  }

  /**
   * Listener for the create view that calls openFirstClassList, which starts
   * SuifangFirstClassListActivity.
   */
  @Instrumented
  static final class OpenFirstClassListClick implements android.view.View.OnClickListener {
    final zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity;
    OpenFirstClassListClick(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity) {
      this.activity = activity;
    }

    public void onClick(android.view.View view) {
      // The click is reported to CrashTrail first, so the trail records it even if the activity
      // call below throws.
      CrashTrail.getInstance().onClickEventEnter(view, SuifangSettingActivity.class);
      activity.openFirstClassList();
    }
  }

  /**
   * Listener for the submit view. submit parses the custom day before it starts the task, so a
   * non-integer custom day throws NumberFormatException inside this click.
   */
  @Instrumented
  static final class SubmitClick implements android.view.View.OnClickListener {
    final zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity;
    SubmitClick(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity) {
      this.activity = activity;
    }

    public void onClick(android.view.View view) {
      CrashTrail.getInstance().onClickEventEnter(view, SuifangSettingActivity.class);
      activity.submit();
    }
  }

  /**
   * Listener for the back view that calls goBack on the captured activity.
   */
  @Instrumented
  static final class GoBackClick implements android.view.View.OnClickListener {
    final zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity;
    GoBackClick(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity) {
      this.activity = activity;
    }

    /**
     * Bound to the back view. goBack only finishes the activity, so this click acts as back.
     */
    public void onClick(android.view.View view) {
      CrashTrail.getInstance().onClickEventEnter(view, SuifangSettingActivity.class);
      activity.goBack();
    }
  }
}
