/*
 * Binds GroupMessageActivity's views from its layout and wires their clicks. inject looks up each
 * id through the ButterKnife finder, throws IllegalStateException when one is missing, casts the
 * view to the field's widget type and stores it. Each clickable view also gets a listener that
 * first reports the click with the activity class to CrashTrail and then calls one activity
 * method. reset nulls the stored fields again.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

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
import zj.health.zyyy.doctor.R;

public class GroupMessageActivity$$ViewInjector {
  /**
   * Every lookup is required, so this must run after the activity's content view holds all these
   * ids; onCreate calls ButterKnife.inject right after setContentView. The lookups run in a fixed
   * order and stop at the first missing id, which leaves later fields null and later listeners
   * unattached.
   */
  public static void inject(ButterKnife.Finder finder, final GroupMessageActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.view + "' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // menuView holds the view with id R.id.view. toggleMenu, showMenu and the menu actions change
    // its visibility.
    target.menuView = view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.listview + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = ((ListView) view);
    view = finder.findById(source, R.id.add_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.add_tool + "' for field 'add_tool' and method 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    // add_tool is both stored and clickable: a click shows or hides the extra tools row, and the
    // activity's text watcher hides this button while the input box has text.
    target.addTool = ((Button) view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The click is reported with the activity class before the handler runs, the same pattern
        // used by every listener below.
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        target.toggleMoreTools();
      }
    });
    view = finder.findById(source, R.id.input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.input + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    // inputEdit gets no listener here; the activity adds its text watcher in initListeners, which
    // runs after injection.
    target.inputEdit = ((EditText) view);
    view = finder.findById(source, R.id.send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.send + "' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    // send is hidden while the input is empty and, when clicked, posts the typed text through
    // sendTextMessage.
    target.sendButton = ((Button) view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        target.sendTextMessage();
      }
    });
    view = finder.findById(source, R.id.send_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.send_tool + "' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendToolLayout = ((LinearLayout) view);
    view = finder.findById(source, R.id.send_crama);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.send_crama + "' for field 'send_crama' and method 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The camera and picture buttons start activities with request codes 1 and 5, which
    // onActivityResult matches to crop and then send the image.
    target.sendCameraButton = ((ImageButton) view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        target.takePhoto();
      }
    });
    view = finder.findById(source, R.id.send_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.send_picture + "' for field 'send_picture' and method 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendPictureButton = ((ImageButton) view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        target.pickPhoto();
      }
    });
    view = finder.findById(source, R.id.add_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.add_video + "' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Despite its id, add_video does not record; it swaps between the hold-to-talk button and the
    // text box through toggleVoiceInput and changes its own icon to match.
    target.addVideoButton = ((Button) view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        target.toggleVoiceInput();
      }
    });
    view = finder.findById(source, R.id.talk_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.talk_button + "' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    // talk_button gets no click listener here; initData attaches the hold-to-talk touch listener
    // that drives recording.
    target.talkButton = ((Button) view);
    view = finder.findById(source, R.id.recode_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.recode_progress + "' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    // recordProgress is hidden on each press by the touch listener.
    target.recordProgress = ((ProgressBar) view);
    view = finder.findById(source, R.id.layout_media);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.layout_media + "' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    // mediaLayout, volumeImage, recodeLayout, cancelImage, shortImage and recodeTipView make up
    // the recording overlay that the touch listener and setRecordState show and hide.
    target.mediaLayout = ((RelativeLayout) view);
    view = finder.findById(source, R.id.mvVolume);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.mvVolume + "' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.volumeImage = ((ImageView) view);
    view = finder.findById(source, R.id.recode_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.recode_layout + "' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recodeLayout = ((LinearLayout) view);
    view = finder.findById(source, R.id.cancel_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.cancel_image + "' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancelImage = ((ImageView) view);
    view = finder.findById(source, R.id.short_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.short_image + "' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.shortImage = ((ImageView) view);
    view = finder.findById(source, R.id.patient_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_info + "' for field 'patient_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Both patient buttons are stored without listeners, and initListeners makes them invisible on
    // this screen.
    target.patientInfoButton = ((ImageButton) view);
    view = finder.findById(source, R.id.patient_ask);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient_ask + "' for field 'patient_ask' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientAskButton = ((ImageButton) view);
    view = finder.findById(source, R.id.recode_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.recode_tip + "' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recodeTipView = ((TextView) view);
    // options, close, delete, add and deleteUser only get click listeners, and their views are not
    // stored on the activity. close calls showMenu, which hides menuView, and delete opens the
    // member list.
    view = finder.findById(source, R.id.options);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.options + "' for method 'options' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        // options flips menuView between shown and gone; every other menu action only hides it.
        target.toggleMenu();
      }
    });
    view = finder.findById(source, R.id.close);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.close + "' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        target.showMenu();
      }
    });
    view = finder.findById(source, R.id.delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.delete + "' for method 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        target.openMemberList();
      }
    });
    view = finder.findById(source, R.id.add);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.add + "' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        // add opens GroupListAddUserActivity for result with request code 1001, passing the
        // group's position and id.
        target.openAddUser();
      }
    });
    view = finder.findById(source, R.id.deleteUser);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.deleteUser + "' for method 'deleteUser' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, GroupMessageActivity.class);
        // deleteUser hides the menu and runs GroupListDeleteTask for this group's id.
        target.deleteUser();
      }
    });
  }

  /**
   * Clears each of the 19 fields that inject stored; the click listeners stay on their views, and
   * the five menu views that were never stored are not touched.
   */
  public static void reset(GroupMessageActivity target) {
    target.menuView = null;
    target.listView = null;
    target.addTool = null;
    target.inputEdit = null;
    target.sendButton = null;
    target.sendToolLayout = null;
    target.sendCameraButton = null;
    target.sendPictureButton = null;
    target.addVideoButton = null;
    target.talkButton = null;
    target.recordProgress = null;
    target.mediaLayout = null;
    target.volumeImage = null;
    target.recodeLayout = null;
    target.cancelImage = null;
    target.shortImage = null;
    target.patientInfoButton = null;
    target.patientAskButton = null;
    target.recodeTipView = null;
  }
}
