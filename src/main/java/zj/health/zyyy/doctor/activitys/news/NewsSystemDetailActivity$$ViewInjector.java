/*
 * Binds the one content text view of NewsSystemDetailActivity and throws IllegalStateException
 * when the layout lacks it. reset drops that reference again, and after that showDetail would fail
 * with NullPointerException until inject runs again.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Butterknife用于自动绑定布局文件中的组件的类
 */
public class NewsSystemDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, NewsSystemDetailActivity target, Object source) {
        View view;
                view = finder.findById(source, R.id.content_edit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427589' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.contentView = (TextView) view;

        
    }

    public static void reset(NewsSystemDetailActivity target) {
        target.contentView = null;
    }
}
