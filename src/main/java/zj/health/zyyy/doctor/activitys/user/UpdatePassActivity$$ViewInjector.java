/*
 * Binds the old-password, new-password, confirmation and submit views of the update-password
 * layout to the activity, and sends submit clicks to its submit method. Every id is required: a
 * lookup that returns null throws IllegalStateException naming the field. Each view that is found
 * is cast to the field's widget type. reset sets the four view fields back to null.
 */
package zj.health.zyyy.doctor.activitys.user;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class UpdatePassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.user.UpdatePassActivity target, Object source) {
    View view;
    // The shared view variable is overwritten only after the previous view has been checked and
    // assigned.
    view = finder.findById(source, R.id.old_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427713' for field 'oldPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.oldPassInput = (EditText) view;
    view = finder.findById(source, R.id.new_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427702' for field 'newPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.newPassInput = (EditText) view;
    view = finder.findById(source, R.id.config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427714' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.configPassInput = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The submit button calls submit().
    view.setOnClickListener(new SubmitClick(target));
  }

  public static void reset(zj.health.zyyy.doctor.activitys.user.UpdatePassActivity target) {
    target.oldPassInput = null;
    target.newPassInput = null;
    target.configPassInput = null;
    target.submitButton = null;
  }

  @Instrumented
  static final class SubmitClick implements View.OnClickListener {
    /**
     * The activity whose submit is called; each click is reported to CrashTrail before that call.
     */
    final UpdatePassActivity activity;
    SubmitClick(UpdatePassActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {CrashTrail.getInstance().onClickEventEnter(view,UpdatePassActivity.class);

      activity.submit();
    }
  }
}
