/*
 * Binds the reminder screen's submit button and message field by id, and throws
 * IllegalStateException as soon as either view is missing from the layout. reset sets both
 * references to null so the activity no longer holds the views.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class RemindVisitActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RemindVisitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares submit as a Button; any other widget type raises
    // ClassCastException here.
    target.submitButton = (Button) view;
    view = finder.findById(source, R.id.word);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427845' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.wordEditText = (EditText) view;
  }

  public static void reset(RemindVisitActivity target) {
    target.submitButton = null;
    target.wordEditText = null;
  }
}
