/*
 * Connects the ten views of a nurse row to the holder: the number, name and unit texts, the expand
 * icon, the clickable header layout, the collapsible detail layout and four detail texts. inject
 * looks up each id through the finder in a fixed order, casts it to TextView, ImageView or
 * LinearLayout, and stores the result. The first id not found throws IllegalStateException with
 * the id and field name, leaving every later field unset. reset nulls the same ten fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemNurseListAdapter$ViewHolder$$ViewInjector {
  /**
   * The finder performs the id lookup on source. This method only rejects null results and casts
   * them, so a view of the wrong class under an id shows up as ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, ListItemNurseListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.nurse_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.nurse_number + "' for field 'nurse_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurseNumber = (TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.nurse_unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.nurse_unit + "' for field 'nurse_unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurseUnit = (TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.ico + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
    // nurse_info is the layout that receives the click listener in bindNurse, and main_info below
    // is the part whose visibility that click toggles. Both must be LinearLayouts.
    view = finder.findById(source, R.id.nurse_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.nurse_info + "' for field 'nurse_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurseInfo = (LinearLayout) view;
    view = finder.findById(source, R.id.main_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.main_info + "' for field 'main_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mainInfo = (LinearLayout) view;
    view = finder.findById(source, R.id.admission_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.admission_date + "' for field 'admission_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admissionDate = (TextView) view;
    // This view fills the holder field position, which bindNurse reaches as this.position because
    // its int parameter has the same name.
    view = finder.findById(source, R.id.position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.position + "' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.nurse_level);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.nurse_level + "' for field 'nurse_level' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurseLevel = (TextView) view;
    view = finder.findById(source, R.id.work_tel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.work_tel + "' for field 'work_tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.workTel = (TextView) view;
  }

  /**
   * Clears every field set by inject, in the same order, so none of them keeps a reference to the
   * row's views.
   */
  public static void reset(ListItemNurseListAdapter.ViewHolder target) {
    target.nurseNumber = null;
    target.name = null;
    target.nurseUnit = null;
    target.icon = null;
    target.nurseInfo = null;
    target.mainInfo = null;
    target.admissionDate = null;
    target.position = null;
    target.nurseLevel = null;
    target.workTel = null;
  }
}
