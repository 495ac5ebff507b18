/*
 * Binds ContactDetailActivity's views and click handlers from its inflated layout;
 * ButterKnife.inject(this) in onCreate is what runs this code. inject looks up each id in turn,
 * stores the view in an activity field where there is one, and attaches a listener object that
 * forwards clicks to an activity method. Every lookup is mandatory: the first missing view throws
 * IllegalStateException. reset clears the view fields but does not detach the listeners. Each
 * listener reports the click to CrashTrail with the view and the activity class, then calls the
 * activity.
 */
package zj.health.zyyy.doctor.activitys.contact;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class ContactDetailActivity$$ViewInjector {
  /**
   * Views are assigned as soon as they are found. An exception partway through leaves the earlier
   * fields set and the later ones null.
   */
  public static void inject(final ButterKnife.Finder finder,
      final zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427428' for field 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.jobNum = (TextView) view;
    view = finder.findById(source, R.id.name_65);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427429' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427430' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    view = finder.findById(source, R.id.mobile);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427439' for field 'mobile' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mobile = (TextView) view;
    view = finder.findById(source, R.id.tel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427434' for field 'tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tel = (TextView) view;
    view = finder.findById(source, R.id.view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427435' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailView = view;
    view = finder.findById(source, R.id.avatar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427427' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.avatar = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427425' for field 'register' and method 'reigster' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerButton = (TextView) view;
    // The register view sends the template SMS through reigster.
    view.setOnClickListener(new TemplateSmsClick(target));
    view = finder.findById(source, R.id.send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427426' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendButton = (ImageButton) view;
    // The send button opens the chat screen through openChat.
    view.setOnClickListener(new OpenChatClick(target));
    view = finder.findById(source, R.id.andOrdelete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427424' for field 'andOrdelete' and method 'doa' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.deleteButton = (ImageButton) view;
    // One button both adds and deletes; toggleContact chooses the action from the activity's
    // isContact flag.
    view.setOnClickListener(new ToggleContactClick(target));
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The back view gets only a listener and no field, so reset has nothing to clear for it; the
    // same holds for the four call and SMS views below.
    view.setOnClickListener(new BackClick(target));
    view = finder.findById(source, R.id.lcall);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427438' for method 'lcall' was not found. If this view is optional add '@Optional' annotation.");
    }
    // lcall dials the mobile number from the loaded detail.
    view.setOnClickListener(new DialPhoneClick(target));
    view = finder.findById(source, R.id.scall);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427437' for method 'scall' was not found. If this view is optional add '@Optional' annotation.");
    }
    // scall opens an SMS to that same mobile number.
    view.setOnClickListener(new SmsPhoneClick(target));
    view = finder.findById(source, R.id.ltel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427433' for method 'ltel' was not found. If this view is optional add '@Optional' annotation.");
    }
    // ltel dials detail.cornet, or contact.user_tel if the detail has not loaded yet.
    view.setOnClickListener(new DialCornetClick(target));
    view = finder.findById(source, R.id.stel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427432' for method 'stel' was not found. If this view is optional add '@Optional' annotation.");
    }
    // stel texts the number that ltel would dial.
    view.setOnClickListener(new SmsCornetClick(target));
  }

  /**
   * Nulls the ten view fields so the activity no longer references those views. Click listeners
   * stay attached, and each listener still holds the activity.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target) {
    target.jobNum = null;
    target.name = null;
    target.dept = null;
    target.mobile = null;
    target.tel = null;
    target.detailView = null;
    target.avatar = null;
    target.registerButton = null;
    target.sendButton = null;
    target.deleteButton = null;
  }

  /**
   * Forwards register taps to reigster, which texts the R.string.callTelStaffTemp template.
   */
  @Instrumented
  static final class TemplateSmsClick implements View.OnClickListener {

      final ContactDetailActivity activity;

      TemplateSmsClick(
              ContactDetailActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          // The click is recorded in CrashTrail before the handler runs, so it appears in the
          // trail even if the handler throws.
          CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
          activity.reigster();
      }
  }

  /**
   * Forwards send taps to openChat.
   */
  @Instrumented
  static final class OpenChatClick implements View.OnClickListener {

      final ContactDetailActivity activity;

      OpenChatClick(
              ContactDetailActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
          activity.openChat();
      }
  }

  /**
   * Forwards add/delete taps to toggleContact.
   */
  @Instrumented
  static final class ToggleContactClick implements View.OnClickListener {

      final ContactDetailActivity activity;

      ToggleContactClick(
              ContactDetailActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
          activity.toggleContact();
      }
  }

  /**
   * Forwards back taps to back, which finishes the activity.
   */
  @Instrumented
  static final class BackClick implements View.OnClickListener {

      final ContactDetailActivity activity;

      BackClick(
              ContactDetailActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
          activity.back();
      }
  }

  /**
   * Forwards lcall taps; lcall dials only once the detail has loaded with flag "1".
   */
  @Instrumented
  static final class DialPhoneClick implements View.OnClickListener {

      final ContactDetailActivity activity;

      DialPhoneClick(
              ContactDetailActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
          activity.lcall();
      }
  }

  /**
   * Forwards scall taps; scall uses the same flag check as lcall but sends an SMS.
   */
  @Instrumented
  static final class SmsPhoneClick implements View.OnClickListener {

      final ContactDetailActivity activity;

      SmsPhoneClick(
              ContactDetailActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
          activity.scall();
      }
  }

  /**
   * Forwards ltel taps, which dial the cornet number.
   */
  @Instrumented
  static final class DialCornetClick implements View.OnClickListener {

      final ContactDetailActivity activity;

      DialCornetClick(
              ContactDetailActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
          activity.ltel();
      }
  }

  /**
   * Forwards stel taps, which text the cornet number.
   */
  @Instrumented
  static final class SmsCornetClick implements View.OnClickListener {

      final ContactDetailActivity activity;

      SmsCornetClick(
              ContactDetailActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onClick(View view) {
          CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
          activity.stel();
      }
  }
}
