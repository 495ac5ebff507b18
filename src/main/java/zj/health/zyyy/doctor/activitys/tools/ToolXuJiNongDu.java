/*
 * Computes a clearance figure in mL/min from weight, age and creatinine, using a factor of 1.23
 * when the male button is selected and 1.03 otherwise. onCreate binds the inputs and buttons, then
 * wires three static nested listeners. Each listener holds the activity and works on its
 * package-private fields: ClearClick empties the inputs, DetailClick opens ToolDetail, and
 * CalculateClick validates the inputs and fills resultField. The activity itself handles the two
 * gender buttons, keeping exactly one selected.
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
 * Calculator screen taking weight, age, creatinine and a gender choice; the arithmetic lives in
 * CalculateClick.
 */
@Instrumented
public class ToolXuJiNongDu extends BaseActivity implements View.OnClickListener
{	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_xu_ji_nongdu);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_xu_ji_nongdu_title);
		// Set before any click can arrive, because the toasts and the detail intent take their
		// context from this field through the listeners.
		hostContext = this;
		bindViews();
		// Must follow setContentView, because it looks the gender buttons up in the inflated
		// layout. Male starts selected.
		initGenderButtons();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	
	/**
	 * Package-private so the static nested listeners can read and write them through their
	 * activity reference.
	 */
	EditText weightInput;
	EditText ageInput;
	EditText resultField;
	EditText creatinineInput;
	
	private void bindViews()
	{
		weightInput = (EditText) findViewById(R.id.tool_xu_weight);
		ageInput = (EditText) findViewById(R.id.tool_xu_age);
		resultField = (EditText) findViewById(R.id.tool_xu_result);
		creatinineInput = (EditText) findViewById(R.id.tool_xu_ji_nongdu_nongdu);
		resetButton = (Button) findViewById(R.id.button_reset);
		detailButton = (Button) findViewById(R.id.button_more);
		calcButton = (Button) findViewById(R.id.button_calc);
		
		// Each static listener holds this activity and reaches the views through its fields, which
		// are assigned just above.
		resetButton.setOnClickListener(new ClearClick(this));
		detailButton.setOnClickListener(new DetailClick(this));
		
		calcButton.setOnClickListener(new CalculateClick(this));
	}
	
	Context hostContext;
	
	private Button resetButton;
	private Button calcButton;
	private Button detailButton;
	Button genderMaleButton;
	private Button genderFemaleButton;
	private void initGenderButtons()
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
		// Only the two gender IDs are handled. Each case selects one button and clears the other,
		// so CalculateClick can test the male button alone.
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

		final ToolXuJiNongDu activity;

		ClearClick(
			ToolXuJiNongDu activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolXuJiNongDu.class);
			// Only the three inputs and the result are reset, with "-" as the empty result; the
			// gender selection is left as is.
			activity.weightInput.setText(null);
			activity.ageInput.setText(null);
			activity.creatinineInput.setText(null);
			activity.resultField.setText("-");
		}

	}

	@Instrumented
	static class DetailClick implements View.OnClickListener
	{

		final ToolXuJiNongDu activity;

		DetailClick(
			ToolXuJiNongDu activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolXuJiNongDu.class);
			Intent i = new Intent(activity.hostContext, ToolDetail.class);
			// This screen sends 4 under "type". ToolXuejiang and ToolYidao send 0, and
			// ToolZuoxinshi sends 1.
			i.putExtra("type", 4);
			activity.startActivity(i);
		}

	}

	@Instrumented
	static class CalculateClick implements View.OnClickListener
	{

		final ToolXuJiNongDu activity;

		CalculateClick(
			ToolXuJiNongDu activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolXuJiNongDu.class);
			String weight = StringUtil.getTextOrNull(activity.weightInput);
			String age = StringUtil.getTextOrNull(activity.ageInput);
			String creatinine = StringUtil.getTextOrNull(activity.creatinineInput);
			// Checks run in a fixed order, and only the first failing one shows a toast: missing
			// weight, then age at or above 140, then missing age, then missing creatinine.
			if (weight == null) {
				Toaster.show(activity.hostContext, R.string.tool_xu_conditions_forbid);
			} else {
				// Age is parsed before its null test, so the 140 limit is checked against whatever
				// parseDoubleOrZero returns for the text. An age of exactly 140 is rejected, since
				// it would make (140 - age) zero.
				double ageValue = Utils.parseDoubleOrZero(age);
				if (ageValue >= 140) {
					Toaster.show(activity.hostContext, R.string.tool_xu_age_forbid);
				}
					else if (age == null) {
					Toaster.show(activity.hostContext, R.string.tool_xu_age_forbid_tip);
				} 
					else if (creatinine == null) {
					Toaster.show(activity.hostContext, R.string.tool_xu_ji_nongdu_nongdu_forbid);
				} 
					else {
					double weightValue = Utils.parseDoubleOrZero(weight);
					double creatinineValue = Utils.parseDoubleOrZero(creatinine);
					// Example: weight 70, age 40 and creatinine 100 with male selected give 70 ×
					// (100 × 1.23) / 100 = 86.1, shown as formatPrice's text plus " mL/min".
					// Female uses 1.03 and gives 72.1. The division is in doubles, so a creatinine
					// of 0 yields an infinite quotient rather than an exception.
					if (activity.genderMaleButton.isSelected()) {
						activity.resultField.setText(Utils.formatPrice(weightValue*((140-ageValue)*1.23)/creatinineValue) + " mL/min");
					} else {
						activity.resultField.setText(Utils.formatPrice(weightValue*((140-ageValue)*1.03)/creatinineValue) + " mL/min");
					}

				} 
			}
		}

	}
}
