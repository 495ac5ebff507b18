/*
 * Wires the six views of a PatientAskListAdapter row into its ViewHolder. inject looks up each id
 * in a fixed order, casts it to TextView or ImageView and stores it; reset nulls all six fields.
 * The first missing view throws IllegalStateException, so a layout lacking any of them fails when
 * the holder is built, not at bind time.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PatientAskListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientAskListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text_290);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427984' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
    // This is the same R.id.date that the PatientReservationAdapter holder reads.
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
    view = finder.findById(source, R.id.content_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427923' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    // The only ImageView here; bindModel shows or hides it and sets its image.
    view = finder.findById(source, R.id.question_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427924' for field 'question_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.questionTypeIcon = (ImageView) view;
    view = finder.findById(source, R.id.doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427643' for field 'doctor_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctorNameText = (TextView) view;
    view = finder.findById(source, R.id.position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427644' for field 'doctor_position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctorPositionText = (TextView) view;
  }

  /**
   * After reset every field is null, so the holder must be injected again before bindModel runs.
   */
  public static void reset(PatientAskListAdapter.ViewHolder target) {
    target.titleText = null;
    target.dateText = null;
    target.contentText = null;
    target.questionTypeIcon = null;
    target.doctorNameText = null;
    target.doctorPositionText = null;
  }
}
