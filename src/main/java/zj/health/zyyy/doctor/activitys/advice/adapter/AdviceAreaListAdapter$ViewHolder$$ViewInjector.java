/*
 * Binds the two TextViews of an area list row to AdviceAreaListAdapter.ViewHolder. inject looks up
 * each view by id in the given source and throws as soon as one is missing, and reset clears both
 * fields.
 */
package zj.health.zyyy.doctor.activitys.advice.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdviceAreaListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.advice.adapter.AdviceAreaListAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup is null-checked before its cast and assignment, so a missing view fails here
    // rather than leaving a null field for bindModel to dereference later.
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.areaName = (TextView) view;
    view = finder.findById(source, R.id.area_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428014' for field 'value1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.areaCode = (TextView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.advice.adapter.AdviceAreaListAdapter.ViewHolder target) {
    target.areaName = null;
    target.areaCode = null;
  }
}
