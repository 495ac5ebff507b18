/*
 * Estimates a daily energy figure from weight, height and age, using one of two linear formulas
 * chosen by a pair of tab buttons. The activity itself listens to both tabs and keeps the choice
 * only as the selected state of those buttons. The calculate listener later reads
 * tabOneButton.isSelected to pick the formula. onCreate calls initTabs before initInputs, and the
 * first tab starts selected, so a formula is defined before any tab is tapped.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
public class ToolJichunenghao extends BaseActivity implements
		View.OnClickListener {

	EditText weightInput;
	EditText heightInput;
	EditText ageInput;
	TextView resultView;

	Button tabOneButton;
	private Button tabTwoButton;
	private Button clearButton;
	private Button calculateButton;
	private Button detailButton;

	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_tool_jichunenghao);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.a_tool_jichunenghao_title);

		context = this;
		initTabs();
		initInputs();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void initTabs() {
		tabOneButton = (Button) findViewById(R.id.a_tool_man);
		tabTwoButton = (Button) findViewById(R.id.a_tool_female);

		tabOneButton.setOnClickListener(this);
		tabTwoButton.setOnClickListener(this);

		tabOneButton.setSelected(true);
	}

	/**
	 * Makes the tapped tab the only selected one. Clicks from views with any other id change
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.a_tool_man:
			tabOneButton.setSelected(true);
			tabTwoButton.setSelected(false);
			break;
		case R.id.a_tool_female:
			tabOneButton.setSelected(false);
			tabTwoButton.setSelected(true);
			break;
		}
	}

	private void initInputs() {
		weightInput = (EditText) findViewById(R.id.a_tool_weight);
		heightInput = (EditText) findViewById(R.id.a_tool_height);
		ageInput = (EditText) findViewById(R.id.a_tool_age);
		resultView = (TextView) findViewById(R.id.a_tool_result);

		clearButton = (Button) findViewById(R.id.a_tool_clear);
		detailButton = (Button) findViewById(R.id.a_tool_detail);
		calculateButton = (Button) findViewById(R.id.a_tool_calculate);

		clearButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolJichunenghao.class);
				// Clearing empties the three inputs and the result but keeps the tab selection.
				weightInput.setText(null);
				heightInput.setText(null);
				ageInput.setText(null);
				resultView.setText("-");
			}
		});

		// Hidden from the start. If shown, it opens ToolDetail with type 1.
		detailButton.setVisibility(View.GONE);

		detailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolJichunenghao.class);
				Intent i = new Intent(context, ToolDetail.class);
				i.putExtra("type", 1);
				startActivity(i);
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolJichunenghao.class);
				String weightStr = StringUtil.getTextOrNull(weightInput);
				String heightStr = StringUtil.getTextOrNull(heightInput);
				String ageStr = StringUtil.getTextOrNull(ageInput);

				// Inputs are checked in the order height, weight, age, so only the first missing
				// one is reported and nothing is computed.
				if (heightStr == null) {
					Toaster.show(context, R.string.a_tool_tip_input_height);
					return;
				} else if (weightStr == null) {
					Toaster.show(context, R.string.a_tool_tip_input_weight);
					return;
				} else if (ageStr == null) {
					Toaster.show(context, R.string.a_tool_tip_input_age);
					return;
				}

				double height = Utils.parseDoubleOrZero(heightStr);
				double weight = Utils.parseDoubleOrZero(weightStr);
				double age = Utils.parseDoubleOrZero(ageStr);

				String result;
				// First tab example: weight 70, height 175 and age 30 give 66.5 + 962.5 + 875.525
				// - 203.25 = 1701.275 before formatting.
				if (tabOneButton.isSelected()) {
					result = Utils.formatPriceThreeDecimals(66.5d
							+ (13.75d * weight) + (5.003d * height)
							- (6.775d * age));
				} else {
					// Second tab with the same inputs: 655.1 + 669.41 + 323.75 - 140.28 = 1507.98
					// before formatting.
					result = Utils.formatPriceThreeDecimals(655.1d
							+ (9.563d * weight) + (1.85d * height)
							- (4.676d * age));
				}

				resultView.setText(result);
			}
		});
	}
}
