/*
 * Converts an HbA1c value typed by the user into estimated average glucose in both units.
 * Calculate shows a toast when getTextOrNull gives null; otherwise it parses the text and writes
 * both results through formatPrice. Reset empties the input and puts "-" in both outputs.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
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
 * 糖化血红蛋白: estimated average glucose from HbA1c (ADAG regression),
 * eAG = 28.7 × HbA1c − 46.7 mg/dL = 1.59 × HbA1c − 2.59 mmol/L.
 */
@Instrumented
public class ToolTanghua extends BaseActivity {

	Context context;

	EditText hba1cInput;
	EditText mmolOutput;
	EditText mgOutput;
	private Button resetButton;
	private Button calculateButton;

	@Override
	protected void onCreate(Bundle bundle) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);

		this.setContentView(R.layout.activity_tool_tanghua);
		new HeaderView(this).setTitle(R.string.tool_tanghua);
		context = this;
		bindViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindViews() {
		hba1cInput = (EditText) findViewById(R.id.et_value);
		mmolOutput = (EditText) findViewById(R.id.result);
		mgOutput = (EditText) findViewById(R.id.result_mg);
		resetButton = (Button) findViewById(R.id.btn_reset);
		calculateButton = (Button) findViewById(R.id.btn_calc);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolTanghua.class);
				hba1cInput.setText(null);
				mmolOutput.setText("-");
				mgOutput.setText("-");
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolTanghua.class);
				String value = StringUtil.getTextOrNull(hba1cInput);
				if (value == null) {
					Toaster.show(context, R.string.tool_tanghua_value_requried);
				} else {
					// Nothing checks the range of the value, so small inputs give negative
					// results, for example 1.59 × 1 − 2.59 = −1.00.
					double a = Utils.parseDoubleOrZero(value);
					// For example, an input of 7 gives 1.59 × 7 − 2.59 = 8.54 mmol/L and 28.7 × 7
					// − 46.7 = 154.2 mg/dL.
					mmolOutput.setText(Utils.formatPrice(1.59D * a - 2.59D));
					mgOutput.setText(Utils.formatPrice(28.7D * a - 46.7D));
				}
			}
		});
	}
}
