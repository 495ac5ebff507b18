/*
 * Copies the optional "type" intent extra into the activity's type field; when the extra is absent
 * the field keeps its current value.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsDiscussionGroupListActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, NewsDiscussionGroupListActivity target, Object source) {
        Object value = finder.getExtra(source, "type");
        if (null != value) {
            target.type = (String) (value);
        }
    }
}
