/*
 * Binds the six views of CheckMainActivity's layout to its fields and connects the submit and
 * camera buttons to the activity's submit() and openBarCodeScanner() methods. inject looks up each
 * id through the ButterKnife finder against source, casts the view to the field's widget type and
 * stores it on the target. A missing view ends binding at once with an IllegalStateException, so
 * fields after it are left unset. reset nulls the same six fields. The two nested listeners hold
 * the activity, record each click with CrashTrail and then pass the click on to the activity.
 */
package zj.health.zyyy.doctor.activitys.check;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class CheckMainActivity$$ViewInjector {
  /**
   * Views are looked up in field order, and the first missing one throws, so any fields before it
   * are already assigned. The local view is reused for every lookup, which is why each
   * setOnClickListener call comes straight after its own lookup and before the next findById.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.check.CheckMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_name);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userName = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_card);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427758' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userCard = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    // The submit button is stored in a field and also gets a listener; the listener calls submit()
    // on the target, so the activity needs no click handling for this id.
    view.setOnClickListener(new SubmitClick(target));
    view = finder.findById(source, R.id.carmera);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427759' for field 'carmera' and method 'carmera' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.carmeraButton = (android.widget.Button) view;
    view.setOnClickListener(new OpenBarCodeScannerClick(target));
    view = finder.findById(source, R.id.action_1);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427411' for field 'action_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.actionOneButton = (android.widget.Button) view;
    view = finder.findById(source, R.id.action_2);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427412' for field 'action_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.actionTwoButton = (android.widget.Button) view;
  }
  /**
   * Clears every field that inject assigns, so the activity no longer holds these view references;
   * the click listeners set on the buttons are not removed here.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.check.CheckMainActivity target) {
    target.userName = null;
    target.userCard = null;
    target.submitButton = null;
    target.carmeraButton = null;
    target.actionOneButton = null;
    target.actionTwoButton = null;
  }

  @Instrumented
  static final class SubmitClick implements View.OnClickListener {
    /**
     * The listener keeps this activity reachable for as long as the button holds the listener.
     */
    final CheckMainActivity activity;

    SubmitClick(CheckMainActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // The click is recorded before submit() runs, so it is logged even if submit() throws.
      CrashTrail.getInstance().onClickEventEnter(view, CheckMainActivity.class);
      activity.submit();
    }
  }

  /**
   * Sends camera button clicks to openBarCodeScanner(), which opens the barcode scanner, after recording
   * the click.
   */
  @Instrumented
  static final class OpenBarCodeScannerClick implements View.OnClickListener {
    final CheckMainActivity activity;

    OpenBarCodeScannerClick(CheckMainActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, CheckMainActivity.class);
      activity.openBarCodeScanner();
    }
  }
}
