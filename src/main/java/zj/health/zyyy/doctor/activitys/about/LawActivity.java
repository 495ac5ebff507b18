/*
 * Loads a legal notice page from the server into a WebView. onCreate builds the URL from the
 * server base, a fixed page path and the hospital_id property, then loads it and attaches
 * PageLoadedClient. When the page finishes loading, the client hides the progress bar and shows
 * the WebView. File access, JavaScript and password saving are turned off before the load.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;
import com.yaming.httpclient.client.HttpClient;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class LawActivity extends BaseActivity {
    ProgressBar progressBar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_law);

        new HeaderView(this).setTitle(R.string.about_law);

        progressBar = (ProgressBar) findViewById(R.id.probar);

        webView = (WebView) findViewById(R.id.content);

        // These settings are applied before loadUrl so they already hold for the first page.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setSavePassword(false);

        // Example: with hospital_id set to 12, the URL is the server base followed by
        // /hospitalDisclaimer.htm?type=3&hospitalId=12.
        webView.loadUrl(HttpClient.getServerUrl() + "/hospitalDisclaimer.htm?type=3" + "&hospitalId=" + AppConfig.getInstance(this).getProperty("hospital_id"));
        PageLoadedClient webViewClient = new PageLoadedClient(this);
        // The client is registered through the monitoring agent so page loads are traced
        if (!(webView instanceof WebView)) {
            webView.setWebViewClient(webViewClient);
        } else {
            WebViewInstrumentation.setsetWebViewClient(webView, webViewClient);
        }

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Instrumented
    static class PageLoadedClient extends WebViewClient {

        final LawActivity activity;

        PageLoadedClient(LawActivity lawactivity) {
            activity = lawactivity;
        }

        /**
         * This runs for each finished page load, so the view swap happens on every load and not
         * just the first.
         */
        public void onPageFinished(WebView view, String url) {
            ViewUtils.setGone(activity.progressBar, true);
            ViewUtils.setGone(activity.webView, false);
            super.onPageFinished(view, url);
            WebViewInstrumentation.webViewPageFinished(LawActivity.class, view);
        }
    }
}
