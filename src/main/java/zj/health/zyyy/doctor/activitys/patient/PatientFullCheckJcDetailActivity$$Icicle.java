/*
 * Saves the check detail activity's seven string fields into a Bundle and reads them back. Each
 * key is the class's qualified name followed by '$$Icicle.' and a suffix; for example, checkId
 * goes under that prefix plus 'id'. The save and restore methods must use identical keys. A key
 * changed on one side only makes restore return null for that field.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientFullCheckJcDetailActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.";

  /**
   * The private constructor keeps other classes from creating instances, since only the static
   * methods are used.
   */
  private PatientFullCheckJcDetailActivity$$Icicle()
  {
  }

  /**
   * putString accepts null, so a field that was never set is saved as null and restored as null.
   */
  public static void saveInstanceState(PatientFullCheckJcDetailActivity target, Bundle outState)
  {
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.id", target.checkId);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.resultsexaminealias_string", target.resultsExamineAlias);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.studiesmodalities_string", target.studiesModalities);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.resultsbodiesalias_string", target.resultsBodiesAlias);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.reportsevidences_string", target.reportsEvidences);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.reportsconclusion_string", target.reportsConclusion);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.approvedate_string", target.approveDate);
  }

  public static void restoreInstanceState(PatientFullCheckJcDetailActivity target, Bundle savedInstanceState)
  {
    // A null Bundle, as onCreate receives when there is no saved state, returns early and leaves
    // the fields with the values they already hold.
    if (savedInstanceState == null) {
      return;
    }
    // getString returns null for a missing key. A Bundle that lacks any of these keys therefore
    // overwrites that field with null rather than keeping its value.
    target.checkId = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.id");
    target.resultsExamineAlias = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.resultsexaminealias_string");
    target.studiesModalities = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.studiesmodalities_string");
    target.resultsBodiesAlias = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.resultsbodiesalias_string");
    target.reportsEvidences = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.reportsevidences_string");
    target.reportsConclusion = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.reportsconclusion_string");
    target.approveDate = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.approvedate_string");
  }
}
