/*
 * Fills the seven row views of AdviceListAdapter.ViewHolder: the check image plus the name, usage,
 * type, status, advice text and time labels. Each is found by id in the source, an
 * IllegalStateException is thrown for the first one not found, and reset nulls all seven.
 */
package zj.health.zyyy.doctor.activitys.advice.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdviceListAdapter$ViewHolder$$ViewInjector {
  /**
   * Runs from ButterKnife.inject in the ViewHolder constructor, with source being the inflated row
   * view. Lookups go in declaration order, so a layout missing several ids reports only the first.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.advice.adapter.AdviceListAdapter.ViewHolder target, Object source) {
    View view;
    // check_item is cast to ImageView and the rest to TextView, so the layout must use those types
    // or subclasses for these ids, or the cast throws ClassCastException.
    view = finder.findById(source, R.id.check_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427909' for field 'check_item' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkItem = (ImageView) view;
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.user);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427911' for field 'user' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user = (TextView) view;
    view = finder.findById(source, R.id.sort);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427912' for field 'sort' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sort = (TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427850' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (TextView) view;
    view = finder.findById(source, R.id.advice_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427910' for field 'advice_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.adviceName = (TextView) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427372' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  /**
   * Drops every view reference, so the holder must be injected again before bindModel can be
   * called on it.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.advice.adapter.AdviceListAdapter.ViewHolder target) {
    target.checkItem = null;
    target.name = null;
    target.user = null;
    target.sort = null;
    target.status = null;
    target.adviceName = null;
    target.time = null;
  }
}
