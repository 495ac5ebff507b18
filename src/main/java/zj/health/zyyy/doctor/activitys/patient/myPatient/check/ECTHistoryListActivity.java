/*
 * Shows a list page in a WebView loaded from url. Links in the page of the form hwapp:ShowEcg:<id>
 * are caught and open ECTHistoryDetailActivity with history plus the id as its url. onCreate hands
 * saved state to InstanceStateHelper, binds the header button and configures the WebView. It then
 * installs a client that swaps the progress bar and page visibility during loads, and finally
 * loads url once. onSaveInstanceState passes the activity to the same helper so the strings
 * survive recreation.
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

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class ECTHistoryListActivity extends BaseActivity {

    // set by ECTHistoryListActivity$$ExtraInjector
    String history;
    String url;

    // set by ECTHistoryListActivity$$ViewInjector
    Button button;

    WebView webView;
    ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_list);
        // This runs before loadUrl at the end of onCreate, so any url value restored here is the
        // one that gets loaded.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.history);
        
        // This must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.inject(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        webView = (WebView) findViewById(R.id.wv);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        // On API 17 and below, the listed JavaScript interfaces are removed before any page is
        // loaded.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            web_is_ok(webView);
        }

        WebViewInstrumentation.setsetWebViewClient(webView, new WebViewClient() {
            // links of the form "hwapp:ShowEcg:<id>" open the detail page for that id
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean ret = false;
                // Example: "hwapp:ShowEcg:42" splits into ["hwapp", "ShowEcg", "42"], giving
                // length 3, so openDetail("42") runs and true stops the WebView from loading it.
                // Any prefix match counts, including "hwapp:ShowEcgX:7".
                if (url != null && url.startsWith("hwapp:ShowEcg")) {
                    String[] urlstrings = url.split(":");

                    if (urlstrings.length != 3) {
                        // "hwapp:ShowEcg" alone, or an id containing ':', gives a length other
                        // than 3. Returning false then lets the WebView try to load the link
                        // itself.
                        ret = false;
                    } else {
                        openDetail(urlstrings[2]);
                        ret = true;
                    }
                } else
                    ret = super.shouldOverrideUrlLoading(view, url);

                return ret;

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar and the page get opposite flags here, and onPageFinished
                // reverses both.
                ViewUtils.setGone(progressBar, false);
                ViewUtils.setGone(webView, true);
            }

            // 结束
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.setGone(progressBar, true);
                ViewUtils.setGone(webView, false);
                WebViewInstrumentation.webViewPageFinished(ECTHistoryListActivity.class, view);
            }
        });

        webView.loadUrl(url);
        ActivityInfo.endTraceActivity(getClass().getName());

    }

    public void openDetail(String id) {
        // The id is appended directly, with no separator added. For example, history "H" and id
        // "42" produce "H42".
        startActivity(new Intent(this, ECTHistoryDetailActivity.class).putExtra("url", history + id));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * Removes each named JavaScript interface from this WebView. It is called only for API 17 and
     * below.
     */
    private void web_is_ok(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
