/*
 * Shows a fixed layout under its own header title, with no inputs, listeners or calculations;
 * onCreate only inflates the view and sets the title between the two trace calls.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

@Instrumented
public class ToolYunFu extends BaseActivity {	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_yunfu);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_yunfu_title);
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
}
