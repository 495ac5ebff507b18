/*
 * Converts a quantity between eight units: the user picks a source and a target unit from a
 * dialog, types a value, and the calculate button shows the value times the target factor divided
 * by the source factor. Each unit TextView stores the chosen unit as an Integer tag that indexes
 * both unitNames and unitFactors. Apart from initViews, showUnitDialog is the only place that
 * changes that tag. onCreate must fill unitNames before calling initViews, because initViews
 * labels both unit views with unitNames[0].
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.DialogInterface;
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
public class ToolJiSuHuanSuan extends BaseActivity {

	Context context;
	TextView fromUnitView;
	TextView toUnitView;
	EditText inputEdit;
	TextView resultView;

	private Button clearButton;
	private Button calculateButton;
	private Button unusedButton;

	/**
	 * Display names of the units, filled in onCreate from string resources. Its eight entries line
	 * up index by index with unitFactors and with the rows of the unit dialog.
	 */
	CharSequence[] unitNames = null;

	// Conversion factor of each unit, in the order of unitNames
	final double[] unitFactors = { 25, 20, 5, 5, 4, 4, 0.75, 0.75 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_tool_jisuhuansuan);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.a_tool_jisuhuansuan_title);

		context = this;
		unitNames = new CharSequence[] {
				getString(R.string.tool_jisuhuansuan_unit_bead),
				getString(R.string.tool_jisuhuansuan_unit_cup),
				getString(R.string.tool_jisuhuansuan_unit_porcelain),
				getString(R.string.tool_jisuhuansuan_unit_saucer),
				getString(R.string.tool_jisuhuansuan_unit_feet),
				getString(R.string.tool_jisuhuansuan_unit_palm),
				getString(R.string.tool_jisuhuansuan_unit_pocket),
				getString(R.string.tool_jisuhuansuan_unit_bowl) };

		initViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void initViews() {
		fromUnitView = (TextView) findViewById(R.id.a_tool_weight);
		inputEdit = (EditText) findViewById(R.id.a_tool_height);
		toUnitView = (TextView) findViewById(R.id.a_tool_weight_unit);
		resultView = (TextView) findViewById(R.id.result_view_b5);

		clearButton = (Button) findViewById(R.id.a_tool_clear);
		unusedButton = (Button) findViewById(R.id.a_tool_detail);
		calculateButton = (Button) findViewById(R.id.a_tool_calculate);

		fromUnitView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolJiSuHuanSuan.class);
				showUnitDialog(fromUnitView);
			}
		});

		toUnitView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolJiSuHuanSuan.class);
				showUnitDialog(toUnitView);
			}
		});

		// Both unit views start on index 0. They must carry a tag before calculate is pressed,
		// because the calculation casts getTag to Integer.
		toUnitView.setText(unitNames[0]);
		toUnitView.setTag(Integer.valueOf(0));

		fromUnitView.setText(unitNames[0]);
		fromUnitView.setTag(Integer.valueOf(0));

		clearButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolJiSuHuanSuan.class);
				// Clearing resets only the value and the result, so both unit choices stay as they
				// were.
				inputEdit.setText(null);
				resultView.setText("-");
			}
		});

		// The detail button is hidden and gets no listener in this activity.
		unusedButton.setVisibility(View.GONE);

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolJiSuHuanSuan.class);
				String inputStr = StringUtil.getTextOrNull(inputEdit);

				// Empty input shows a prompt and returns before any parsing or conversion.
				if (inputStr == null) {
					Toaster.show(context, R.string.tool_input_value);
					return;
				}

				double inputValue = Utils.parseDoubleOrZero(inputStr);

				// The factor ratio is computed first. Example: from index 0 (25) to index 6 (0.75)
				// with input 100 gives 100 * (0.75 / 25) = 3, and picking the same unit on both
				// sides returns the input unchanged.
				double out = inputValue
						* (unitFactors[((Integer) toUnitView.getTag()).intValue()]
						/ unitFactors[((Integer) fromUnitView.getTag()).intValue()]);

				resultView.setText(Utils.formatPrice(out));
			}
		});
	}

	/**
	 * Shows the unit names as a list. Picking row which writes that index as the view's tag and
	 * its name as the text, so the next calculation reads the new unit. Nothing is recomputed
	 * here, and the shown result changes only on the next calculate.
	 */
	final void showUnitDialog(final TextView view) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				context);
		builder.setItems(unitNames, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				view.setTag(Integer.valueOf(which));
				view.setText(unitNames[which]);
			}
		});

		android.app.AlertDialog alert = builder.create();
		alert.show();
	}
}
