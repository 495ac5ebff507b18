/*
 * Shows a page in a WebView, with the illness name as the header title. onCreate runs in a fixed
 * order: it binds views, restores saved state, sets the title and web settings, loads the URL, and
 * then attaches a client that swaps the progress bar for the web view once a page finishes.
 * ActivityInfo trace calls wrap the whole of onCreate.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 *Nurse's NurseStepMainActivity
 */
@Instrumented
public class NurseStepMainActivity extends BaseActivity {

	/**
	 * These are set from the url and illness_name extras by NurseStepMainActivity$$ExtraInjector,
	 * which throws if either is absent, and restoreState may replace them.
	 */
	String url;
	String illnessName;

	WebView webView;
	ProgressBar progressBar;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_nurse_step_info );
		ButterKnife.inject( this );

		// This must run before the header and the web view read illnessName and url, so that
		// restored values are the ones used.
		restoreState( savedInstanceState );
		
		new HeaderView(this).setTitle( illnessName );
		
		progressBar = (ProgressBar) findViewById( R.id.wv_progress );
		webView = (WebView) findViewById( R.id.wv_protocal );
		// File access, JavaScript and password saving are turned off before loadUrl, so the first
		// page already loads under these settings.
		webView.getSettings().setAllowFileAccess( false );
		webView.getSettings().setJavaScriptEnabled( false );
		webView.getSettings().setSavePassword( false );
		webView.loadUrl( url );
		
		WebViewClient temp = new WebViewClient() {
			@Override
			public void onPageFinished( WebView view, String url ) {
				// This runs after every finished page load, including later navigations, and swaps
				// the progress bar for the web view.
				ViewUtils.setGone( progressBar, true );
				ViewUtils.setGone( webView, false );
				super.onPageFinished( view, url );
				WebViewInstrumentation.webViewPageFinished( NurseStepMainActivity.class, view );
			}

		};
		// The client is registered through the Bonree agent so page loads are traced
		if (!(webView instanceof WebView))
		{
			webView.setWebViewClient(temp);
		}
		else {
			WebViewInstrumentation.setsetWebViewClient(webView, temp);
		}
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void restoreState( Bundle savedInstanceState ) {
		InstanceStateHelper.restoreInstanceState( this, savedInstanceState );
	}

	@Override
	protected void onSaveInstanceState( Bundle outState ) {
		super.onSaveInstanceState( outState );
		InstanceStateHelper.saveInstanceState( this, outState );
	}
}
