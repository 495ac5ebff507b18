/*
 * Binds a HeaderView's six title-bar views from the host's view tree: two left buttons, the title
 * text, two right buttons and a progress bar. Every lookup is required, so a missing id throws
 * IllegalStateException naming the field, and injection stops there with the earlier fields
 * already set. Only the small left button gets a click listener, which reports the click to
 * CrashTrail before calling onBack. reset sets all six fields back to null.
 */
package zj.health.zyyy.doctor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;

public class HeaderView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HeaderView target, Object source) {
    View view;
    view = finder.findById(source, R.id.left_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427335' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast follows the declared field type; a view of another class at that id would throw
    // ClassCastException.
    target.leftLargeButton = (ImageButton) view;
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftSmallButton = (ImageButton) view;
    // The listener captures target, which is why that parameter is final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, HeaderView.class);
          target.onBack();
        }
      });
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
    view = finder.findById(source, R.id.right_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427338' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightLargeButton = (ImageButton) view;
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightSmallButton = (ImageButton) view;
    view = finder.findById(source, R.id.progressBar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427440' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
  }

  public static void reset(HeaderView target) {
    target.leftLargeButton = null;
    target.leftSmallButton = null;
    target.titleView = null;
    target.rightLargeButton = null;
    target.rightSmallButton = null;
    target.progressBar = null;
  }
}
