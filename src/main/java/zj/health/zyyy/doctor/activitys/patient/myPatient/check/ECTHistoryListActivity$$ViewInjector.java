/*
 * Looks up the header's right-hand view, casts it to Button and stores it in the activity's button
 * field. reset clears that reference again.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

public class ECTHistoryListActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ECTHistoryListActivity target, Object source)
  {
    View view = finder.findById(source, R.id.header_right_btn);
    // The lookup is mandatory, so a layout without this view fails here instead of leaving button
    // null.
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427337' for field 'btn' was not found. If this view is optional add '@Optional' annotation.");
    target.button = ((Button)view);
  }

  public static void reset(ECTHistoryListActivity target)
  {
    target.button = null;
  }
}
