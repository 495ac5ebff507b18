/*
 * Shows a web page whose address and title arrive as extras, with a loading bar until the page has
 * loaded. onCreate binds the views, restores saved fields and then runs setupWebView, which needs
 * both webView and the url. PageShownClient holds the activity and swaps the loading bar for the
 * web view when a page finishes loading.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class NewsWapDetailActivity extends BaseActivity {

    WebView webView;
    ProgressBar loadingProgress;
	String url;
	String title;
	
    @Override 
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_notice_detail);
        ButterKnife.inject(this);
        injectFields(savedInstanceState);
        setupWebView();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    private void injectFields(Bundle savedInstanceState) {
    	InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	InstanceStateHelper.saveInstanceState(this, outState);
    }

	private void setupWebView(){
		// Uses title and url, so it must run after the fields are filled.
		new HeaderView(this).setTitle(title);
		WebSettings settings = webView.getSettings();
		// File access and JavaScript are both turned off, so the page can neither run scripts nor
		// open local files through this view.
		settings.setAllowFileAccess(false);
		settings.setJavaScriptEnabled(false);
		webView.loadUrl(url);	
		// Sets PageShownClient through the tracing wrapper, so later page loads report their end
		// to both the client and the tracer.
		WebViewInstrumentation.setsetWebViewClient(webView, new PageShownClient(this));
	}

	@Instrumented
	static class PageShownClient extends WebViewClient {
	    @Override
	    public void onPageFinished(final WebView view, final String url) {
	        // Hides the loading bar and shows the web view; this also runs again for each later
	        // page the view loads.
	        ViewUtils.setGone(activity.loadingProgress, true);
	        ViewUtils.setGone(activity.webView, false);
	        super.onPageFinished(view, url);
	        WebViewInstrumentation.webViewPageFinished(NewsWapDetailActivity.class, view);
	    }

	    final NewsWapDetailActivity activity;

	    PageShownClient(final NewsWapDetailActivity activity) {
	        this.activity = activity;
	    }}
}
