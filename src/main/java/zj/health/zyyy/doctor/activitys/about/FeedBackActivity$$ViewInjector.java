/*
 * Binds FeedBackActivity's submit button and its two text inputs by id, casting each view to its
 * widget type. The first missing view throws IllegalStateException and leaves the later fields
 * unset. reset sets all three fields back to null. No listeners are attached here; the activity
 * adds them after injection.
 */
package zj.health.zyyy.doctor.activitys.about;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Unchecked cast: the view with id submit must be a Button, and both inputs must be EditTexts.
    target.submitButton = (Button) view;
    view = finder.findById(source, R.id.user_question);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427402' for field 'user_question' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.questionInput = (EditText) view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameInput = (EditText) view;
  }

  public static void reset(FeedBackActivity target) {
    target.submitButton = null;
    target.questionInput = null;
    target.nameInput = null;
  }
}
