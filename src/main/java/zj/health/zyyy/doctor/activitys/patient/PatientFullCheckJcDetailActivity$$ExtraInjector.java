/*
 * Copies seven required string extras into the check detail activity's fields, in a fixed order:
 * id, examine alias, modalities, bodies alias, evidences, conclusion, then approve date. It looks
 * up each extra through the Dart finder on source. The first lookup that returns null throws
 * IllegalStateException naming the key. Fields set before that throw keep their new values, and
 * later fields stay unchanged.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJcDetailActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, PatientFullCheckJcDetailActivity target, Object source)
  {
    Object obj;
    // The key 'id' fills checkId, which the activity keeps in saved state.
    obj = finder.getExtra(source, "id");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }

    // The cast assumes the extra is a String. Any other type throws ClassCastException here rather
    // than the IllegalStateException above.
    target.checkId = (String) obj;
    obj = finder.getExtra(source, "resultsexaminealias");
    if (obj == null)
      throw new IllegalStateException("Required extra with key 'resultsexaminealias' for field 'resultsexaminealias_string' was not found. If this extra is optional add '@Optional' annotation.");
    target.resultsExamineAlias = (String) obj;
    obj = finder.getExtra(source, "studiesmodalities");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'studiesmodalities' for field 'studiesmodalities_string' was not found. If this extra is optional add '@Optional' annotation.");
    }

    target.studiesModalities = (String) obj;
    obj = finder.getExtra(source, "resultsbodiesalias");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'resultsbodiesalias' for field 'resultsbodiesalias_string' was not found. If this extra is optional add '@Optional' annotation.");
    }

    target.resultsBodiesAlias = (String) obj;
    obj = finder.getExtra(source, "reportsevidences");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'reportsevidences' for field 'reportsevidences_string' was not found. If this extra is optional add '@Optional' annotation.");
    }

    target.reportsEvidences = (String) obj;
    obj = finder.getExtra(source, "reportsconclusion");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'reportsconclusion' for field 'reportsconclusion_string' was not found. If this extra is optional add '@Optional' annotation.");
    }

    target.reportsConclusion = (String) obj;
    obj = finder.getExtra(source, "approvedate");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'approvedate' for field 'approvedate_string' was not found. If this extra is optional add '@Optional' annotation.");
    }

    // approveDate is the last field set, so reaching this line means all seven extras were found.
    target.approveDate = (String) obj;
  }
}
