/*
 * Binds the nine views of one patient bed row to a ListItemLeavePatientBedListAdapter.ViewHolder:
 * the bed number, name, two sex icons, three marker icons, admission date and diagnosis.
 * ButterKnife.inject in the holder's constructor runs this before the constructor reads
 * bedNoText's background, so a missing bed_no ends construction here with IllegalStateException.
 * reset nulls all nine fields and leaves the holder's saved background drawable as it is.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemLeavePatientBedListAdapter$ViewHolder$$ViewInjector
{
  /**
   * Each view is fetched through finder from source, checked for null and cast to its field's
   * type; a view of the wrong class fails the cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemLeavePatientBedListAdapter.ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.bed_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427953' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.bedNoText = ((TextView)view);
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.nameText = ((TextView)view);
    // Both sex icons are bound because bindModel shows one and hides the other for each row.
    view = finder.findById(source, R.id.sex_man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427868' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.manIcon = ((ImageView)view);
    view = finder.findById(source, R.id.sex_women);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427869' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.womanIcon = ((ImageView)view);
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427831' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.photoIcon = ((ImageView)view);
    // photo, medio and remark are the three marker icons that bindModel shows or hides according
    // to havePic, haveLan and haveMark.
    view = finder.findById(source, R.id.medio);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427979' for field 'medio' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.mediaIcon = ((ImageView)view);
    view = finder.findById(source, R.id.remark);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427980' for field 'remark' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.remarkIcon = ((ImageView)view);
    view = finder.findById(source, R.id.admiss_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427876' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.admissDateText = ((TextView)view);
    view = finder.findById(source, R.id.diag_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427875' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.diagnosisText = ((TextView)view);
  }
  
  /**
   * After this the holder cannot be bound again, since bindModel dereferences bedNoText first.
   */
  public static void reset(ListItemLeavePatientBedListAdapter.ViewHolder holder)
  {
    holder.bedNoText = null;
    holder.nameText = null;
    holder.manIcon = null;
    holder.womanIcon = null;
    holder.photoIcon = null;
    holder.mediaIcon = null;
    holder.remarkIcon = null;
    holder.admissDateText = null;
    holder.diagnosisText = null;
  }
}
