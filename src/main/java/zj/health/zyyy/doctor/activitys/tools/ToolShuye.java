/*
 * Computes three drip figures from a volume, a duration and a drop factor, plus a divisor chosen
 * with radio buttons. The calculate handler first works out the divisor from the radios, then
 * checks the inputs, then derives every output from one intermediate value. Reset clears the
 * fields and selects the first radio again; the detail button stays hidden.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
public class ToolShuye extends BaseActivity {

	Context context;
	EditText volumeInput;
	EditText durationInput;
	EditText dropFactorInput;
	EditText volumeOutput;
	EditText rateOutput;
	EditText dropRateOutput;
	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;
	/**
	 * The three radios choose the divisor used for the last output: 6, 4 or 3.
	 */
	RadioButton option6Radio;
	RadioButton option4Radio;
	RadioButton option3Radio;

	@Override
	protected void onCreate(Bundle bundle) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);

		this.setContentView(R.layout.activity_tool_shuye);
		new HeaderView(this).setTitle(R.string.tool_shuye);
		context=this;
		bindViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindViews() {
		volumeInput = (EditText) findViewById(R.id.et_volume);
		durationInput = (EditText) findViewById(R.id.et_duration);

		dropFactorInput = (EditText) findViewById(R.id.et_drop_factor);

		volumeOutput = (EditText) findViewById(R.id.total_fluid);
		rateOutput = (EditText) findViewById(R.id.first_day_colloid);
		dropRateOutput = (EditText) findViewById(R.id.first_day_crystal);

		resetButton = (Button) findViewById(R.id.btn_reset);
		detailButton = (Button) findViewById(R.id.btn_detail);
		detailButton.setVisibility(View.GONE);
		calculateButton = (Button) findViewById(R.id.btn_calc);

		option6Radio = (RadioButton) findViewById(R.id.option6);
		option4Radio = (RadioButton) findViewById(R.id.option4);
		option3Radio = (RadioButton) findViewById(R.id.option3);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShuye.class);
				volumeInput.setText(null);
				durationInput.setText(null);

				dropFactorInput.setText(null);

				// Reset selects option 6 again, so after a reset the divisor is 6.
				option6Radio.setChecked(true);

				volumeOutput.setText("-");
				rateOutput.setText("-");
				dropRateOutput.setText("-");

			}
		});

		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShuye.class);
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 0);
				startActivity(intent);
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShuye.class);
				// If no radio is checked the divisor stays 1. The checks run in the order 6, 4, 3,
				// so if more than one were checked the last one would win.
				int option = 1;
				if (option6Radio.isChecked()) {
					option = 6;
				}
				if (option4Radio.isChecked()) {
					option = 4;
				}
				if (option3Radio.isChecked()) {
					option = 3;
				}
				String volume = StringUtil.getTextOrNull(volumeInput);
				String duration = StringUtil.getTextOrNull(durationInput);

				String dropFactor = StringUtil.getTextOrNull(dropFactorInput);

				// Only the first empty field is reported, checked in the order volume, duration,
				// drop factor.
				if (volume == null) {
					Toaster.show(context, R.string.tool_shuye_value_required);
				} else if (duration == null) {
					Toaster.show(context, R.string.tool_shuye_duration_required);
				} else if (dropFactor == null) {
					Toaster.show(context, R.string.tool_shuye_drip_required);
				} else {
					double a = Utils.parseDoubleOrZero(volume);
					double b = Utils.parseDoubleOrZero(duration);
					double e = Utils.parseDoubleOrZero(dropFactor);
					// Overwrites a with the drops per minute: (volume / duration) × drop factor / 60.
					// For example, volume 500, duration 4 and drop factor 20 give 125 × 20 / 60 = 41.67.
					a = (a / b) * e / 60;

					// Each output rounds up from the unrounded a. With a = 41.67 the results are 42,
					// ceil(0.69) = 1 and, with option 6, ceil(6.94) = 7.
					volumeOutput.setText(Math.ceil(a) + "");
					// This output divides the unrounded value by 60, so rounding the first output
					// has no effect on it.
					rateOutput.setText(Math.ceil(a / 60) + "");
					// The divisor comes from the radios. For example, with a = 41.67 and option 3
					// this gives ceil(13.89) = 14, and with option 4 it gives ceil(10.42) = 11.
					dropRateOutput.setText(Math.ceil(a / option) + "");
				}
			}
		});
	}
}
