/*
 * Binds seven TextViews in the check detail activity by looking up layout ids through the
 * ButterKnife finder on source, and reset clears the same fields. Each lookup must succeed: a null
 * view throws IllegalStateException at once, leaving earlier fields bound and later ones
 * untouched. The casts throw ClassCastException if the layout puts another view type under one of
 * these ids. After reset, the activity's fillViews would fail with NullPointerException on any of
 * these fields.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PatientFullCheckJcDetailActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, PatientFullCheckJcDetailActivity target, Object source)
  {
    // report_number fills reportNumberView, which the activity sets from the launching intent's
    // 'id' extra.
    View view = finder.findById(source, R.id.report_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427776' for field 'report_number' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.reportNumberView = (TextView) view;
    view = finder.findById(source, R.id.resultsexaminealias);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427777' for field 'resultsexaminealias' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.resultsExamineAliasView = (TextView) view;
    view = finder.findById(source, R.id.studiesmodalities);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427779' for field 'studiesmodalities' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.studiesModalitiesView = (TextView) view;
    view = finder.findById(source, R.id.resultsbodiesalias);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427780' for field 'resultsbodiesalias' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.resultsBodiesAliasView = (TextView) view;
    view = finder.findById(source, R.id.reportsevidences);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427781' for field 'reportsevidences' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.reportsEvidencesView = (TextView) view;
    view = finder.findById(source, R.id.reportsconclusion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427782' for field 'reportsconclusion' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.reportsConclusionView = (TextView) view;
    view = finder.findById(source, R.id.approvedate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427778' for field 'approvedate' was not found. If this view is optional add '@Optional' annotation.");
    }

    // inject returns nothing and reports failure only by throwing, so a normal return means every
    // field here is non-null.
    target.approveDateView = (TextView) view;
  }

  /**
   * Sets to null exactly the seven fields that inject assigns, so the target no longer holds
   * references to those views.
   */
  public static void reset(PatientFullCheckJcDetailActivity target)
  {
    target.reportNumberView = null;
    target.resultsExamineAliasView = null;
    target.studiesModalitiesView = null;
    target.resultsBodiesAliasView = null;
    target.reportsEvidencesView = null;
    target.reportsConclusionView = null;
    target.approveDateView = null;
  }
}
