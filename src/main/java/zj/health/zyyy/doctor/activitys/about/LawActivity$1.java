package zj.health.zyyy.doctor.activitys.about;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
class LawActivity$1 extends WebViewClient {

    final LawActivity activity;

    LawActivity$1(LawActivity lawactivity) {
        activity = lawactivity;
    }

    /**
     * Swaps the bar for the page when loading ends. Completion is reported to the monitoring agent
     * only after the superclass call.
     */
    public void onPageFinished(WebView webview, String s) {
        ViewUtils.setGone(activity.progressBar, true);
        ViewUtils.setGone(activity.webView, false);
        super.onPageFinished(webview, s);
        WebViewInstrumentation.webViewPageFinished(LawActivity.class, webview);
    }
}
