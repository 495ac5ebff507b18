/*
 * Opens the URL passed in the "url" extra in a WebView, with JavaScript on, file access off and
 * password saving off. The page client swaps the views: while a page loads only the progress bar
 * shows, and when the page finishes the WebView shows again. The tracing agent's calls bracket
 * onCreate and the finish callback.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Shows one record of the ECG history (extra "url") in a WebView.
 */
@Instrumented
public class ECTHistoryDetailActivity extends BaseActivity {

    String url;

    WebView webView;
    ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_list);
        url = getIntent().getStringExtra("url");
        new HeaderView(this).setTitle(R.string.check_ective_name);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        webView = (WebView) findViewById(R.id.wv);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        // The three named JavaScript interfaces are removed only on API 17 and below, where
        // WebView exposes such built-in bridges to page script by default.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            web_is_ok(webView);
        }

        // The client is set through the agent's helper, and it has to be in place before loadUrl
        // so that the first page's start and finish reach it.
        WebViewInstrumentation.setsetWebViewClient(webView, new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // onPageStarted runs again for each redirect or followed link, so the WebView is
                // hidden again every time a new page begins.
                ViewUtils.setGone(progressBar, false);
                ViewUtils.setGone(webView, true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.setGone(progressBar, true);
                ViewUtils.setGone(webView, false);
                WebViewInstrumentation.webViewPageFinished(ECTHistoryDetailActivity.class, view);
            }
        });

        webView.loadUrl(url);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void web_is_ok(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
