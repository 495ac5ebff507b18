/*
 * Works out a child's body surface area from weight and scales an adult dose by it. bindViews
 * wires two buttons. Reset clears both inputs and puts "-" in both outputs. Calculate requires
 * weight, then adult dose, computes the area from one of two linear formulas split at 30 kg, and
 * shows both the area and the scaled dose through Utils.formatPrice.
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
 * 小儿剂量: child dose by body surface area. BSA (m²) = 0.035 × W + 0.1 for W ≤ 30 kg, else
 * 1.05 + 0.02 × (W − 30); child dose = adult dose × BSA / 1.73.
 */
@Instrumented
public class ToolXiaoer extends BaseActivity {

	Context context;

	EditText weightInput;
	EditText adultDoseInput;
	EditText areaOutput;
	EditText doseOutput;
	private Button resetButton;
	private Button calculateButton;

	@Override
	protected void onCreate(Bundle bundle) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);

		this.setContentView(R.layout.activity_tool_xiaoer);
		new HeaderView(this).setTitle(R.string.tool_xiaoer);
		// Kept for the toasts shown from inside the anonymous listeners.
		context = this;
		bindViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindViews() {
		weightInput = (EditText) findViewById(R.id.weight);
		adultDoseInput = (EditText) findViewById(R.id.et_value);
		areaOutput = (EditText) findViewById(R.id.result_area);
		doseOutput = (EditText) findViewById(R.id.result);
		resetButton = (Button) findViewById(R.id.btn_reset);
		calculateButton = (Button) findViewById(R.id.btn_calc);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolXiaoer.class);
				weightInput.setText(null);
				adultDoseInput.setText(null);
				areaOutput.setText("-");
				doseOutput.setText("-");
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolXiaoer.class);
				String weight = StringUtil.getTextOrNull(weightInput);
				String dose = StringUtil.getTextOrNull(adultDoseInput);

				// Weight is checked before dose, so when both are empty only the weight toast
				// appears.
				if (weight == null) {
					Toaster.show(context, R.string.tool_xiaoer_weight_requried);
				} else if (dose == null) {
					Toaster.show(context, R.string.tool_xiaoer_dose_requried);
				} else {
					double w = Utils.parseDoubleOrZero(weight);
					double d = Utils.parseDoubleOrZero(dose);
					double area;
					// Example: 20 kg gives 0.035 × 20 + 0.1 = 0.8 m². 40 kg takes the other
					// branch, 1.05 + 0.02 × 10 = 1.25 m². Exactly 30 kg uses the first formula.
					if (w <= 30) {
						area = 0.035D * w + 0.1D;
					} else {
						area = 1.05D + 0.02D * (w - 30);
					}
					areaOutput.setText(Utils.formatPrice(area));
					// With an adult dose of 100 and an area of 0.8, this gives 100 × 0.8 / 1.73 ≈
					// 46.24 before formatting. The area output is set first from the same local
					// value.
					doseOutput.setText(Utils.formatPrice(d * area / 1.73D));
				}
			}
		});
	}
}
