/*
 * Binds HomeActivity's four tab RadioButtons and its FrameLayout container by looking up each id
 * through the Finder, and clears them again in reset.
 */
package zj.health.zyyy.doctor.activitys;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

public class HomeActivity$$ViewInjector {
  /**
   * source is the object the finder searches, the activity itself when ButterKnife.inject(this)
   * runs after setContentView.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.HomeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.activity_1);
    // A missing view stops the binding with IllegalStateException at the first absent id and
    // leaves later fields unset; none of these views is optional.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427557' for field 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares activity_1 as a RadioButton; any other type fails with
    // ClassCastException.
    target.newsTab = (RadioButton)view;
    view = finder.findById(source, R.id.activity_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427558' for field 'activity_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contactTab = (RadioButton)view;
    view = finder.findById(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427559' for field 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.workingTab = (RadioButton)view;
    view = finder.findById(source, R.id.activity_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427560' for field 'activity_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userTab = (RadioButton)view;
    view = finder.findById(source, R.id.m_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427665' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (FrameLayout)view;
  }

  /**
   * Nulls every bound field so the target no longer holds the views; any later use of them throws
   * NullPointerException.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.HomeActivity target) {
    target.newsTab = null;
    target.contactTab = null;
    target.workingTab = null;
    target.userTab = null;
    target.container = null;
  }
}
