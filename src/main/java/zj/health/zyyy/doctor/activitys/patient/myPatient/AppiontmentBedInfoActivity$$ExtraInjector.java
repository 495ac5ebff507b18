/*
 * Copies five required extras, name, age, sex, treate_card and id_card, from the source into
 * AppiontmentBedInfoActivity fields in that order. It stops with an IllegalStateException at the
 * first key the Dart.Finder returns null for, and fields set before that stay set.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class AppiontmentBedInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final AppiontmentBedInfoActivity target, Object source) {
    // One holder is reused for each key and null-checked before each cast, so a missing extra
    // never reaches the unboxing of age.
    Object value = null;

    value = finder.getExtra(source, "name");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) value;

    value = finder.getExtra(source, "age");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'age' for field 'age' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The age extra must be a Long; the cast unboxes it into the primitive long field, and any
    // other type fails with ClassCastException.
    target.age = (Long) value;

    value = finder.getExtra(source, "sex");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'sex' for field 'sex' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.sex = (String) value;

    value = finder.getExtra(source, "treate_card");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'treate_card' for field 'treate_card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.treateCard = (String) value;

    value = finder.getExtra(source, "id_card");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'id_card' for field 'id_card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.idCard = (String) value;

  }
}
