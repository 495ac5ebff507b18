/*
 * Binds the six views DiscomfortHistoryDetailActivity fills from a discomfort record: the time and
 * detail text, the two section messages, and the symptom and picture lists. Each lookup throws
 * IllegalStateException when the layout lacks the id, and reset nulls all six fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class DiscomfortHistoryDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427372' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.sympton_list_msg);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427840' for field 'symptonListMsg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.symptomListMsgView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427841' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailView = (android.widget.TextView) view;
    // The activity makes the two message views visible only for a section whose list is null or
    // empty.
    view = finder.findById(source, R.id.picture_list_msg);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427843' for field 'pictureListMsg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureListMsgView = (android.widget.TextView) view;
    // Both lists are ScrollListView; the activity gives each one an adapter only when the record
    // has items for it.
    view = finder.findById(source, R.id.sympton_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427839' for field 'symptonList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.symptomList = (zj.health.zyyy.doctor.ui.ScrollListView) view;
    view = finder.findById(source, R.id.picture_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427842' for field 'pictureList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureList = (zj.health.zyyy.doctor.ui.ScrollListView) view;
  }

  /**
   * Once these are null, onSuccess in the activity would fail until inject runs again.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target) {
    target.timeView = null;
    target.symptomListMsgView = null;
    target.detailView = null;
    target.pictureListMsgView = null;
    target.symptomList = null;
    target.pictureList = null;
  }
}
