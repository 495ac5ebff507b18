/*
 * Binds the web view and the loading bar of NewsWapDetailActivity and throws IllegalStateException
 * when either is missing from the layout. reset clears both references.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

/**
 * Butterknife用于自动绑定布局文件中的组件的类
 */
public class NewsWapDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, NewsWapDetailActivity target, Object source) {
        View view;
                view = finder.findById(source, R.id.webview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427374' for field 'webview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.webView = (WebView) view;

                        view = finder.findById(source, R.id.pb_loading);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427364' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.loadingProgress = (ProgressBar) view;

        
    }

    /**
     * After this, a later page-finished callback that touches these fields would throw
     * NullPointerException.
     */
    public static void reset(NewsWapDetailActivity target) {
        target.webView = null;
        target.loadingProgress = null;
    }
}
