/*
 * Binds the header of ECTLookActivity. The right-hand view becomes the button field and calls
 * openHistory when clicked. The title view becomes the title field, and the back view calls goBack
 * when clicked. Views are looked up in that order, and the first missing one throws
 * IllegalStateException, leaving earlier assignments and listeners in place.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class ECTLookActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ECTLookActivity target, Object source)
  {
    View view = finder.findById(source, R.id.header_right_btn);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427337' for field 'btn' and method 'history' was not found. If this view is optional add '@Optional' annotation.");
    target.button = ((Button)view);
    // target is final so the anonymous listeners can capture it.
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        // The click is recorded with CrashTrail before the activity method runs, so it is logged
        // even if openHistory fails.
        CrashTrail.getInstance().onClickEventEnter(clicked, ECTLookActivity.class);
        target.openHistory();
      }
    });
    view = finder.findById(source, R.id.header_title);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427340' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    target.title = ((TextView)view);
    // The back view gets only a listener and no field, which is why reset has nothing to clear for
    // it.
    view = finder.findById(source, R.id.back);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        CrashTrail.getInstance().onClickEventEnter(clicked, ECTLookActivity.class);
        target.goBack();
      }
    });
  }

  /**
   * Nulls only the two stored view fields. The listeners stay attached to the views.
   */
  public static void reset(ECTLookActivity target)
  {
    target.button = null;
    target.title = null;
  }
}
