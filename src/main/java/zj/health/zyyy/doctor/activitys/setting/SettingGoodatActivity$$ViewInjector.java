/*
 * Binds SettingGoodatActivity's submit button and skill text field from source, throwing
 * IllegalStateException if either is absent. No listeners are attached here, so the activity wires
 * the button's click itself. reset nulls both fields.
 */
package zj.health.zyyy.doctor.activitys.setting;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class SettingGoodatActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SettingGoodatActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Both fields must be set before the activity's onCreate uses them, which is why
    // ButterKnife.inject runs right after setContentView there.
    target.submitButton = (Button) view;
    view = finder.findById(source, R.id.goodat);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427739' for field 'goodat' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodatEdit = (EditText) view;
  }

  public static void reset(SettingGoodatActivity target) {
    target.submitButton = null;
    target.goodatEdit = null;
  }
}
