/*
 * Shows a text block collapsed to three lines with an ellipsis when it measures longer than three
 * lines, with a button that toggles between the full and the collapsed text. The button is hidden
 * when the text fits. The lifecycle overrides report each stage to ActivityInfo.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class TestForHeaderActivity extends Activity {
	TextView contentText;
	Button openButton;
	
	boolean expanded = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_for_header);
		ButterKnife.inject(this);
		
		// Converts 20 dp to pixels with rounding: density 2.0 gives 20*2+0.5 = 40.5, cast to 40,
		// so on a 1080-pixel-wide screen the text may be up to 1040 px wide.
		float density = getResources().getDisplayMetrics().density;
		int maxWidth = (int) (20 * density + 0.5f);
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		// Mode 0 is UNSPECIFIED, so measuring sets no size limit from the spec, and getLineCount
		// depends on the max width alone.
		int spec1 = View.MeasureSpec.makeMeasureSpec(0, 0);
		int spec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
		contentText.setMaxWidth(screenWidth - maxWidth);
		contentText.setText("d");
		contentText.measure(spec1, spec2);
		contentText.measure(spec1, spec2);
		int lineCount = contentText.getLineCount();
		// expanded starts false, matching this collapsed state and the open label set below.
		if (lineCount > 3) {
			contentText.setMaxLines(3);
			contentText.setEllipsize(TextUtils.TruncateAt.END);
			ViewUtils.setGone(openButton, false);
		} else {
			ViewUtils.setGone(openButton, true);
		}
		openButton.setText(AppContext.getInstance().getString(R.string.header_more_open));
        ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	/**
	 * Switches between three ellipsized lines and unlimited lines and swaps the button label, then
	 * flips expanded so the next click does the reverse.
	 */
	void toggleContent() {
		if (expanded) {
			contentText.setMaxLines(3);
			contentText.setEllipsize(TextUtils.TruncateAt.END);
			openButton.setText(AppContext.getInstance().getString(R.string.header_more_open));
		} else {
			contentText.setMaxLines(Integer.MAX_VALUE);
			contentText.setEllipsize(null);
			openButton.setText(AppContext.getInstance().getString(R.string.header_more_close));
		}
		expanded = !expanded;
	}
	
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }
    
    @Override
    public void onPause()
    {
         ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
     }
    
    @Override
    public void onResume()
    {
      ActivityInfo.resumeActivity(this.getClass().getName(),this.getClass().getName());
      super.onResume();
      ActivityInfo.endResumeTrace(this.getClass().getName());
     }
    
    @Override
    public void onStart()
    {
      ActivityInfo.onStartTrace(this.getClass().getSimpleName());
      super.onStart();
      ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }
    
    @Override
    public void onStop()
    {
      super.onStop();
      ActivityInfo.stopActivity();
    }
}
