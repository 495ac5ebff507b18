/*
 * Binds PatientInfoActivity's views from the layout found through the ButterKnife finder, wires
 * its clickable views to activity methods, and lets reset clear the bound fields again. Every
 * lookup is required. A missing id throws IllegalStateException before any later view is bound,
 * and a view of another type throws ClassCastException at its cast. Each click listener first
 * reports the click to CrashTrail and then calls the activity method. Five views get listeners:
 * the right button, back, close title and the two record buttons.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class PatientInfoActivity$$ViewInjector
{
  /**
   * The parameter is final because the anonymous listeners capture the activity, and they keep
   * that reference for as long as the views hold them.
   */
  public static void inject(ButterKnife.Finder finder, final PatientInfoActivity activity, Object source)
  {
    // header_title becomes titleView, which initPopup later sets to the patient info title, so
    // injection must run before initPopup.
    View view = finder.findById(source, R.id.header_title);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427340' for field 'mTvTitle' was not found. If this view is optional add '@Optional' annotation.");
    activity.titleView = ((TextView)view);
    // layout_message is the block that hideInfoLayout later hides.
    view = finder.findById(source, R.id.layout_message);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427415' for field 'mLlInfo' was not found. If this view is optional add '@Optional' annotation.");
    activity.infoLayout = ((LinearLayout)view);
    view = finder.findById(source, R.id.m_tv_user_name);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427618' for field 'mTvUserName' was not found. If this view is optional add '@Optional' annotation.");
    activity.userNameView = ((TextView)view);
    view = finder.findById(source, R.id.m_tv_user_sex);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427620' for field 'mTvUserSex' was not found. If this view is optional add '@Optional' annotation.");
    activity.sexView = ((TextView)view);
    view = finder.findById(source, R.id.m_tv_idcard);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427622' for field 'mTvIDCard' was not found. If this view is optional add '@Optional' annotation.");
    activity.idCardView = ((TextView)view);
    view = finder.findById(source, R.id.m_tv_jz_card);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427623' for field 'mTvJzCard' was not found. If this view is optional add '@Optional' annotation.");
    activity.jzCardView = ((TextView)view);
    view = finder.findById(source, R.id.m_tv_phone_num);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427624' for field 'mTvPhoneNum' was not found. If this view is optional add '@Optional' annotation.");
    activity.phoneView = ((TextView)view);
    // The right button is stored in rightButton and also gets a listener. togglePopup anchors the
    // patient popup below this same button.
    view = finder.findById(source, R.id.create);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427339' for field 'mRightButton' and method 'selectPatientInfo' was not found. If this view is optional add '@Optional' annotation.");
    activity.rightButton = ((ImageButton)view);
    view.setOnClickListener(new View.OnClickListener(){
        public void onClick(View clickedView) {
            CrashTrail.getInstance().onClickEventEnter(clickedView, PatientInfoActivity.class);
            activity.togglePopup();
        }
    });
    view = finder.findById(source, R.id.iv_sex);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427621' for field 'iv_sex' was not found. If this view is optional add '@Optional' annotation.");
    activity.sexIcon = ((ImageView)view);
    // headerView is the networked image view that showPatient loads the patient's picture into.
    view = finder.findById(source, R.id.iv_user_header);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427616' for field 'iv_user_header' was not found. If this view is optional add '@Optional' annotation.");
    activity.headerView = ((NetworkedCacheableImageView)view);
    // No field is kept for this view; only its listener is set.
    view = finder.findById(source, R.id.back);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427336' for method 'goBack' was not found. If this view is optional add '@Optional' annotation.");
    // The back button calls goBack, which finishes the activity.
    view.setOnClickListener(new View.OnClickListener(){
        public void onClick(View clickedView) {
            CrashTrail.getInstance().onClickEventEnter(clickedView, PatientInfoActivity.class);
            activity.goBack();
        }
    });
    // Closing hides the info layout without finishing the activity.
    view = finder.findById(source, R.id.close_title);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427417' for method 'closeInfo' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener(){
        public void onClick(View clickedView) {
            CrashTrail.getInstance().onClickEventEnter(clickedView, PatientInfoActivity.class);
            activity.hideInfoLayout();
        }
    });
    // openAppointment, bound here, and openRegistration, bound below, both do nothing until
    // showPatient has set a selected patient.
    view = finder.findById(source, R.id.to_yyjl);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427625' for method 'toYyjl' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener(){
        public void onClick(View clickedView) {
          CrashTrail.getInstance().onClickEventEnter(clickedView, PatientInfoActivity.class);
            activity.openAppointment();
        }
    });
    // This button's target launches with type 0, while the one above launches with type 1.
    view = finder.findById(source, R.id.to_ghjl);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427626' for method 'toGhjl' was not found. If this view is optional add '@Optional' annotation.");
    view.setOnClickListener(new View.OnClickListener(){
        public void onClick(View clickedView) {
          CrashTrail.getInstance().onClickEventEnter(clickedView, PatientInfoActivity.class);
            activity.openRegistration();
        }
    });
  }

  /**
   * Sets the ten bound fields to null but leaves the click listeners on the views, so a later
   * click still calls into the activity.
   */
  public static void reset(PatientInfoActivity activity)
  {
    activity.titleView = null;
    activity.infoLayout = null;
    activity.userNameView = null;
    activity.sexView = null;
    activity.idCardView = null;
    activity.jzCardView = null;
    activity.phoneView = null;
    activity.rightButton = null;
    activity.sexIcon = null;
    activity.headerView = null;
  }
}
