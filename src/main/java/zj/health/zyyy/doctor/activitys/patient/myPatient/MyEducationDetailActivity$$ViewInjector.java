package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyEducationDetailActivity$$ViewInjector
{
  /**
   * Each lookup that returns null throws IllegalStateException, so the layout must contain all
   * three views.
   */
  public static void inject(ButterKnife.Finder finder, MyEducationDetailActivity activity, Object source)
  {
    View view = finder.findById(source, 2131427849);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427849' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    activity.contentView = ((TextView)view);
    view = finder.findById(source, 2131427371);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    activity.submitButton = ((Button)view);
    // The back view below gets only a listener and is kept in no field.
    view.setOnClickListener(new MyEducationDetailActivity$$ViewInjector$1(activity));
    view = finder.findById(source, 2131427336);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new MyEducationDetailActivity$$ViewInjector$2(activity));
  }

  /**
   * Clears only the two fields; the click listeners stay on their views.
   */
  public static void reset(MyEducationDetailActivity activity)
  {
    activity.contentView = null;
    activity.submitButton = null;
  }
}
