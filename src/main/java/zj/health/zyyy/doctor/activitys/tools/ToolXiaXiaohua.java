/*
 * Computes a lower GI bleeding score on screen. onCreate sets the layout and header, then
 * bindViews looks up the inputs and wires two buttons. Reset empties the four number fields,
 * unchecks the three boxes and shows "-". Calculate first requires all four number fields, then
 * parses them, adds points band by band and writes the total into the result field. The checkboxes
 * need no validation because an unchecked box simply adds nothing.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * 下消化道出血 (Oakland score): age, sex, previous admission for lower GI bleeding, blood on
 * rectal examination, heart rate, systolic pressure and haemoglobin (g/L); 8 or less favours
 * safe discharge.
 */
@Instrumented
public class ToolXiaXiaohua extends BaseActivity {

	/**
	 * Set to the activity itself in onCreate and used as the toast context from inside the
	 * anonymous click listeners.
	 */
	Context context;

	EditText ageInput;
	EditText heartRateInput;
	EditText pressureInput;
	EditText hemoglobinInput;
	CheckBox maleCheck;
	CheckBox admissionCheck;
	CheckBox rectalBloodCheck;
	EditText resultOutput;
	private Button resetButton;
	private Button calculateButton;

	@Override
	protected void onCreate(Bundle bundle) {
		// The trace start and end calls bracket the whole creation, so bindViews runs inside the
		// traced span.
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);

		this.setContentView(R.layout.activity_tool_xiaxiaohua);
		new HeaderView(this).setTitle(R.string.tool_xiaxiaohua);
		context = this;
		// Must run after setContentView, since every findViewById in bindViews reads the layout
		// set there.
		bindViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindViews() {
		ageInput = (EditText) findViewById(R.id.age);
		heartRateInput = (EditText) findViewById(R.id.et_rate);
		pressureInput = (EditText) findViewById(R.id.et_pressure);
		hemoglobinInput = (EditText) findViewById(R.id.et_value);
		maleCheck = (CheckBox) findViewById(R.id.xiaxiaohua_male);
		admissionCheck = (CheckBox) findViewById(R.id.xiaxiaohua_admission);
		rectalBloodCheck = (CheckBox) findViewById(R.id.xiaxiaohua_rectal_blood);
		resultOutput = (EditText) findViewById(R.id.result);
		resetButton = (Button) findViewById(R.id.btn_reset);
		calculateButton = (Button) findViewById(R.id.btn_calc);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Records the click for the crash trail before any field is read or changed.
				CrashTrail.getInstance().onClickEventEnter(v, ToolXiaXiaohua.class);
				ageInput.setText(null);
				heartRateInput.setText(null);
				pressureInput.setText(null);
				hemoglobinInput.setText(null);
				maleCheck.setChecked(false);
				admissionCheck.setChecked(false);
				rectalBloodCheck.setChecked(false);
				resultOutput.setText("-");
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolXiaXiaohua.class);
				String age = StringUtil.getTextOrNull(ageInput);
				String rate = StringUtil.getTextOrNull(heartRateInput);
				String pressure = StringUtil.getTextOrNull(pressureInput);
				String hemoglobin = StringUtil.getTextOrNull(hemoglobinInput);

				// Checks run in field order and stop at the first missing value, so only one toast
				// shows per click even when several fields are empty.
				if (age == null) {
					Toaster.show(context, R.string.tool_xiaxiaohua_age_requried);
				} else if (rate == null) {
					Toaster.show(context, R.string.tool_xiaxiaohua_rate_requried);
				} else if (pressure == null) {
					Toaster.show(context, R.string.tool_xiaxiaohua_pressure_requried);
				} else if (hemoglobin == null) {
					Toaster.show(context, R.string.tool_xiaxiaohua_hemoglobin_requried);
				} else {
					double a = Utils.parseDoubleOrZero(age);
					double r = Utils.parseDoubleOrZero(rate);
					double p = Utils.parseDoubleOrZero(pressure);
					double h = Utils.parseDoubleOrZero(hemoglobin);

					int score = 0;
					// Each band chain is an else-if ladder tested from the highest threshold down,
					// so a value lands in exactly one band. An age under 40 adds nothing.
					if (a >= 70)
						score += 2;
					else if (a >= 40)
						score += 1;
					if (maleCheck.isChecked())
						score += 1;
					if (admissionCheck.isChecked())
						score += 1;
					if (rectalBloodCheck.isChecked())
						score += 1;
					// Example: a rate of 95 fails 110 and passes 90, adding 2. A rate under 70
					// adds 0.
					if (r >= 110)
						score += 3;
					else if (r >= 90)
						score += 2;
					else if (r >= 70)
						score += 1;
					// Pressure and haemoglobin score the other way: lower values add more, and
					// values at or above the last threshold (160) add 0.
					if (p < 90)
						score += 5;
					else if (p < 120)
						score += 4;
					else if (p < 130)
						score += 3;
					else if (p < 160)
						score += 2;
					// Worked case: age 72 (+2), male (+1), rate 95 (+2), pressure 115 (+4) and
					// haemoglobin 100 (+13) give 22.
					if (h < 70)
						score += 22;
					else if (h < 90)
						score += 17;
					else if (h < 110)
						score += 13;
					else if (h < 130)
						score += 8;
					else if (h < 160)
						score += 4;
					// The integer total is joined with the 分 unit; the screen itself gives no
					// interpretation of the number.
					resultOutput.setText(score + "分");
				}
			}
		});
	}
}
