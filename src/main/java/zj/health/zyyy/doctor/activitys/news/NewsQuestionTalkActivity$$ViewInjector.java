/*
 * Binds the chat screen's views by resource id through a ButterKnife finder and wires three click
 * handlers. Every lookup is required: the first id missing from the inflated layout throws
 * IllegalStateException naming the field, and no later field is set. The send button calls
 * sendMessage, the add-video button calls toggleInputMode, and the view with id create calls
 * showCloseDialog; that view is kept in no field. Each listener reports the click to CrashTrail
 * before it calls the activity. reset nulls the same eighteen view fields that inject assigns.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class NewsQuestionTalkActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners below capture it. view is reused for each
   * lookup in turn.
   */
  public static void inject(ButterKnife.Finder finder, final NewsQuestionTalkActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast assumes the widget type declared in the layout; a different widget under this id
    // throws ClassCastException instead of the not-found error.
    target.listView = (ListView) view;

    view = finder.findById(source, R.id.add_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427596' for field 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addTool = (Button) view;

    view = finder.findById(source, R.id.input_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427594' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;

    view = finder.findById(source, R.id.patient_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427600' for field 'patient_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The patient buttons are bound here, but their visibility is set later by the activity's
    // initPatientViews.
    target.patientInfo = (ImageButton) view;

    view = finder.findById(source, R.id.patient_ask);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427601' for field 'patient_ask' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientAsk = (ImageButton) view;

    view = finder.findById(source, R.id.send_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427595' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send = (Button) view;
    // Only three views get a listener in this class. talkButton gets its touch handling from the
    // activity's initVoiceInput instead.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The click is reported before sendMessage runs, so it is recorded even when
            // sendMessage returns early on empty input.
            CrashTrail.getInstance().onClickEventEnter(view, NewsQuestionTalkActivity.class);
          target.sendMessage();
        }
      });

    view = finder.findById(source, R.id.send_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427597' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendTool = (LinearLayout) view;

    view = finder.findById(source, R.id.send_crama);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427598' for field 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendCrama = (ImageButton) view;

    view = finder.findById(source, R.id.send_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427599' for field 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendPicture = (ImageButton) view;

    view = finder.findById(source, R.id.add_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427592' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addVideo = (Button) view;
    // The add-video button doubles as the switch between text and voice input, so its click goes
    // to toggleInputMode rather than to any recording call.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, NewsQuestionTalkActivity.class);
          // toggleInputMode swaps the visible input between the text box and the hold-to-talk
          // button, and changes this button's background to match.
          target.toggleInputMode();
        }
      });

    view = finder.findById(source, R.id.talk_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427593' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.talkButton = (Button) view;

    view = finder.findById(source, R.id.recode_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427577' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    // recodeProgress and the views after it make up the recording overlay, which the activity's
    // touch listener and setRecordState show and hide.
    target.recodeProgress = (ProgressBar) view;

    view = finder.findById(source, R.id.layout_media);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427448' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layoutMedia = (RelativeLayout) view;

    view = finder.findById(source, R.id.mvVolume);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427579' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mvVolume = (ImageView) view;

    view = finder.findById(source, R.id.recode_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427578' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recodeLayout = (LinearLayout) view;

    view = finder.findById(source, R.id.cancel_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427580' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancelImage = (ImageView) view;

    view = finder.findById(source, R.id.short_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427581' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.shortImage = (ImageView) view;

    view = finder.findById(source, R.id.recode_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427582' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recodeTip = (TextView) view;

    // This view is looked up only to attach its listener; because no field stores it, reset has
    // nothing to clear for it.
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, NewsQuestionTalkActivity.class);
          // showCloseDialog only opens a confirm dialog. The close request itself is sent from the
          // activity's DialogInterface onClick.
          target.showCloseDialog();
        }
      });
  }

  /**
   * Only field references are cleared here; the click listeners stay attached to the views
   * themselves.
   */
  public static void reset(NewsQuestionTalkActivity target) {
    target.listView = null;
    target.addTool = null;
    target.input = null;
    target.patientInfo = null;
    target.patientAsk = null;
    target.send = null;
    target.sendTool = null;
    target.sendCrama = null;
    target.sendPicture = null;
    target.addVideo = null;
    target.talkButton = null;
    target.recodeProgress = null;
    target.layoutMedia = null;
    target.mvVolume = null;
    target.recodeLayout = null;
    target.cancelImage = null;
    target.shortImage = null;
    target.recodeTip = null;
  }
}
