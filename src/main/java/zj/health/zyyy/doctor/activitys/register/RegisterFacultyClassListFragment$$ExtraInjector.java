/*
 * Reads the required id extra from source through the Dart finder and stores it in the fragment's
 * classId, failing with IllegalStateException when it is absent.
 */
package zj.health.zyyy.doctor.activitys.register;

import com.f2prateek.dart.Dart;

public class RegisterFacultyClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterFacultyClassListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is unboxed as Long, so an extra of another type throws ClassCastException.
    target.classId = (Long) temp;
  }
}
