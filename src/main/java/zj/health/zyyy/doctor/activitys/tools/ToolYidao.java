/*
 * Computes a result from age, weight and height, using a gender-dependent factor of 14.3 or 13.2.
 * onCreate binds the gender buttons first, then the inputs and three static listeners, which reach
 * the views through package-private fields on this activity. The activity handles the gender
 * buttons itself and keeps one selected. ClearClick restores the startup state, and CalculateClick
 * validates the three inputs in order and writes the formatted value into resultField.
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
 * Calculator taking age, weight and height plus a gender choice; the arithmetic lives in
 * CalculateClick.
 */
@Instrumented
public class ToolYidao extends BaseActivity implements View.OnClickListener
{	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_yidao);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_yidao_title);
		// Set before any click can arrive, because the toasts and the detail intent use this
		// context.
		hostContext = this;
		// The gender buttons are bound first, so both button fields exist before ClearClick can
		// reset them.
		bindGenderButtons();
		bindViews();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	/**
	 * Package-private so the static nested listeners can reach them through their activity
	 * reference.
	 */
	EditText firstValueInput;
	EditText secondValueInput;
	EditText thirdValueInput;
	EditText resultField;
	
	private void bindViews() {
		// These IDs are shared with ToolXuJiNongDu's layout. CalculateClick reads the first input as
		// age, the second as weight and the third as height.
		firstValueInput = (EditText) findViewById(R.id.tool_xu_age);
		secondValueInput = (EditText) findViewById(R.id.tool_xu_weight);
		thirdValueInput = (EditText) findViewById(R.id.tool_yidao_height);
		resultField = (EditText) findViewById(R.id.tool_yidao_result);
		resetButton = (Button) findViewById(R.id.button_reset);
		detailButton = (Button) findViewById(R.id.button_more);
		// The button is hidden here and again below before its listener is attached, so this
		// calculator does not offer the detail screen.
		detailButton.setVisibility(View.GONE);
		calcButton = (Button) findViewById(R.id.button_calc);
		resetButton.setOnClickListener(new ClearClick(this));
		
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new DetailClick(this));
		
		calcButton.setOnClickListener(new CalculateClick(this));
	}
	
	Context hostContext;
	
	private Button resetButton;
	private Button calcButton;
	private Button detailButton;

	Button genderMaleButton;
	private Button genderFemaleButton;
	/**
	 * Male starts selected. CalculateClick checks only the male button, so not-male means female.
	 */
	private void bindGenderButtons()
	{
		genderMaleButton = (Button) findViewById(R.id.gender_male);
		genderFemaleButton = (Button) findViewById(R.id.gender_female);
		genderMaleButton.setOnClickListener(this);
		genderFemaleButton.setOnClickListener(this);
		genderMaleButton.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, this);
		// Each case selects one gender button and clears the other, so exactly one stays selected.
		switch(v.getId()) {
		case R.id.gender_male:
			genderMaleButton.setSelected(true);
			genderFemaleButton.setSelected(false);
			break;
		case R.id.gender_female:
			genderMaleButton.setSelected(false);
			genderFemaleButton.setSelected(true);
			break;
		}
		
	}

	@Instrumented
	static class ClearClick implements View.OnClickListener
	{

		final ToolYidao activity;

		ClearClick(
			ToolYidao activity
		)
		{
			super();

			this.activity = activity;
		}

		/**
		 * Clears the three inputs, shows "-" as the empty result, and marks the male button selected
		 * and the female one not, as at startup.
		 */
		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolYidao.class);
			activity.firstValueInput.setText(null);
			activity.secondValueInput.setText(null);
			activity.thirdValueInput.setText(null);
			activity.resultField.setText("-");
			activity.genderMaleButton.setSelected(true);
			activity.genderFemaleButton.setSelected(false);
		}

	}

	@Instrumented
	static class DetailClick implements View.OnClickListener
	{

		final ToolYidao activity;

		DetailClick(
			ToolYidao activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolYidao.class);
			Intent i = new Intent(activity.hostContext, ToolDetail.class);
			// Sends 0 under "type", matching ToolXuejiang.
			i.putExtra("type", 0);
			activity.startActivity(i);
		}

	}

	@Instrumented
	static class CalculateClick implements View.OnClickListener
	{

		final ToolYidao activity;
		/**
		 * Holds the last formatted result. It is overwritten on every successful calculation and
		 * read right after it is set.
		 */
		private String resultText;

		CalculateClick(
			ToolYidao activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolYidao.class);
			String age = StringUtil.getTextOrNull(activity.firstValueInput);
			String weight = StringUtil.getTextOrNull(activity.secondValueInput);
			String height = StringUtil.getTextOrNull(activity.thirdValueInput);
			// Inputs are checked as age, then weight, then height, and only the first missing one
			// gets a toast.
			if (age == null) {
				Toaster.show(activity.hostContext, R.string.tool_yidao_forbid);
			} else if (weight == null) {
				Toaster.show(activity.hostContext, R.string.tool_yidao_forbid_tip);
			} else if (height == null) {
				Toaster.show(activity.hostContext, R.string.tool_yidao_height_forbid_tip);
			} else {
				double ageValue = Utils.parseDoubleOrZero(age);
				double weightValue = Utils.parseDoubleOrZero(weight);
				double heightValue = Utils.parseDoubleOrZero(height);
				// Male example: age 30, weight 60 and height 170 give 60 / (14.3 × 30 / 100) =
				// 13.986. Subtracting 0.3 leaves 13.686, and multiplying by (170 − 5) × 2 = 330
				// gives about 4516.4 before formatting. The female branch uses 13.2 and gives
				// about 4901.0. An age of 0 makes the first divisor 0, so the double division
				// yields infinity.
				if (activity.genderMaleButton.isSelected()) {
					resultText = Utils.formatPrice((weightValue/(14.3*ageValue/100.0) 
						-ageValue/100.0)*((heightValue-5.0)*2.0));
				} else {
					resultText = Utils.formatPrice((weightValue/(13.2*ageValue/100.0) 
							-ageValue/100.0)*((heightValue-5.0)*2.0));
				}
				activity.resultField.setText(resultText);
			}
		}

	}
}
