/*
 * Binds the two views of a patient-file grid cell into
 * GridItemPatientRemarkListAdapter.ViewHolder: inject looks up each id in source and casts the
 * view into its field, and reset clears both fields again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class GridItemPatientRemarkListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup that returns null throws IllegalStateException naming the id and the field, so a
   * layout without R.id.photo or R.id.date fails here, before bind can run.
   */
  public static void inject(ButterKnife.Finder finder, final GridItemPatientRemarkListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.photo + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (NetworkedCacheableImageView) view;

    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
  }

  public static void reset(GridItemPatientRemarkListAdapter.ViewHolder target) {
    target.photo = null;
    target.date = null;
  }
}
