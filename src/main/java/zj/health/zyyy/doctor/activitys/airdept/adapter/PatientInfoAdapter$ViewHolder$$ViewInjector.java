/*
 * Fills a PatientInfoAdapter row's ViewHolder with its name TextView and a selection marker View.
 * It throws IllegalStateException at the first one that is absent, and reset nulls both.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PatientInfoAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientInfoAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text_25c);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427932' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
    view = finder.findById(source, R.id.view_selected);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428013' for field 'view_selected' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored as a plain View, since bindModel only toggles its visibility.
    target.selectedView = view;
  }

  public static void reset(PatientInfoAdapter.ViewHolder target) {
    target.titleText = null;
    target.selectedView = null;
  }
}
