/*
 * Calculates infusion volumes from four inputs: weight, burn percentage, elapsed hours and an
 * amount already given. Each result comes from the base 2000 + 2 × b × a, is rounded up with
 * Math.ceil and is written as a double string such as "5000.0". The detail button is hidden when
 * the views are bound, so only reset and calculate act.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

/**
 * 烧伤输液量计算
 */
@Instrumented
public class ToolShaoShang extends BaseActivity {

	Context context;
	EditText weightInput;
	EditText burnPercentInput;
	EditText hourInput;
	EditText extraInput;
	EditText totalFluid;
	EditText firstDayColloid;
	EditText firstDayCrystal;
	EditText plasmaOutput;
	EditText remainingVolume;
	EditText hourlyRate;
	EditText halfVolume;
	EditText sixteenthVolume;
	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;

	@Override
	protected void onCreate(Bundle bundle) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);

		this.setContentView(R.layout.activity_tool_shaoshang);
		
		new HeaderView(this).setTitle(R.string.tool_calc_shaoshang);
		context=this;
		bindViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindViews() {
		weightInput = (EditText) findViewById(R.id.et_weight);

		burnPercentInput = (EditText) findViewById(R.id.et_burn_percent);
		hourInput = (EditText) findViewById(R.id.et_hour);
		extraInput = (EditText) findViewById(R.id.et_extra);

		totalFluid = (EditText) findViewById(R.id.total_fluid);// 液体总量
		firstDayColloid = (EditText) findViewById(R.id.first_day_colloid);
		firstDayCrystal = (EditText) findViewById(R.id.first_day_crystal);
		plasmaOutput = (EditText) findViewById(R.id.plasma_output);
		remainingVolume = (EditText) findViewById(R.id.remaining_volume);// 剩余液体量
		hourlyRate = (EditText) findViewById(R.id.hourly_rate);// 每小时输液量
		halfVolume = (EditText) findViewById(R.id.half_volume);// 输液量的一半
		sixteenthVolume = (EditText) findViewById(R.id.sixteenth_volume);
		resetButton = (Button) findViewById(R.id.btn_reset);
		calculateButton = (Button) findViewById(R.id.btn_calc);
		detailButton = (Button) findViewById(R.id.btn_detail);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShaoShang.class);
				weightInput.setText(null);
				burnPercentInput.setText(null);
				hourInput.setText(null);
				extraInput.setText(null);

				// Outputs go back to the "-" placeholder, while the inputs become empty.
				totalFluid.setText("-");
				firstDayColloid.setText("-");
				firstDayCrystal.setText("-");
				plasmaOutput.setText("-");
				remainingVolume.setText("-");
				hourlyRate.setText("-");
				halfVolume.setText("-");
				sixteenthVolume.setText("-");
			}
		});

		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShaoShang.class);
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 0);
				startActivity(intent);
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShaoShang.class);
				String weight = StringUtil.getTextOrNull(weightInput);
				String burnPercent = StringUtil.getTextOrNull(burnPercentInput);
				String hour = StringUtil.getTextOrNull(hourInput);
				String extra = StringUtil.getTextOrNull(extraInput);

				// All four fields are required together, and one message covers any missing one.
				if (weight == null || burnPercent == null || hour == null
						|| extra == null) {
					Toaster.show(context, R.string.tip_swzlsrqysr);
				} else {

					double a = Utils.parseDoubleOrZero(weight);
					double b = Utils.parseDoubleOrZero(burnPercent);
					double c = Utils.parseDoubleOrZero(hour);
					double d = Utils.parseDoubleOrZero(extra);

					// Example: weight 50 and burn 30 give b × a = 1500, so the total is 2000 +
					// 3000 = 5000. Colloid is ceil(2250) and crystal is ceil(750); these two add
					// up to the 2 × b × a part of the total.
					totalFluid
							.setText((Math.ceil(2000 + b * a * 2.0)) + "");
					firstDayColloid.setText((Math.ceil(b * a * 1.5)) + "");
					firstDayCrystal.setText((Math.ceil(b * a * 0.5)) + "");
					// A fixed figure that does not depend on any input.
					plasmaOutput.setText(2000 + "");
					// Half of the unrounded total minus the amount in the extra field. With a
					// total of 5000 and extra 1000, this is 2500 - 1000 = 1500.
					remainingVolume.setText(Math
							.ceil((2000 + b * a * 2) / 2 - d) + "");

					// The divisor 8 - c is zero or negative from hour 8 on, so in that case a "-"
					// is shown instead of a rate.
					if (c >= 8) {
						hourlyRate.setText("-");
					} else {
					// Example: remaining 1500 with 3 hours elapsed gives 1500 / (8 - 3) = 300 per
					// hour.
					hourlyRate.setText(Math.ceil(((2000 + b * a * 2) / 2 - d)
							/ (8 - c))
							+ "");
					}
					// Both values start from the unrounded half-total. With a total of 5000, the
					// half is 2500 and the sixteenth is ceil(156.25) = 157.
					halfVolume.setText(Math.ceil((2000 + b * a * 2) / 2) + "");
					sixteenthVolume.setText(Math.ceil((2000 + b * a * 2) / 2 / 16)
							+ "");
				}
			}
		});
	}

}
