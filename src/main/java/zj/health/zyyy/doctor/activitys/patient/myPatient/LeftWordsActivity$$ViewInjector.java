/*
 * Binds LeftWordsActivity's submit button and message box by resource id, and throws
 * IllegalStateException naming the field when either view is missing from the source. reset sets
 * both fields back to null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class LeftWordsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, LeftWordsActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button)view;
    view = finder.findById(source, R.id.word);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427845' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.wordEditText = (EditText)view;
  }
  
  /**
   * After this runs, any code that still touches submitButton or wordEditText, such as the text
   * watcher or the click listener, would hit a NullPointerException.
   */
  public static void reset(LeftWordsActivity target) {
    target.submitButton = null;
    target.wordEditText = null;
  }
}
