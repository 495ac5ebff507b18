/*
 * Binds the nine row views of a patient bed list item into the fields of
 * ListItemPatientBedListAdapter.ViewHolder, and clears them again. ButterKnife.inject(this, view)
 * in the holder's constructor reaches inject, which must finish before bind writes to any field.
 * reset is the counterpart and drops the view references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemPatientBedListAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up each id in source through the finder, in a fixed order, and stores the cast view in
   * the matching holder field. The first id that is missing stops the method with an
   * IllegalStateException. Fields filled before that point stay set, and later ones stay null.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemPatientBedListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.bed_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427953' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast expects bed_no to be a TextView or a subclass of it; any other view type fails here
    // with a ClassCastException.
    target.bedNo = (TextView)view;
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView)view;
    view = finder.findById(source, R.id.sex_man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427868' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The two sex icons are separate views, and bind shows one and hides the other.
    target.sexMan = (ImageView)view;
    view = finder.findById(source, R.id.sex_women);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427869' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexWomen = (ImageView)view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427831' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (ImageView)view;
    view = finder.findById(source, R.id.medio);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427979' for field 'medio' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medio = (ImageView)view;
    view = finder.findById(source, R.id.remark);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427980' for field 'remark' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.remark = (ImageView)view;
    view = finder.findById(source, R.id.admiss_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427876' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admissDate = (TextView)view;
    view = finder.findById(source, R.id.diag_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427875' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diagName = (TextView)view;
  }

  /**
   * Sets every field that inject fills back to null, so the holder no longer keeps the row's
   * views. The same nine fields appear in both methods, so a new field has to be added to each.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemPatientBedListAdapter.ViewHolder target) {
    target.bedNo = null;
    target.name = null;
    target.sexMan = null;
    target.sexWomen = null;
    target.photo = null;
    target.medio = null;
    target.remark = null;
    target.admissDate = null;
    target.diagName = null;
  }
}
