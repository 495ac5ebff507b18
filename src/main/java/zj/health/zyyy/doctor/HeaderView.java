/*
 * Title-bar helper for an activity: the constructor binds the header views, and chained setters
 * change the title and the small right button.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.ViewUtils;
import butterknife.ButterKnife;

public final class HeaderView {

  ImageButton leftLargeButton;

  ImageButton leftSmallButton;

  TextView titleView;

  ImageButton rightLargeButton;

  ImageButton rightSmallButton;

  ProgressBar progressBar;

  private boolean returnToHome;

  private final Activity activity;

  private Class homeClass = HomeActivity.class;

  public HeaderView(Activity activity) {
    ButterKnife.inject(this, activity);
    this.activity = activity;
  }

  /**
   * The argument is passed on as the invisible flag, so true asks for the button to be hidden.
   */
  public HeaderView setRightSmallVisible(boolean invisible) {
    ViewUtils.setInvisible(rightSmallButton, invisible);
    return this;
  }

  public HeaderView setRightSmallIcon(int res) {
    rightSmallButton.setImageResource(res);
    // Passes false to ViewUtils.setGone so the button isn't left gone once an icon is set.
    ViewUtils.setGone(rightSmallButton, false);
    return this;
  }

  public HeaderView setTitle(int res) {
    titleView.setText(res);
    return this;
  }

  public HeaderView setTitle(CharSequence text) {
    titleView.setText(text);
    return this;
  }

  /**
   * Click target of the back button; it finishes the current activity.
   */
  public void onBack() {
    activity.finish();
    if (returnToHome) {
      if (activity != null) {
        ActivityUtils.start(activity, homeClass);
      }
    }
  }
}
