/*
 * Computes a single value from three inputs as value × rate ÷ time, and shows it through
 * Utils.formatPrice. Calculate checks each field in turn, and reset clears the fields; the detail
 * button is hidden when the views are bound.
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

@Instrumented
public class ToolShenshuai extends BaseActivity {

	Context context;

	EditText valueInput;
	EditText rateInput;
	EditText timeInput;
	EditText resultOutput;
	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;

	@Override
	protected void onCreate(Bundle bundle) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);

		this.setContentView(R.layout.activity_tool_shenshuai);
		new HeaderView(this).setTitle(R.string.tool_shenshuai);
		context=this;
		bindViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindViews() {
		valueInput = (EditText) findViewById(R.id.et_value);
		rateInput = (EditText) findViewById(R.id.et_rate);

		timeInput = (EditText) findViewById(R.id.et_time);

		resultOutput = (EditText) findViewById(R.id.result);

		resetButton = (Button) findViewById(R.id.btn_reset);
		detailButton = (Button) findViewById(R.id.btn_detail);
		// Hidden at binding time, so the listener attached below cannot be reached by tapping
		// while the button stays hidden.
		detailButton.setVisibility(View.GONE);
		calculateButton = (Button) findViewById(R.id.btn_calc);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShenshuai.class);
				valueInput.setText(null);
				rateInput.setText(null);
				timeInput.setText(null);

				// The inputs become empty and the result returns to the "-" placeholder.
				resultOutput.setText("-");
			}
		});

		detailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShenshuai.class);
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 0);
				startActivity(intent);
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolShenshuai.class);
				String value = StringUtil.getTextOrNull(valueInput);
				String rate = StringUtil.getTextOrNull(rateInput);

				String time = StringUtil.getTextOrNull(timeInput);

				// The fields are checked in the order value, rate, time, and only the first empty
				// one gets its own message.
				if (value == null) {
					Toaster.show(context, R.string.tool_shensuai_value_requried);
				} else if (rate == null) {
					Toaster.show(context, R.string.tool_shensuai_rate_requried);
				} else if (time == null) {
					Toaster.show(context, R.string.tool_shensuai_time_requried);
				} else {
					// Note the mapping: a holds rate, b holds value and c holds time. For example,
					// value 100, rate 2 and time 4 give 100 × 2 / 4 = 50.
					double a = Utils.parseDoubleOrZero(rate);
					double b = Utils.parseDoubleOrZero(value);
					double c = Utils.parseDoubleOrZero(time);

					resultOutput.setText(Utils.formatPrice(b * a / c));
				}
			}
		});
	}
}
