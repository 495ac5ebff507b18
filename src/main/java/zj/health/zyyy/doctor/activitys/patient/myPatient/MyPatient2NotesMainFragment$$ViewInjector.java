/*
 * Binds eight views of MyPatient2NotesMainFragment onto its fields and gives the view under
 * R.id.ecg a click handler that calls the fragment's openEctLook. inject finds each id through the
 * ButterKnife finder in turn and throws IllegalStateException at the first missing one, leaving
 * later fields unset. reset nulls the eight fields but leaves the listener on the ecg view.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class MyPatient2NotesMainFragment$$ViewInjector{
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient2NotesMainFragment target, Object source){
    View view;
    // The view under R.id.remark_text is cast to LinearLayout and stored as remarkLayout; any
    // other widget type there throws ClassCastException.
    view = finder.findById(source, R.id.remark_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427801" + "\' for field \'" + "remark_text"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.remarkLayout = (LinearLayout) view;
    // The view found under R.id.content_edit is the one contentText holds. The message names the
    // field as content.
    view = finder.findById(source, R.id.content_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427589" + "\' for field \'" + "content"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.contentText = (TextView) view;
    view = finder.findById(source, R.id.remark_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427802" + "\' for field \'" + "remark_button"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.remarkButton = (RelativeLayout) view;
    // The five action images are bound in order, 1 to 5, and each must exist in the layout.
    view = finder.findById(source, R.id.action_1_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427794" + "\' for field \'" + "action_1_image"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.action1Image = (ImageView) view;
    view = finder.findById(source, R.id.action_2_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427795" + "\' for field \'" + "action_2_image"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.action2Image = (ImageView) view;
    view = finder.findById(source, R.id.action_3_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427796" + "\' for field \'" + "action_3_image"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.action3Image = (ImageView) view;
    view = finder.findById(source, R.id.action_4_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427798" + "\' for field \'" + "action_4_image"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.action4Image = (ImageView) view;
    view = finder.findById(source, R.id.action_5_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427800" + "\' for field \'" + "action_5_image"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.action5Image = (ImageView) view;
    // The ecg view is not kept in a field; it only receives a listener, which is why the error
    // message names a method instead of a field.
    view = finder.findById(source, R.id.ecg);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427799" + "\' for method \'" + "check"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    // The listener keeps a reference to target for as long as the view holds on to it.
    view.setOnClickListener(
      new OpenEctLookClick(target));
  }
  /**
   * Only the field references are cleared; the listener set on the ecg view still refers to the
   * fragment.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient2NotesMainFragment target){
    target.remarkLayout = null;
    target.contentText = null;
    target.remarkButton = null;
    target.action1Image = null;
    target.action2Image = null;
    target.action3Image = null;
    target.action4Image = null;
    target.action5Image = null;
  }

  /**
   * Logs a click to CrashTrail and then forwards it to the fragment. Logging comes first, so the
   * click is recorded even if openEctLook throws.
   */
  @Instrumented
  static final class OpenEctLookClick implements View.OnClickListener {
    final MyPatient2NotesMainFragment fragment;
    OpenEctLookClick(MyPatient2NotesMainFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onClick(View view){
      CrashTrail.getInstance().onClickEventEnter(view, MyPatient2NotesMainFragment.class);
      fragment.openEctLook();
    }
  }
}
