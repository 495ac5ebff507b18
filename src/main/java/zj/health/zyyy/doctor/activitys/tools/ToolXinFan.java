/*
 * Adds up an atrial fibrillation stroke risk score from six checkboxes and three age radio
 * buttons. Nothing is typed, so calculate has no validation step and writes a result on every
 * click. Reset unchecks every box, selects the youngest age option and shows "-" in the result
 * field.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * 心房颤动卒中风险 (CHA2DS2-VASc): heart failure 1, hypertension 1, age 65-74 1 / ≥75 2,
 * diabetes 1, stroke/TIA/thromboembolism 2, vascular disease 1, female 1.
 */
@Instrumented
public class ToolXinFan extends BaseActivity {

	Context context;

	CheckBox heartFailureCheck;
	CheckBox hypertensionCheck;
	CheckBox diabetesCheck;
	CheckBox strokeCheck;
	CheckBox vascularCheck;
	CheckBox femaleCheck;
	/**
	 * Only age65Radio and age75Radio add points; ageYoungRadio is never scored and is the option
	 * reset selects.
	 */
	RadioButton age65Radio;
	RadioButton age75Radio;
	RadioButton ageYoungRadio;
	EditText resultOutput;
	private Button resetButton;
	private Button calculateButton;

	@Override
	protected void onCreate(Bundle bundle) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);

		this.setContentView(R.layout.activity_tool_xinfan);
		new HeaderView(this).setTitle(R.string.tool_xinfan);
		context = this;
		bindViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindViews() {
		heartFailureCheck = (CheckBox) findViewById(R.id.xinfan_heart_failure);
		hypertensionCheck = (CheckBox) findViewById(R.id.xinfan_hypertension);
		diabetesCheck = (CheckBox) findViewById(R.id.xinfan_diabetes);
		strokeCheck = (CheckBox) findViewById(R.id.xinfan_stroke);
		vascularCheck = (CheckBox) findViewById(R.id.xinfan_vascular);
		femaleCheck = (CheckBox) findViewById(R.id.xinfan_female);
		// The ids age_0, age_1 and age_2 are bound to the young, 65 and 75 radios in that order,
		// and the scoring relies on this mapping.
		ageYoungRadio = (RadioButton) findViewById(R.id.xinfan_age_0);
		age65Radio = (RadioButton) findViewById(R.id.xinfan_age_1);
		age75Radio = (RadioButton) findViewById(R.id.xinfan_age_2);
		resultOutput = (EditText) findViewById(R.id.result);
		resetButton = (Button) findViewById(R.id.btn_reset);
		calculateButton = (Button) findViewById(R.id.btn_calc);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolXinFan.class);
				heartFailureCheck.setChecked(false);
				hypertensionCheck.setChecked(false);
				diabetesCheck.setChecked(false);
				strokeCheck.setChecked(false);
				vascularCheck.setChecked(false);
				femaleCheck.setChecked(false);
				// Reset selects the zero-point age option; the two scored radios are not unchecked
				// here directly.
				ageYoungRadio.setChecked(true);
				resultOutput.setText("-");
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolXinFan.class);
				// Each checked item adds its weight independently. Example: heart failure (+1),
				// age 75 or more (+2) and female (+1) give 4. Nothing checked with the young age
				// gives 0.
				int score = 0;
				if (heartFailureCheck.isChecked())
					score += 1;
				if (hypertensionCheck.isChecked())
					score += 1;
				if (age65Radio.isChecked())
					score += 1;
				if (age75Radio.isChecked())
					score += 2;
				if (diabetesCheck.isChecked())
					score += 1;
				if (strokeCheck.isChecked())
					score += 2;
				if (vascularCheck.isChecked())
					score += 1;
				if (femaleCheck.isChecked())
					score += 1;
				// The total is shown as an integer with the 分 unit.
				resultOutput.setText(score + "分");
			}
		});
	}
}
