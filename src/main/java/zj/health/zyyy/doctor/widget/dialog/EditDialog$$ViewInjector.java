/*
 * Binds EditDialog's view fields by id and wires its two buttons. inject looks up each view in
 * turn in the given source and throws IllegalStateException at the first missing one. It casts
 * each found view into its field, and attaches click listeners that record the click with
 * CrashTrail, then call onConfirm or onCancel. reset nulls the fields again.
 */
package zj.health.zyyy.doctor.widget.dialog;

import zj.health.zyyy.doctor.R;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class EditDialog$$ViewInjector {
  /**
   * The fields written here are package-private in EditDialog, so this class must stay in that
   * package. A missing view aborts the call with the earlier fields already set.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.widget.dialog.EditDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427395' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another type under this id fails the cast with ClassCastException.
    target.titleView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.message);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'message' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.messageView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427396' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inputView = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submin);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427398' for field 'submin' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View v) {
        CrashTrail.getInstance().onClickEventEnter(v, EditDialog.class);
        target.onConfirm();
      }
    });
    view = finder.findById(source, R.id.calcel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427399' for field 'calcel' and method 'calcle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancelButton = (android.widget.Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View v) {
        CrashTrail.getInstance().onClickEventEnter(v, EditDialog.class);
        target.onCancel();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the buttons.
   */
  public static void reset(zj.health.zyyy.doctor.widget.dialog.EditDialog target) {
    target.titleView = null;
    target.messageView = null;
    target.inputView = null;
    target.submitButton = null;
    target.cancelButton = null;
  }
}
