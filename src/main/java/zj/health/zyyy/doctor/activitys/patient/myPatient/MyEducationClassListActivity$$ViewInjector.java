/*
 * Binds MyEducationClassListActivity to its layout. It stores the header title and create button
 * in titleView and createButton, and it attaches listeners that call openCreateEditor for the
 * create button and goBack for the back view. Each of the three lookups is required, so a missing
 * view throws IllegalStateException. reset clears only the two stored view fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class MyEducationClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyEducationClassListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for field 'create' and method 'edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createButton = (Button) view;
    // The listener keeps a reference to the activity for as long as the view holds the listener.
    view.setOnClickListener(new OpenCreateEditorClick(target));
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new GoBackClick(target));
  }

  /**
   * The click listeners stay attached to their views; only the field references are dropped.
   */
  public static void reset(MyEducationClassListActivity target) {
    target.titleView = null;
    target.createButton = null;
  }

  /**
   * Sends a click on the create button to the activity after recording it.
   */
  @Instrumented
  static final class OpenCreateEditorClick implements View.OnClickListener {
    final MyEducationClassListActivity activity;

    OpenCreateEditorClick(MyEducationClassListActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // Records the click event against the activity class before delegating.
      CrashTrail.getInstance().onClickEventEnter(view, MyEducationClassListActivity.class);

      activity.openCreateEditor();
    }
  }

  /**
   * Sends a click on the back view to the activity after recording it.
   */
  @Instrumented
  static final class GoBackClick implements View.OnClickListener {
    final MyEducationClassListActivity activity;

    GoBackClick(MyEducationClassListActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, MyEducationClassListActivity.class);

      activity.goBack();
    }
  }
}
