package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolYidao$1 implements View.OnClickListener
{

	final ToolYidao activity;
	
	ToolYidao$1(
		ToolYidao activity
	)
	{
		super();
		
		this.activity = activity;
	}

	/**
	 * Clears the three inputs, shows "-" as the empty result, and marks the male button selected
	 * as at startup.
	 */
	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolYidao.class);
		activity.firstValueInput.setText(null);
		activity.secondValueInput.setText(null);
		activity.thirdValueInput.setText(null);
		activity.resultField.setText("-");
		activity.genderMaleButton.setSelected(true);
	}
	
}
