package zj.health.zyyy.doctor.activitys.news;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Hides the progress bar and shows the WebView each time a page finishes loading.
 */
@Instrumented
class NewsWapDetailActivity$1 extends WebViewClient {
    @Override
    public void onPageFinished(final WebView view, final String url) {
        ViewUtils.setGone(activity.loadingProgress, true);
        ViewUtils.setGone(activity.webView, false);
        super.onPageFinished(view, url);
        WebViewInstrumentation.webViewPageFinished(NewsWapDetailActivity.class, view);
    }

    final NewsWapDetailActivity activity;

    NewsWapDetailActivity$1(final NewsWapDetailActivity activity) {
        this.activity = activity;
    }}
