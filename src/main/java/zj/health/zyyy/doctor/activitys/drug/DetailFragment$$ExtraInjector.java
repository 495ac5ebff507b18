/*
 * Copies the required "id" extra from a Dart finder's source into the target DetailFragment, and
 * throws IllegalStateException when no value exists under that key.
 */
package zj.health.zyyy.doctor.activitys.drug;

import com.f2prateek.dart.Dart;

public class DetailFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, DetailFragment target, Object source) {
        Object value;

        value = finder.getExtra(source, "id");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The cast throws ClassCastException if the value stored under "id" is not a Long.
        target.id = (Long) value;
    }
}
