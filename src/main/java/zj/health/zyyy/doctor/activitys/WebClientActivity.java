/*
 * Loads a web page from the "url" intent extra under a header titled with the "title" extra. File
 * access, JavaScript and password saving are turned off before loading. When the page finishes,
 * the progress bar gives way to the web view. The trace start and end calls bracket all of
 * onCreate.
 */
package zj.health.zyyy.doctor.activitys;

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
 * A working-tab function served as a web page: the "url" extra under the "title" extra.
 */
@Instrumented
public class WebClientActivity extends BaseActivity {

    WebView webView;
    ProgressBar progressBar;
    String url;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_list);
        // Both values come straight from the intent extras, and a missing extra reads as null.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        new HeaderView(this).setTitle(title);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.wv);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setSavePassword(false);
        // The client is attached through the instrumentation wrapper, so that the page-finished
        // callback is reported to the agent as well.
        WebViewInstrumentation.setsetWebViewClient(webView, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ViewUtils.setGone(progressBar, true);
                ViewUtils.setGone(webView, false);
                super.onPageFinished(view, url);
                WebViewInstrumentation.webViewPageFinished(WebClientActivity.class, view);
            }
        });
        // Loading starts only after the client is attached, so the finish callback that swaps the
        // views is in place for this load.
        webView.loadUrl(url);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
