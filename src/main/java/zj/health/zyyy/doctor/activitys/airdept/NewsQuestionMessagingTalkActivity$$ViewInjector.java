/*
 * Binds every view the talk screen uses by looking up resource ids through a ButterKnife finder,
 * casting each one and storing it in an activity field, and attaches click listeners that forward
 * to single activity methods. Every lookup is required: a missing view throws
 * IllegalStateException at that point, so fields bound after it stay unset. reset nulls the 30
 * view fields that inject assigns but leaves the listeners attached. Each nested listener keeps
 * the activity and, on click, reports the event to CrashTrail before calling its method.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class NewsQuestionMessagingTalkActivity$$ViewInjector {
  /**
   * The activity calls ButterKnife.inject(this) in onCreate right after setContentView. The layout
   * must already be inflated, because a lookup that finds nothing hits the first null check and
   * throws.
   */
  public static void inject(ButterKnife.Finder finder, final NewsQuestionMessagingTalkActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is checked only at run time, so a view of another class under this id fails with
    // ClassCastException instead of the missing-view message.
    target.messageListView = (ListView) view;
    view = finder.findById(source, R.id.add_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427596' for field 'add_tool' and method 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Toggles the attachment row through toggleToolLayout. InputWatcher hides this button and
    // shows the send button while the input holds any text.
    target.addToolButton = (Button) view;
    view.setOnClickListener(
      new ToggleToolLayoutClick(target)

    );
    view = finder.findById(source, R.id.input_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427594' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    // inputText gets its TextWatcher in initUriAndWatcher, and its content is read back in
    // sendText and onNewMessage.
    target.inputText = (EditText) view;
    view = finder.findById(source, R.id.send_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427595' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Visible only while the input has text, per InputWatcher. A click goes to sendText, which
    // rejects input that is blank after trimming.
    target.sendButton = (Button) view;
    view.setOnClickListener(
      new SendTextClick(target)

    );
    view = finder.findById(source, R.id.send_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427597' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    // sendToolLayout is shown or hidden as a whole by toggleToolLayout each time the add-tool
    // button is clicked.
    target.sendToolLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.send_crama);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427598' for field 'send_crama' and method 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Starts the camera through takePhoto with request code 1, writing into photoUri.
    target.cameraButton = (ImageButton) view;
    view.setOnClickListener(
      new TakePhotoClick(target)

    );
    view = finder.findById(source, R.id.send_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427599' for field 'send_picture' and method 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Opens the image picker through pickPicture with request code 5. onActivityResult resolves
    // the picked path and sends it to Crop.
    target.pictureButton = (ImageButton) view;
    view.setOnClickListener(
      new PickPictureClick(target)

    );
    view = finder.findById(source, R.id.send_pay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427602' for field 'send_pay' and method 'send_pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Opens the pay screen with request code 8. setupButtons hides this button whatever
    // questionType is.
    target.payButton = (ImageButton) view;
    view.setOnClickListener(
      new OpenPayActivityClick(target)

    );
    view = finder.findById(source, R.id.change_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427604' for field 'change_doctor' and method 'changeDoctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Shown only when fromPage is "3". It leads through the hospital list (request 11) to
    // ChangeDoctorActivity.
    target.changeDoctorButton = (ImageButton) view;
    view.setOnClickListener(
      new ChooseDoctorHospitalClick(target)

    );
    view = finder.findById(source, R.id.change_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427603' for field 'change_dept' and method 'changeDept' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Shown only when fromPage is "1". It leads through the hospital list (request 9) to
    // ChangeDeptActivity.
    target.changeDeptButton = (ImageButton) view;
    view.setOnClickListener(
      new ChooseHospitalClick(target)

    );
    view = finder.findById(source, R.id.add_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427592' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Switches between keyboard and hold-to-talk input. setupButtons shows it only when
    // questionType is "3".
    target.videoButton = (Button) view;
    view.setOnClickListener(
      new ToggleRecordModeClick(target)

    );
    view = finder.findById(source, R.id.talk_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427593' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    // No click listener is set here. initViews attaches TalkButtonTouchListener to this button for
    // press, slide and release handling.
    target.talkButton = (Button) view;
    view = finder.findById(source, R.id.recode_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427577' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Hidden on every press of the talk button.
    target.recordProgress = (ProgressBar) view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Takes the fixed string question_talk_title in setupButtons.
    target.titleView = (TextView) view;
    view = finder.findById(source, R.id.layout_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427628' for field 'layout_header' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored as a plain View with no cast, so any view class is accepted. It stays hidden until
    // showMessages has a questionModel to bind.
    target.headerLayout = view;
    view = finder.findById(source, R.id.header_right_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427337' for field 'right_button' and method 'close_question' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Opens the close-question confirmation. Whether it shows depends on questionFlag, isOver and
    // fromPage in setupButtons, and onNewMessage reveals it when questionFlag is 0.
    target.rightButton = (Button) view;
    view.setOnClickListener(
      new ShowEditDialogClick(target)

    );
    view = finder.findById(source, R.id.lay_news_send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427646' for field 'lay_news_send' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The whole input area. It is hidden when isOver is "0" (with a non-zero questionFlag) or when
    // fromPage is "PatientAskListFragment".
    target.newsSendLayout = view;
    view = finder.findById(source, R.id.lay_over);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427647' for field 'lay_over' was not found. If this view is optional add '@Optional' annotation.");
    }
    // showMessages shows either overLayout or rateLayout, never both. The choice depends on
    // whether questionModel.hasEvaluation is set and is not "0".
    target.overLayout = view;
    view = finder.findById(source, R.id.lay_rate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427648' for field 'lay_rate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rateLayout = view;
    view = finder.findById(source, R.id.lay_rate_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427649' for field 'lay_rate_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rateLayout1 = view;
    view = finder.findById(source, R.id.lay_rate_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427651' for field 'lay_rate_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rateLayout2 = view;
    view = finder.findById(source, R.id.rating_bar_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427650' for field 'ratingBar_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The three rating bars are filled in showMessages from generalComment, serviceAttitude and
    // consultEffect, each parsed as a float.
    target.ratingBar1 = (RatingBar) view;
    view = finder.findById(source, R.id.rating_bar_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427652' for field 'ratingBar_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ratingBar2 = (RatingBar) view;
    view = finder.findById(source, R.id.rating_bar_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427653' for field 'ratingBar_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ratingBar3 = (RatingBar) view;
    view = finder.findById(source, R.id.layout_media);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427448' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The recording overlay. It is shown on press, shown again for the too-short hint, and hidden
    // by stopRecording and by RecordTipRestorer.
    target.mediaLayout = (RelativeLayout) view;
    view = finder.findById(source, R.id.mvVolume);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427579' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    // AmplitudeUpdater switches this image every 300 ms while recording, and stopRecording resets
    // it to the lowest volume icon.
    target.volumeImage = (ImageView) view;
    view = finder.findById(source, R.id.recode_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427578' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recordLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.cancel_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427580' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Shown instead of recordLayout while the finger is slid up more than a third of the screen
    // height, meaning release will discard the clip.
    target.cancelImage = (ImageView) view;
    view = finder.findById(source, R.id.short_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427581' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Shown for about one second when a release comes before the clip reaches one second.
    target.shortImage = (ImageView) view;
    view = finder.findById(source, R.id.recode_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427582' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recordTip = (TextView) view;
    // This view and the two after it are looked up only to attach listeners. No field holds them,
    // so reset has nothing to clear for them.
    view = finder.findById(source, R.id.left_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427335' for method 'header_left' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new CloseActivityClick(target)

    );
    // Opens PatientInfoActivity with the question id and a type derived from taskType and
    // questionType.
    view = finder.findById(source, R.id.patient_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427600' for method 'patient_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new OpenPatientInfoClick(target)

    );
    // Opens PatientAskListActivity with the same type mapping as the patient-info button.
    view = finder.findById(source, R.id.patient_ask);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427601' for method 'patient_ask' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new OpenPatientAskClick(target)

    );
  }

  /**
   * Clears exactly the fields inject assigned. The views themselves keep their click listeners,
   * and each listener still holds the activity.
   */
  public static void reset(NewsQuestionMessagingTalkActivity target) {
    target.messageListView = null;
    target.addToolButton = null;
    target.inputText = null;
    target.sendButton = null;
    target.sendToolLayout = null;
    target.cameraButton = null;
    target.pictureButton = null;
    target.payButton = null;
    target.changeDoctorButton = null;
    target.changeDeptButton = null;
    target.videoButton = null;
    target.talkButton = null;
    target.recordProgress = null;
    target.titleView = null;
    target.headerLayout = null;
    target.rightButton = null;
    target.newsSendLayout = null;
    target.overLayout = null;
    target.rateLayout = null;
    target.rateLayout1 = null;
    target.rateLayout2 = null;
    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
    target.mediaLayout = null;
    target.volumeImage = null;
    target.recordLayout = null;
    target.cancelImage = null;
    target.shortImage = null;
    target.recordTip = null;
  }

  /**
   * Tool-row toggle handler.
   */
  @Instrumented
  static final class ToggleToolLayoutClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    ToggleToolLayoutClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // CrashTrail records the click before the activity method runs, so the event is logged even
      // if that method then throws.
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.toggleToolLayout();
    }
  }

  /**
   * Send-button handler. sendText queues the untrimmed input with the arguments "1" and "0" and
   * then refreshes sendTask.
   */
  @Instrumented
  static final class SendTextClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    SendTextClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.sendText();
    }
  }

  /**
   * Camera-button handler. The captured photo is cropped when its result arrives with request code
   * 1.
   */
  @Instrumented
  static final class TakePhotoClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    TakePhotoClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.takePhoto();
    }
  }

  /**
   * Picture-button handler. The picker result arrives with request code 5.
   */
  @Instrumented
  static final class PickPictureClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    PickPictureClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.pickPicture();
    }
  }

  /**
   * Pay-button handler. A RESULT_OK return with request code 8 clears the message list and reloads
   * it.
   */
  @Instrumented
  static final class OpenPayActivityClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    OpenPayActivityClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.openPayActivity();
    }
  }

  /**
   * Change-doctor handler. The hospital chosen in AirHospitalListActivity comes back under request
   * code 11.
   */
  @Instrumented
  static final class ChooseDoctorHospitalClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    ChooseDoctorHospitalClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.chooseDoctorHospital();
    }
  }

  /**
   * Change-department handler. The hospital chosen comes back under request code 9.
   */
  @Instrumented
  static final class ChooseHospitalClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    ChooseHospitalClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.chooseHospital();
    }
  }

  /**
   * Voice/keyboard toggle handler. Switching to voice clears the typed text.
   */
  @Instrumented
  static final class ToggleRecordModeClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    ToggleRecordModeClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.toggleRecordMode();
    }
  }

  /**
   * Right-header-button handler. Confirming the dialog runs CloseDeptMyQuestionTask through
   * onEdited.
   */
  @Instrumented
  static final class ShowEditDialogClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    ShowEditDialogClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.showEditDialog();
    }
  }

  /**
   * Header-left handler. It simply finishes the activity, setting no result of its own.
   */
  @Instrumented
  static final class CloseActivityClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    CloseActivityClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.closeActivity();
    }
  }

  /**
   * Patient-info handler. It starts the screen with startActivity, so no result comes back.
   */
  @Instrumented
  static final class OpenPatientInfoClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    OpenPatientInfoClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.openPatientInfo();
    }
  }

  /**
   * Patient-ask handler. Like patient info, it expects no result.
   */
  @Instrumented
  static final class OpenPatientAskClick implements View.OnClickListener {
    final NewsQuestionMessagingTalkActivity activity;

    OpenPatientAskClick(NewsQuestionMessagingTalkActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
      activity.openPatientAsk();
    }
  }
}
