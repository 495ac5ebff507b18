/*
 * Binds the five TextViews of QuestionJcdDetailMainActivity (examination id, item name, check
 * date, result and conclusion) to its fields, using the same ids as the JcdDetailMainActivity
 * binder. inject checks each lookup in turn and throws IllegalStateException at the first missing
 * view. reset nulls the same five fields.
 */
package zj.health.zyyy.doctor.activitys.check;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class QuestionJcdDetailMainActivity$$ViewInjector {
  /**
   * The activity sets activity_question_jcd_detail_main as its content view before this runs;
   * JcdDetailMainActivity uses the same layout, so both binders find these ids there.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.check.QuestionJcdDetailMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.examination_id);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427753' for field 'examination_id' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.examinationId = (android.widget.TextView) view;
    view = finder.findById(source, R.id.item_name);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427754' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.check_date);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427755' for field 'check_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkDate = (android.widget.TextView) view;
    view = finder.findById(source, R.id.result);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427756' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (android.widget.TextView) view;
    view = finder.findById(source, R.id.conclusion);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427757' for field 'conclusion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.conclusion = (android.widget.TextView) view;
  }
  /**
   * Clears only the view fields; questionId is not a view and keeps its value.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.check.QuestionJcdDetailMainActivity target) {
    target.examinationId = null;
    target.itemName = null;
    target.checkDate = null;
    target.result = null;
    target.conclusion = null;
  }
}
