/*
 * Reads three required intent extras into NewsMessagesDetailActivity. "id" and "target" are Long
 * values unboxed into its long fields, and "ss_name" goes into acceptName. A missing extra throws
 * IllegalStateException at that point, so fields read before it are already set and later ones are
 * not.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsMessagesDetailActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, NewsMessagesDetailActivity target, Object source) {
        Object value = null;
        value = finder.getExtra(source, "id");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The extra must be stored as a Long; another boxed type such as Integer fails this cast
        // with ClassCastException.
        target.id = (Long) (value);
        value = finder.getExtra(source, "target");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.target = (Long) (value);
        value = finder.getExtra(source, "ss_name");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'ss_name' for field 'accect_name' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.acceptName = (String) (value);
    }
}
