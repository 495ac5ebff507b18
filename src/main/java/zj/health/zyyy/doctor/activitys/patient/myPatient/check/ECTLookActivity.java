/*
 * Displays a page from url in a WebView and offers a header button that opens
 * ECTHistoryListActivity, passing listurl as its url and hisurl as its history prefix. onCreate
 * hands saved state to InstanceStateHelper, injects the header views, relabels the button and
 * configures the WebView with a client that swaps the progress bar and page visibility. The page
 * is not loaded in onCreate but in onResume, so it reloads from url every time the activity comes
 * back to the foreground. The back view finishes the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
@SuppressLint("SetJavaScriptEnabled")
public class ECTLookActivity extends BaseActivity {

    // set by ECTLookActivity$$ViewInjector
    Button button;
    TextView title;
    // set by ECTLookActivity$$ExtraInjector
    String url;
    String listurl;
    String hisurl;
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_list);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);

        ButterKnife.inject(this);

        // title and button are assigned by ButterKnife.inject just above, so these calls must stay
        // after it.
        title.setText(R.string.check_ective_name);
        ViewUtils.setGone(button, false);
        button.setBackgroundResource(R.drawable.ic_ecg_down_arrow);
        button.setText(R.string.history);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.wv);

        // On API 17 and below, the listed JavaScript interfaces are removed before the client is
        // installed and before the first load in onResume.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            web_is_ok(webView);
        }

        webView.getSettings().setSavePassword(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewInstrumentation.setsetWebViewClient(webView, new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewUtils.setGone(progressBar, false);
                ViewUtils.setGone(webView, true);
            }

            // 结束
            @Override
            public void onPageFinished(WebView view, String url) {
                // Views are toggled before calling super here, but the resulting visibility is the
                // same as in the list activity's client.
                ViewUtils.setGone(progressBar, true);
                ViewUtils.setGone(webView, false);
                super.onPageFinished(view, url);
                WebViewInstrumentation.webViewPageFinished(ECTLookActivity.class, view);
            }
        });
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void goBack() {
        finish();
    }

    public void openHistory() {
        // Both extras are required by ECTHistoryListActivity's injector. A null listurl or hisurl
        // passes through putExtra here but throws when that screen injects its extras.
        startActivity(new Intent(this, ECTHistoryListActivity.class).putExtra("url", listurl).putExtra("history", hisurl));
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // This runs on every resume, including the return from the history screen, so the page
        // always reloads from the current url.
        webView.loadUrl(url);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * Removes each named JavaScript interface from the given WebView. It is only called for API 17
     * and below.
     */
    private void web_is_ok(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
