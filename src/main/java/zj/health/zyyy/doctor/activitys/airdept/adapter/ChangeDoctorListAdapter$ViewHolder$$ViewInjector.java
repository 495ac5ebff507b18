/*
 * Binds the ViewHolder of ChangeDoctorListAdapter to its row view. inject stores the one required
 * RadioButton, found by the same id the department holder uses, and reset clears it.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

public class ChangeDoctorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangeDoctorListAdapter.ViewHolder target, Object source) {
    View view;
    // A missing view throws IllegalStateException here rather than leaving titleText null for
    // later binds.
    view = finder.findById(source, R.id.title_text_256);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427926' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (RadioButton) view;
  }

  public static void reset(ChangeDoctorListAdapter.ViewHolder target) {
    target.titleText = null;
  }
}
