/*
 * Binds the activity's layout to its fields and click handlers. inject looks up each view by
 * resource id through the finder, fails with IllegalStateException when a required view is absent,
 * casts the view to the field's type and stores it. It also attaches a listener to each of the
 * seven detail entries. reset clears the stored view references. Every listener class keeps the
 * activity, logs the click with CrashTrail and then calls one public activity method, so renaming
 * any of those methods means changing its listener here.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.ui.ScrollGridView;
import zj.health.zyyy.doctor.ui.ScrollListView;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class PatientInfoMainActivity$$ViewInjector {
  /**
   * Must run after the activity's layout is in place, because every lookup goes through the finder
   * against source. The first absent view stops injection with an exception and leaves the later
   * fields unset.
   */
  public static void inject(ButterKnife.Finder finder, PatientInfoMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.patient_name);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427867' for field 'patient_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientName = (TextView) view;
    view = finder.findById(source, R.id.sex_text);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427870' for field 'sex_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexText = (TextView) view;
    view = finder.findById(source, R.id.sex_man);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427868' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    // sex_man and sex_women are cast to ImageView, so giving them another view type in the layout
    // makes this cast throw ClassCastException.
    target.sexMan = (ImageView) view;
    view = finder.findById(source, R.id.sex_women);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427869' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexWomen = (ImageView) view;
    view = finder.findById(source, R.id.age);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427871' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (TextView) view;
    view = finder.findById(source, R.id.bah);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427872' for field 'bah' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bah = (TextView) view;
    // The dept field is bound from the dept_221 resource, and the error message reports it under
    // the name dept.
    view = finder.findById(source, R.id.dept_221);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427873' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    view = finder.findById(source, R.id.dname);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427874' for field 'dname' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dname = (TextView) view;
    view = finder.findById(source, R.id.diag_name);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427875' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diagName = (TextView) view;
    view = finder.findById(source, R.id.admiss_date);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427876' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admissDate = (TextView) view;
    // detail_type1 to detail_type6 map to openFullCheck, openRecordList, showPhotoDialog,
    // openVoiceRecorder, openPaint and openSuifangSetting, in that order.
    view = finder.findById(source, R.id.detail_type1);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427804' for field 'detail_type1' and method 'detail_type1' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each detail layout is both stored in a field and given a listener. The listener holds
    // target, so clicks call back into this activity instance.
    target.detailType1Layout = (LinearLayout) view;
    view.setOnClickListener(new OpenFullCheckClick(target));

    view = finder.findById(source, R.id.detail_type2);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427880' for field 'detail_type2' and method 'detail_type2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailType2Layout = (LinearLayout) view;
    view.setOnClickListener(new OpenRecordListClick(target));

    view = finder.findById(source, R.id.detail_type3);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427881' for field 'detail_type3' and method 'detail_type3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailType3Layout = (LinearLayout) view;
    view.setOnClickListener(new ShowPhotoDialogClick(target));

    view = finder.findById(source, R.id.detail_type4);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427883' for field 'detail_type4' and method 'detail_type4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailType4Layout = (LinearLayout) view;
    view.setOnClickListener(new OpenVoiceRecorderClick(target));

    view = finder.findById(source, R.id.detail_type5);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427885' for field 'detail_type5' and method 'detail_type5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailType5Layout = (LinearLayout) view;
    view.setOnClickListener(new OpenPaintClick(target));

    view = finder.findById(source, R.id.detail_type6);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427877' for field 'detail_type6' and method 'detail_type6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailType6Layout = (LinearLayout) view;
    view.setOnClickListener(new OpenSuifangSettingClick(target));

    view = finder.findById(source, R.id.myphotoview);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427882' for field 'myphotoview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The four list views are only stored here; the activity's bindFileList gives them adapters
    // later.
    target.photoGridView = (ScrollGridView) view;
    view = finder.findById(source, R.id.mymedioview);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427884' for field 'mymedioview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medioListView = (ScrollListView) view;
    view = finder.findById(source, R.id.myremarkview);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427886' for field 'myremarkview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.remarkGridView = (ScrollGridView) view;
    view = finder.findById(source, R.id.mysuifangview);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427878' for field 'mysuifangview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.suifangListView = (ScrollListView) view;
    // detail_type7 is required but is not kept in any field, so only its listener is set and reset
    // has nothing to clear for it.
    view = finder.findById(source, R.id.detail_type7);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427879' for method 'detail_type7' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new OpenAdviceClick(target));
  }

  /**
   * Nulls every stored view reference. Click listeners set during inject stay attached to the
   * views, and model and flag are not touched.
   */
  public static void reset(PatientInfoMainActivity target) {
    target.patientName = null;
    target.sexText = null;
    target.sexMan = null;
    target.sexWomen = null;
    target.age = null;
    target.bah = null;
    target.dept = null;
    target.dname = null;
    target.diagName = null;
    target.admissDate = null;
    target.detailType1Layout = null;
    target.detailType2Layout = null;
    target.detailType3Layout = null;
    target.detailType4Layout = null;
    target.detailType5Layout = null;
    target.detailType6Layout = null;
    target.photoGridView = null;
    target.medioListView = null;
    target.remarkGridView = null;
    target.suifangListView = null;
  }

  /**
   * Click on detail_type1: records the click with CrashTrail, then calls openFullCheck for this
   * patient.
   */
  @Instrumented
  static final class OpenFullCheckClick implements View.OnClickListener {
      /**
       * Holds the activity so onClick can reach it; it is set once in the constructor.
       */
      final PatientInfoMainActivity activity;

      OpenFullCheckClick(PatientInfoMainActivity target) {
          activity = target;
      }

      @Override
      public void onClick(View view) {
        // CrashTrail records the click before the handler runs.
        CrashTrail.getInstance().onClickEventEnter(view, PatientInfoMainActivity.class);
        // openFullCheck reads model, so the activity's model must be set by the time the user can
        // click.
        activity.openFullCheck();
      }
    }

  /**
   * Click on detail_type2: logs the click with CrashTrail, then calls openRecordList.
   */
  @Instrumented
  static final class OpenRecordListClick implements View.OnClickListener {
      final PatientInfoMainActivity activity;

      OpenRecordListClick(PatientInfoMainActivity target) {
          activity = target;
      }

      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientInfoMainActivity.class);
        // openRecordList passes bah and hisHospitalNo from the model.
        activity.openRecordList();
      }
    }

  /**
   * Click on detail_type3: logs the click, then calls showPhotoDialog.
   */
  @Instrumented
  static final class ShowPhotoDialogClick implements View.OnClickListener {
      final PatientInfoMainActivity activity;

      ShowPhotoDialogClick(PatientInfoMainActivity target) {
          activity = target;
      }

      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientInfoMainActivity.class);
        // showPhotoDialog builds a new dialog on every call before showing it.
        activity.showPhotoDialog();
      }
    }

  /**
   * Click on detail_type4: logs the click, then calls openVoiceRecorder.
   */
  @Instrumented
  static final class OpenVoiceRecorderClick implements View.OnClickListener {
      final PatientInfoMainActivity activity;

      OpenVoiceRecorderClick(PatientInfoMainActivity target) {
          activity = target;
      }

      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientInfoMainActivity.class);
        // openVoiceRecorder creates the recording dialog on first use and reuses it afterwards.
        activity.openVoiceRecorder();
      }
    }

  /**
   * Click on detail_type5: logs the click, then calls openPaint.
   */
  @Instrumented
  static final class OpenPaintClick implements View.OnClickListener {
      final PatientInfoMainActivity activity;

      OpenPaintClick(PatientInfoMainActivity target) {
          activity = target;
      }

      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientInfoMainActivity.class);
        // openPaint starts PaintActivity for a result with request code 7, which onActivityResult
        // uses to add the new remark.
        activity.openPaint();
      }
    }

  /**
   * Click on detail_type6, the entry visible only when flag is 1: logs the click, then calls
   * openSuifangSetting.
   */
  @Instrumented
  static final class OpenSuifangSettingClick implements View.OnClickListener {
      final PatientInfoMainActivity activity;

      OpenSuifangSettingClick(PatientInfoMainActivity target) {
          activity = target;
      }

      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientInfoMainActivity.class);
        // When the patient has no phone number, openSuifangSetting shows a toast instead of
        // opening the screen.
        activity.openSuifangSetting();
      }
    }

  /**
   * Click on detail_type7, which has no field of its own: logs the click, then calls openAdvice.
   */
  @Instrumented
  static final class OpenAdviceClick implements View.OnClickListener {
      final PatientInfoMainActivity activity;

      OpenAdviceClick(PatientInfoMainActivity target) {
          activity = target;
      }

      @Override
      public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientInfoMainActivity.class);
        // openAdvice sends roomNo as the ward id when flag is 2, and currWard otherwise.
        activity.openAdvice();
      }
    }
}
