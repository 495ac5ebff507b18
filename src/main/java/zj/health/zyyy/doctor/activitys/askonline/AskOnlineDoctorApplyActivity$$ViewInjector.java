/*
 * Binds five views of the doctor apply screen to AskOnlineDoctorApplyActivity fields and wires two
 * click handlers, while reset clears those fields again. inject looks up each view through the
 * ButterKnife finder and throws IllegalStateException at the first one not found. It then casts
 * the view to the field's type. For submit and photo_submit it also attaches a listener that logs
 * the click with CrashTrail and forwards it to submit or showPhotoDialog.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.ui.ScrollGridView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class AskOnlineDoctorApplyActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, AskOnlineDoctorApplyActivity activity, Object source)
  {
    // Each lookup is checked before the cast, so a missing layout id fails here with the field
    // named instead of failing later; views found before the failure stay assigned.
    View view = finder.findById(source, R.id.my_poistion);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427763' for field 'my_poistion' was not found. If this view is optional add '@Optional' annotation.");
    activity.positionGrid = ((ScrollGridView)view);
    view = finder.findById(source, R.id.submit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    activity.submitButton = ((Button)view);
    // Clicks on the submit button go through SubmitClick to activity.submit, which itself checks
    // that a photo path is set before sending anything.
    view.setOnClickListener(new SubmitClick(activity));
    view = finder.findById(source, R.id.faculty);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427762' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    activity.facultyInput = ((EditText)view);
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427708' for field 'doctor_photo' was not found. If this view is optional add '@Optional' annotation.");
    activity.doctorPhoto = ((NetworkedCacheableImageView)view);
    view = finder.findById(source, R.id.photo_submit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427760' for field 'photo_submit' and method 'photo_submit' was not found. If this view is optional add '@Optional' annotation.");
    activity.photoSubmitLayout = ((LinearLayout)view);
    view.setOnClickListener(new PhotoDialogClick(activity));
  }

  /**
   * Only the five field references are set to null; the click listeners stay attached to the
   * views.
   */
  public static void reset(AskOnlineDoctorApplyActivity activity)
  {
    activity.positionGrid = null;
    activity.submitButton = null;
    activity.facultyInput = null;
    activity.doctorPhoto = null;
    activity.photoSubmitLayout = null;
  }

  /**
   * Logs each click with CrashTrail before delegating, so the event is recorded even if submit
   * throws.
   */
  @Instrumented
  static final class SubmitClick
    implements View.OnClickListener
  {
    final AskOnlineDoctorApplyActivity activity;

    SubmitClick(AskOnlineDoctorApplyActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, AskOnlineDoctorApplyActivity.class);
      this.activity.submit();
    }
  }

  /**
   * Photo layout click handler. It records the click event, then opens the photo source dialog
   * through showPhotoDialog.
   */
  @Instrumented
  static final class PhotoDialogClick
    implements View.OnClickListener
  {
    final AskOnlineDoctorApplyActivity activity;

    PhotoDialogClick(AskOnlineDoctorApplyActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, AskOnlineDoctorApplyActivity.class);
      this.activity.showPhotoDialog();
    }
  }
}
