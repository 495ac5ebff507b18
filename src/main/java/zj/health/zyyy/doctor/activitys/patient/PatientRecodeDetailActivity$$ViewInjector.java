/*
 * Binds the detail screen's three TextViews, bcjl, sxgh and sxsj, by resource id from a source,
 * and reset clears them again. Every lookup must succeed, so the layout holding all three ids has
 * to be in place before inject is called.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class PatientRecodeDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.PatientRecodeDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.bcjl);
    // A missing view throws IllegalStateException, and fields bound earlier in this method stay
    // set because nothing is undone.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427887' for field 'bcjl' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the id belongs to a view that is not a TextView.
    target.bcjl = (android.widget.TextView)view;
    view = finder.findById(source, R.id.sxgh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427888' for field 'sxgh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sxgh = (android.widget.TextView)view;
    view = finder.findById(source, R.id.sxsj);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427889' for field 'sxsj' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sxsj = (android.widget.TextView)view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.PatientRecodeDetailActivity target) {
    // Nulling all three fields drops the activity's references to the bound views, so they must be
    // bound again before showDetail can use them.
    target.bcjl = null;
    target.sxgh = null;
    target.sxsj = null;
  }
}
