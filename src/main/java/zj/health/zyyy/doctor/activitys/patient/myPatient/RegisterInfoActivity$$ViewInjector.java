/*
 * Binds RegisterInfoActivity's widget fields to views found in the given source, and wires three
 * click handlers: date_select to selectDate, faculty_layout to openFacultySelect, and submit to
 * submitRegister. Each click handler records the click with CrashTrail before it forwards to the
 * activity. reset clears the same twelve fields afterwards.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class RegisterInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity target, Object source) {
    View view;
    // Each lookup is null-checked before it is cast. A missing view throws IllegalStateException,
    // and the fields bound before it stay set. A view of the wrong widget type fails the cast with
    // ClassCastException.
    view = finder.findById(source, R.id.gh_time);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427853' for field 'gh_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ghTime = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date_select);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427824' for field 'date_select' and method 'date_select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateSelect = (android.widget.ImageView) view;
    // date_select both fills dateSelect and, on click, calls selectDate.
    view.setOnClickListener(new SelectDateClick(target));
    view = finder.findById(source, R.id.radio_am);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427865' for field 'radio_am' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.amRadio = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio_pm);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427866' for field 'radio_pm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pmRadio = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.faculty_layout);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427819' for field 'faculty_layout' and method 'getFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.facultyLayout = (android.widget.LinearLayout) view;
    // Tapping the faculty row calls openFacultySelect, whatever method name the error message
    // above gives.
    view.setOnClickListener(new OpenFacultySelectClick(target));
    view = finder.findById(source, R.id.faculty_name);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427864' for field 'faculty_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.facultyName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_name);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427403' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userName = (android.widget.EditText) view;
    view = finder.findById(source, R.id.radio1);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427471' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstRadio = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio2);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427472' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondRadio = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.user_card);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427758' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userCard = (android.widget.EditText) view;
    // The phone_input layout id is bound to the field named phone.
    view = finder.findById(source, R.id.phone_input);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427809' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
     if (view == null) {
        throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    // Only three views get listeners: date_select, faculty_layout and submit. The other nine are
    // bound as fields only.
    view.setOnClickListener(new SubmitRegisterClick(target));
  }
  /**
   * Nulls every field that inject set. It does not detach the click listeners already attached to
   * the views.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity target) {
    target.ghTime = null;
    target.dateSelect = null;
    target.amRadio = null;
    target.pmRadio = null;
    target.facultyLayout = null;
    target.facultyName = null;
    target.userName = null;
    target.firstRadio = null;
    target.secondRadio = null;
    target.userCard = null;
    target.phone = null;
    target.submitButton = null;
  }

  /**
   * Holds a strong reference to the activity for as long as the view keeps this listener.
   */
  @Instrumented
  static final class SelectDateClick implements android.view.View.OnClickListener {
    final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity activity;
    SelectDateClick(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // The click is recorded with CrashTrail before control passes to the activity, so the trail
      // shows the click even if selectDate throws.
      CrashTrail.getInstance().onClickEventEnter(view, zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity.class);
      activity.selectDate();
    }
  }

  @Instrumented
  static final class OpenFacultySelectClick implements android.view.View.OnClickListener {
    final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity activity;
    OpenFacultySelectClick(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity.class);
      activity.openFacultySelect();
    }
  }

  @Instrumented
  static final class SubmitRegisterClick implements android.view.View.OnClickListener {
    final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity activity;
    SubmitRegisterClick(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity.class);
      activity.submitRegister();
    }
  }
}
