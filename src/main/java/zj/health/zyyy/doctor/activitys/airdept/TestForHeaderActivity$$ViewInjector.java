/*
 * Binds TestForHeaderActivity's content text and open button from source, throwing
 * IllegalStateException if either id is missing. The button reports each click to CrashTrail
 * before calling toggleContent, and reset nulls both fields. inject must run after the layout is
 * set.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;

public class TestForHeaderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.airdept.TestForHeaderActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427639' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    view = finder.findById(source, R.id.question_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427640' for field 'question_open' and method 'openBtn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.openButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          CrashTrail.getInstance().onClickEventEnter(clickedView, TestForHeaderActivity.class);
          target.toggleContent();
        }
      });
  }

  /**
   * Only the two stored fields are cleared; the click listener stays on the button.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.airdept.TestForHeaderActivity target) {
    target.contentText = null;
    target.openButton = null;
  }
}
