/*
 * Copies the required "model" and "flag" extras from the source into the activity's fields. It
 * throws IllegalStateException when either lookup yields null, so a missing extra fails at once.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;

public class PatientInfoMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientInfoMainActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "model");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'model' for field 'model' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.model = (PatientBedModel) temp;
    temp = finder.getExtra(source, "flag");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra arrives boxed as an Integer and is unboxed into the int field flag.
    target.flag = (Integer) temp;
  }
}
