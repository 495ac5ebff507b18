/*
 * Fills the nine view fields of ListItemAllDeptQuestionAdapter.ViewHolder from a row view and
 * clears them again. inject looks up each id in source in a fixed order and throws
 * IllegalStateException on the first id that is missing. It casts each found view to its field's
 * type. reset sets all nine fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemAllDeptQuestionAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing id throws at once, so the fields after it stay unset. A cast throws
   * ClassCastException if the layout gives an id a different widget type, for example a TextView
   * under R.id.ll_more.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemAllDeptQuestionAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.title_text + "' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;

    view = finder.findById(source, R.id.state);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.state + "' for field 'state' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.state = (TextView) view;

    // The id ico and the field icon have different names, and the error text quotes 'ico', so
    // search the layout by id when it fires.
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.ico + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;

    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.content + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;

    view = finder.findById(source, R.id.tv_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tv_dept + "' for field 'tv_dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvDept = (TextView) view;

    view = finder.findById(source, R.id.tv_hospital);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tv_hospital + "' for field 'tv_hospital' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvHospital = (TextView) view;

    view = finder.findById(source, R.id.tv_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tv_doctor + "' for field 'tv_doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvDoctor = (TextView) view;

    view = finder.findById(source, R.id.tv_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tv_desc + "' for field 'tv_desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvDesc = (TextView) view;

    view = finder.findById(source, R.id.ll_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.ll_more + "' for field 'll_more' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.llMore = (LinearLayout) view;
  }

  /**
   * After reset, binding this holder again would throw NullPointerException at the first view it
   * touches.
   */
  public static void reset(ListItemAllDeptQuestionAdapter.ViewHolder target) {
    target.titleText = null;
    target.state = null;
    target.icon = null;
    target.content = null;
    target.tvDept = null;
    target.tvHospital = null;
    target.tvDoctor = null;
    target.tvDesc = null;
    target.llMore = null;
  }
}
