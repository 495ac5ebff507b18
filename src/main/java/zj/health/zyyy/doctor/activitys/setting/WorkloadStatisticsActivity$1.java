package zj.health.zyyy.doctor.activitys.setting;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
class WorkloadStatisticsActivity$1 extends WebViewClient {
    final WorkloadStatisticsActivity target;

    WorkloadStatisticsActivity$1(WorkloadStatisticsActivity activity) {
        this.target = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ViewUtils.setGone(target.progressBar, true);
        ViewUtils.setGone(target.webView, false);
        super.onPageFinished(view, url);
        WebViewInstrumentation.webViewPageFinished(WorkloadStatisticsActivity.class, view);
    }
}
