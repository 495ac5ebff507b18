/*
 * Binds the submit button and the title and content edit fields of MyEducationEditActivity by
 * resource id. It attaches a listener that records each submit click with CrashTrail, then
 * forwards it to submitEducation. reset nulls the three fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class MyEducationEditActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, MyEducationEditActivity activity, Object source)
  {
    View view = finder.findById(source, R.id.submit);
    // Each missing view throws IllegalStateException, so if the submit button is absent the edit
    // fields are left unbound.
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    activity.submitButton = ((Button)view);
    // The listener is attached right after the button is stored, before the view variable is
    // reused for the next lookup.
    view.setOnClickListener(new SubmitEducationClick(activity));
    view = finder.findById(source, R.id.content_edit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427589' for field 'content_edit' was not found. If this view is optional add '@Optional' annotation.");
    activity.contentEdit = ((EditText)view);
    view = finder.findById(source, R.id.title_edit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427844' for field 'title_edit' was not found. If this view is optional add '@Optional' annotation.");
    activity.titleEdit = ((EditText)view);
  }

  public static void reset(MyEducationEditActivity activity)
  {
    activity.submitButton = null;
    activity.contentEdit = null;
    activity.titleEdit = null;
  }

  @Instrumented
  static final class SubmitEducationClick
    implements View.OnClickListener
  {
    final MyEducationEditActivity activity;

    SubmitEducationClick(MyEducationEditActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, MyEducationEditActivity.class);
      // submitEducation reads both edit fields, so inject must have bound them before any click
      // arrives.
      this.activity.submitEducation();
    }
  }
}
