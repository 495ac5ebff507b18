/*
 * Shows the doctor's workload statistics as a server web page. onCreate turns off file access,
 * JavaScript and password saving. It then loads doctorStatistics.htm from the HttpClient server
 * URL, with an s parameter taken from AppContext, and registers PageLoadedClient. When a page
 * finishes loading, that client marks the progress bar gone and the web view not gone, so the
 * spinner stays until loading completes.
 */
package zj.health.zyyy.doctor.activitys.setting;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;
import com.yaming.httpclient.client.HttpClient;
import com.yaming.httpclient.client.HttpConstants;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class WorkloadStatisticsActivity extends BaseActivity {
    ProgressBar progressBar;
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workload_statistics);
        new HeaderView(this).setTitle(R.string.workload_statistics_title);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        webView = (WebView) findViewById(R.id.webview);
        // These settings are applied before loadUrl, so the first page already loads with them in
        // force; scripts on the statistics page will not run.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setSavePassword(false);
        if(HttpConstants.DEBUG) {
            webView.loadUrl(HttpClient.getServerUrl() + "/doctor/doctorStatistics.htm?s="+
                    AppContext.getInstance().b());
        }else{
            webView.loadUrl(HttpClient.getServerUrl() + "/doctor/doctorStatistics.htm?s="+
                    AppContext.getInstance().b());
        }
        WebView view = webView;
        // The client keeps a reference to this activity so that it can reach the progressBar and
        // webView fields.
        PageLoadedClient client = new PageLoadedClient(this);
        if (!(view instanceof WebView)) {
            view.setWebViewClient(client);
        } else {
            WebViewInstrumentation.setsetWebViewClient(view, client);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Instrumented
    static class PageLoadedClient extends WebViewClient {
        final WorkloadStatisticsActivity target;

        PageLoadedClient(WorkloadStatisticsActivity activity) {
            this.target = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished can fire once for each page load, including later navigations. Every
            // call passes the same flags, so repeated calls lead to the same visibility.
            ViewUtils.setGone(target.progressBar, true);
            ViewUtils.setGone(target.webView, false);
            super.onPageFinished(view, url);
            WebViewInstrumentation.webViewPageFinished(WorkloadStatisticsActivity.class, view);
        }
    }
}
