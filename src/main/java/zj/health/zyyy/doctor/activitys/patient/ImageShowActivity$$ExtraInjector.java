/*
 * Reads the required img_url extra into ImageShowActivity.imageUrl. It throws
 * IllegalStateException when the extra is absent and ClassCastException when it is not a String.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class ImageShowActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.ImageShowActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "img_url");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'img_url' for field 'img_url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.imageUrl = (java.lang.String) value;
  }
}
