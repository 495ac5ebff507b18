/*
 * Binds the views of MyEducationDetailActivity once its layout is set. inject looks up the content
 * text, the submit button and the back view by resource id, stores the first two in fields, and
 * attaches click listeners to the last two. Each listener holds the activity, records the click
 * with CrashTrail, then forwards it to submitEducation or goBack. reset clears the two stored
 * fields; the back view is never stored, so there is nothing of it to clear.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class MyEducationDetailActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, MyEducationDetailActivity activity, Object source)
  {
    View view = finder.findById(source, R.id.content_view);
    // A missing view throws IllegalStateException at once, so the lookups after it are skipped and
    // later fields stay unset.
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427849' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    activity.contentView = ((TextView)view);
    view = finder.findById(source, R.id.submit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    activity.submitButton = ((Button)view);
    // The listener goes on the same view just stored as submitButton, before the view variable is
    // reused for the next lookup.
    view.setOnClickListener(new SubmitEducationClick(activity));
    view = finder.findById(source, R.id.back);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new GoBackClick(activity));
  }

  public static void reset(MyEducationDetailActivity activity)
  {
    activity.contentView = null;
    activity.submitButton = null;
  }

  @Instrumented
  static final class SubmitEducationClick
    implements View.OnClickListener
  {
    final MyEducationDetailActivity activity;

    SubmitEducationClick(MyEducationDetailActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      // The click is recorded before submitEducation runs, so it is logged even if the submit
      // throws.
      CrashTrail.getInstance().onClickEventEnter(view, MyEducationDetailActivity.class);
      this.activity.submitEducation();
    }
  }

  @Instrumented
  static final class GoBackClick
    implements View.OnClickListener
  {
    final MyEducationDetailActivity activity;

    GoBackClick(MyEducationDetailActivity activity)
    {
      this.activity = activity;
    }

    /**
     * Back view: records the click, then calls goBack, which closes the screen.
     */
    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, MyEducationDetailActivity.class);
      this.activity.goBack();
    }
  }
}
