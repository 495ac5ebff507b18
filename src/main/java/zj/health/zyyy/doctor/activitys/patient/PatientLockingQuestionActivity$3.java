package zj.health.zyyy.doctor.activitys.patient;

import android.text.Editable;

import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

/**
 * Keeps the submit button enabled only while the answer field has text, checked again after every
 * edit.
 */
class PatientLockingQuestionActivity$3 extends TextWatcherAdapter {
  final PatientLockingQuestionActivity activity;

  PatientLockingQuestionActivity$3(PatientLockingQuestionActivity activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
   activity.submitButton.setEnabled(activity.hasAnswer());
  }

}
