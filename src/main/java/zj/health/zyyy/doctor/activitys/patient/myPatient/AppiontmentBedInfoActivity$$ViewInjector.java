/*
 * Binds the widgets of the bed appointment layout to AppiontmentBedInfoActivity fields and routes
 * clicks on nine of them to its methods. inject must run after the layout is set, because every
 * lookup is required and throws IllegalStateException when the Finder returns null. Each click
 * handler first reports the click to CrashTrail and then calls the activity method. reset reverses
 * the field assignments.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class AppiontmentBedInfoActivity$$ViewInjector {
  /**
   * Casts each view to its field type in field order, so the first missing id throws and leaves
   * later fields unassigned while earlier ones are already set and listening.
   */
  public static void inject(ButterKnife.Finder finder, final AppiontmentBedInfoActivity target, Object source) {
    // view is reused for each lookup; each setOnClickListener call attaches to the view found just
    // before it.
    View view;
    view = finder.findById(source, R.id.bed_num);
    if (view == null) {
      // The message carries the numeric R id rather than the resource name, because it
      // concatenates the int.
      throw new IllegalStateException("Required view with id '" + R.id.bed_num + "' for field 'bed_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast must match the layout's widget type; a view of another class fails here with
    // ClassCastException instead of the IllegalStateException above.
    target.bedNum = (EditText) view;
    view = finder.findById(source, R.id.diagnosis_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.diagnosis_layout + "' for field 'diagnosis_layout' and method 'getDiagnosis' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diagnosisLayout = (LinearLayout) view;
    // target is final so the anonymous listener can capture it; the listener keeps the activity
    // reachable for as long as the view holds it.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Each click is reported to CrashTrail with the view and the activity class before the
        // activity handles it, so the report is made even when the handler then returns without
        // acting.
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        // Opens the diagnosis search screen; its reply is written to diagnosisText by
        // onActivityResult.
        target.chooseDiagnosis();
      }
    });
    view = finder.findById(source, R.id.diagnosis_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.diagnosis_text + "' for field 'diagnosis_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // diagnosisText gets no listener of its own; only diagnosisLayout above opens the diagnosis
    // screen.
    target.diagnosisText = (TextView) view;
    view = finder.findById(source, R.id.bed_text_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bed_text_1 + "' for field 'bed_text_1' and method 'bed_text_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The three bed texts work as one single-choice group: each click handler selects its own text
    // and image and clears the other two.
    target.bedText1 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        target.selectBed1();
      }
    });
    view = finder.findById(source, R.id.bed_text_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bed_text_2 + "' for field 'bed_text_2' and method 'bed_text_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedText2 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        target.selectBed2();
      }
    });
    view = finder.findById(source, R.id.bed_text_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bed_text_3 + "' for field 'bed_text_3' and method 'bed_text_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedText3 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        target.selectBed3();
      }
    });
    // The bed images get no listener; only the texts above react to clicks, and the select methods
    // toggle these images' visibility.
    view = finder.findById(source, R.id.bed_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bed_image_1 + "' for field 'bed_image_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedImage1 = (ImageView) view;
    view = finder.findById(source, R.id.bed_image_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bed_image_2 + "' for field 'bed_image_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedImage2 = (ImageView) view;
    view = finder.findById(source, R.id.bed_image_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bed_image_3 + "' for field 'bed_image_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedImage3 = (ImageView) view;
    view = finder.findById(source, R.id.faculty_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.faculty_layout + "' for field 'faculty_layout' and method 'getFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.facultyLayout = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        // Faculty and bx faculty clicks open the same selection screen; the activity tells the
        // replies apart by request code, 1001 for this one and 1003 for bx faculty.
        target.chooseFaculty();
      }
    });
    view = finder.findById(source, R.id.faculty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.faculty_text + "' for field 'faculty_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.facultyText = (TextView) view;
    view = finder.findById(source, R.id.medical_group_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.medical_group_layout + "' for field 'medical_group_layout' and method 'getGroup' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medicalGroupLayout = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        // The group screen's reply sets medicalGroupId along with medicalGroupText.
        target.chooseMedicalGroup();
      }
    });
    view = finder.findById(source, R.id.medical_group_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.medical_group_text + "' for field 'medical_group_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medicalGroupText = (TextView) view;
    // The radio buttons get no handler here; their checked state is read only when submit runs.
    view = finder.findById(source, R.id.radio_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.radio_1 + "' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (RadioButton) view;
    view = finder.findById(source, R.id.radio_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.radio_2 + "' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = (RadioButton) view;
    view = finder.findById(source, R.id.radio_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.radio_3 + "' for field 'radio3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio3 = (RadioButton) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // Submitting is wired directly to submit, which returns early unless isInputComplete.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        target.submit();
      }
    });
    // inTime is a plain TextView with no listener; it is filled only by the date picker opened
    // from dateSelect.
    view = finder.findById(source, R.id.in_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.in_time + "' for field 'in_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inTime = (TextView) view;
    view = finder.findById(source, R.id.date_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.date_select + "' for field 'date_select' and method 'date_select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateSelect = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        // Builds a new dialog on every click, opening on the day after the activity was created.
        target.showDatePicker();
      }
    });
    view = finder.findById(source, R.id.bx_faculty_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bx_faculty_layout + "' for field 'bx_faculty_layout' and method 'getBxFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bxFacultyLayout = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AppiontmentBedInfoActivity.class);
        target.chooseBxFaculty();
      }
    });
    view = finder.findById(source, R.id.bx_faculty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bx_faculty_text + "' for field 'bx_faculty_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // bxFacultyText is the last field set; reaching this line means all 21 views were found.
    target.bxFacultyText = (TextView) view;
  }

  /**
   * Clears all 21 fields that inject assigned, so the activity no longer points at its views; the
   * listeners set in inject stay attached to the views themselves.
   */
  public static void reset(AppiontmentBedInfoActivity target) {
    target.bedNum = null;
    target.diagnosisLayout = null;
    target.diagnosisText = null;
    target.bedText1 = null;
    target.bedText2 = null;
    target.bedText3 = null;
    target.bedImage1 = null;
    target.bedImage2 = null;
    target.bedImage3 = null;
    target.facultyLayout = null;
    target.facultyText = null;
    target.medicalGroupLayout = null;
    target.medicalGroupText = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.submitButton = null;
    target.inTime = null;
    target.dateSelect = null;
    target.bxFacultyLayout = null;
    target.bxFacultyText = null;
  }
}
