/*
 * Binds AdvicePatientListActivity's views from the layout by id and wires three click handlers.
 * Each required view is looked up through the finder, checked for null, cast and stored on the
 * target. check_all, imgRight and btn_submit also get listeners that record the click with the
 * crash-trail agent and then call toggleSelectAll, openBarCodeScanner or submit on the activity.
 * reset clears the stored view references.
 */
package zj.health.zyyy.doctor.activitys.advice;

import android.view.View;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class AdvicePatientListActivity$$ViewInjector {
  /**
   * The finder lets source be whatever holds the views. The cast after each lookup throws
   * ClassCastException if the layout uses a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final AdvicePatientListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listView);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.listView + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    // The empty view uses the platform's android.R.id.empty id, not an app id.
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + android.R.id.empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.check_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.check_all + "' for field 'check_all' and method 'check_all' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkAllView = (android.widget.TextView) view;
    // Each listener keeps the activity given to inject, so a click always reaches that instance.
    view.setOnClickListener(
      new SelectAllClick(target)
    );
    view = finder.findById(source, R.id.check_items);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.check_items + "' for field 'check_items' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkItemsView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.imgRight);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.imgRight + "' for field 'imgRight' and method 'barCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.barCodeButton = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new BarCodeScanClick(target)
    );
    // The submit button only gets a listener and is kept in no field, so reset has nothing to
    // clear for it.
    view = finder.findById(source, R.id.btn_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.btn_submit + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new SubmitClick(target)
    );
  }

  /**
   * Nulls every stored view field so the activity no longer refers to its old views. Listeners
   * already set on those views are not touched.
   */
  public static void reset(AdvicePatientListActivity target) {
    target.listView = null;
    target.emptyView = null;
    target.checkAllView = null;
    target.checkItemsView = null;
    target.barCodeButton = null;
  }

  /**
   * Forwards a tap on the check-all view to toggleSelectAll after recording the click.
   */
  @Instrumented
  static final class SelectAllClick implements View.OnClickListener {
    final AdvicePatientListActivity activity;

    SelectAllClick(AdvicePatientListActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, AdvicePatientListActivity.class);
      activity.toggleSelectAll();
    }
  }

  /**
   * Forwards a tap on the right image button to openBarCodeScanner after recording the click.
   */
  @Instrumented
  static final class BarCodeScanClick implements View.OnClickListener {
    final AdvicePatientListActivity activity;

    BarCodeScanClick(AdvicePatientListActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, AdvicePatientListActivity.class);
      activity.openBarCodeScanner();
    }
  }

  /**
   * Forwards a tap on the submit button to submit, which checks the selection before opening the
   * next screen.
   */
  @Instrumented
  static final class SubmitClick implements View.OnClickListener {
    final AdvicePatientListActivity activity;

    SubmitClick(AdvicePatientListActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, AdvicePatientListActivity.class);
      activity.submit();
    }
  }
}
