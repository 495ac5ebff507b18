/*
 * Binds the locking-question activity's five views to its fields and wires the submit view's click
 * to the activity's onSubmit. Every view is required: the first one missing stops injection with
 * an IllegalStateException, and the views after it stay unassigned. reset clears the same five
 * fields so the activity stops holding the view tree.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class PatientLockingQuestionActivity$$ViewInjector {
  /**
   * Looks views up one at a time in the fixed order submit, list, answer, content, question. The
   * cast after each null check throws ClassCastException if the layout holds a different widget
   * type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final PatientLockingQuestionActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener goes on the same view stored as submitButton, so enabling or disabling that
    // button also controls whether the submit click can fire.
    view.setOnClickListener(new OnSubmitClick(target));
    view = finder.findById(source, R.id.list_1bb);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427771' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, R.id.answer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427770' for field 'answer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.answerEdit = (EditText) view;
    view = finder.findById(source, R.id.content_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    view = finder.findById(source, R.id.question);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427769' for field 'question' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.questionLayout = (LinearLayout) view;
  }

  /**
   * After this runs, any callback that touches these fields, such as AnswerWatcher or the click
   * handlers, would hit a NullPointerException.
   */
  public static void reset(PatientLockingQuestionActivity target) {
    target.submitButton = null;
    target.listView = null;
    target.answerEdit = null;
    target.contentText = null;
    target.questionLayout = null;
  }

  @Instrumented
  static final class OnSubmitClick implements View.OnClickListener {
      final PatientLockingQuestionActivity activity;

      OnSubmitClick(PatientLockingQuestionActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          // The click is reported to CrashTrail before onSubmit runs, so it is recorded even if
          // submitting throws.
          CrashTrail.getInstance().onClickEventEnter(view, PatientLockingQuestionActivity.class);

          activity.onSubmit();
      }
    }
}
