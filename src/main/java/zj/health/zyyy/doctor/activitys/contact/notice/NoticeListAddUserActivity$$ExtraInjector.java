/*
 * Copies the required "id" and "position" extras from the source into NoticeListAddUserActivity,
 * throwing IllegalStateException when either is missing. The values are cast to Long and Integer
 * and unboxed into the fields, so an extra stored as another type fails with ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import com.f2prateek.dart.Dart;

public class NoticeListAddUserActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, NoticeListAddUserActivity target, Object source) {
        Object value = null;

        value = finder.getExtra(source, "id");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.id = (Long) (value);

        value = finder.getExtra(source, "position");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.position = (Integer) (value);
    }
}
