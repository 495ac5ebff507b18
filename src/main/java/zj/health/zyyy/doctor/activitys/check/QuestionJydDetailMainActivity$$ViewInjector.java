/*
 * Binds the five TextViews and the ScrollListView of QuestionJydDetailMainActivity to its fields:
 * test name, sample type, the request, receive and collect times, and the item list. inject looks
 * up the ids in that order through the ButterKnife finder, casts each view and stops with
 * IllegalStateException at the first one that is missing. reset nulls the same six fields and does
 * not touch questionId.
 */
package zj.health.zyyy.doctor.activitys.check;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class QuestionJydDetailMainActivity$$ViewInjector {
  /**
   * The activity uses activity_jyd_detail_main, the same layout as JydDetailMainActivity, so that
   * layout must also hold the three time views, or this throws at request_time.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.test_name);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427749' for field 'test_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.testName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.sample_type);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427748' for field 'sample_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sampleType = (android.widget.TextView) view;
    view = finder.findById(source, R.id.request_time);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427750' for field 'request_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.requestTime = (android.widget.TextView) view;
    view = finder.findById(source, R.id.revice_time);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427751' for field 'revice_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reviceTime = (android.widget.TextView) view;
    view = finder.findById(source, R.id.collect_time);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427752' for field 'collect_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.collectTime = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view is cast to ScrollListView, so the layout's list element must be that class or a
    // subclass of it.
    target.listView = (zj.health.zyyy.doctor.ui.ScrollListView) view;
  }
  public static void reset(zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity target) {
    target.testName = null;
    target.sampleType = null;
    target.requestTime = null;
    target.reviceTime = null;
    target.collectTime = null;
    target.listView = null;
  }
}
