/*
 * Connects the forgot-password activity to its layout by storing the submit button, help text,
 * answer input and question text in the activity's fields. Each of the two click listeners reports
 * the tap to CrashTrail before calling into the activity. reset sets all four fields back to null.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class PatientLockingForgetActivity$$ViewInjector {
  /**
   * All four views are required, and a missing id throws IllegalStateException during inject. Taps
   * on submit call onSubmitClick, and taps on msgView call callHelpLine.
   */
  public static void inject(ButterKnife.Finder finder, final PatientLockingForgetActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view != null) {
      target.submitButton = (Button) view;
    } else {
      throw new java.lang.IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener is attached before view is reused for the next lookup, so it lands on the
    // submit button. The listener for msg below follows the same order.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, PatientLockingForgetActivity.class);
        target.onSubmitClick();
      }
    });
    view = finder.findById(source, R.id.msg);
    if (view != null) {
      target.msgView = (TextView) view;
    } else {
      throw new java.lang.IllegalStateException("Required view with id '2131427772' for field 'msg' and method 'msg' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, PatientLockingForgetActivity.class);
        target.callHelpLine();
      }
    });
    view = finder.findById(source, R.id.answer);
    if (view != null) {
      target.answerInput = (EditText) view;
    } else {
      throw new java.lang.IllegalStateException("Required view with id '2131427770' for field 'answer' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.content_edit);
    if (view != null) {
      target.contentView = (TextView) view;
    } else {
      throw new java.lang.IllegalStateException("Required view with id '2131427589' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  /**
   * Afterwards any activity code that touches these fields hits null until inject runs again. This
   * includes the TextWatcher that enables submitButton.
   */
  public static void reset(PatientLockingForgetActivity target) {
    target.submitButton = null;
    target.msgView = null;
    target.answerInput = null;
    target.contentView = null;
  }
}
