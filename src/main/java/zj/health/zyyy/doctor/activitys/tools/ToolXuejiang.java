/*
 * Computes the anion gap from sodium, potassium, chloride and bicarbonate entries, with no gender
 * choice. onCreate binds the five labels, wires the inputs and buttons in bindViews, then fills
 * the label text in initLabels. Three static listeners share the activity's package-private
 * fields: ClearClick empties the inputs, CalculateClick validates them and writes resultField, and
 * DetailClick sits on a button that is hidden here.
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

/**
 * Calculator for sodium, potassium, chloride and bicarbonate with no gender choice; the arithmetic
 * lives in CalculateClick.
 */
@Instrumented
public class ToolXuejiang extends BaseActivity
{	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_xuejiang);
		// The labels are looked up here and filled later by initLabels, so these assignments must
		// come before that call.
		sodiumLabel = (TextView) findViewById(R.id.tool_xuejiang_nacell_text);
		potassiumLabel = (TextView) findViewById(R.id.tool_xuejiang_kcell_text);
		chlorideLabel = (TextView) findViewById(R.id.tool_xuejiang_cl_text);
		bicarbonateLabel = (TextView) findViewById(R.id.tool_xuejiang_co_two_text);
		anionGapLabel = (TextView) findViewById(R.id.tool_xuejiang_result_text);
		// Set before any click can arrive, because the listeners take their toast context from it.
		hostContext = this;
		bindViews();
		initLabels();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	/**
	 * Builds the header and sets the label texts: two from literals and three from string
	 * resources. In the code shown it is called only from onCreate.
	 */
	public void initLabels() {
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_xuejiang_title);
		sodiumLabel.setText(" Na（mmol / L）");
		potassiumLabel.setText("K（mmol / L）");
		chlorideLabel.setText(R.string.tool_xuejiang_cl);
		bicarbonateLabel.setText(R.string.tool_xuejiang_co_two);
		anionGapLabel.setText(R.string.tool_xuejiang_result);
	}
	
	/**
	 * Package-private so the static nested listeners can reach them through their activity
	 * reference.
	 */
	EditText sodiumInput;
	EditText potassiumInput;
	EditText chlorideInput;
	EditText bicarbonateInput;
	EditText resultField;
	private TextView sodiumLabel;
	private TextView potassiumLabel;
	private TextView chlorideLabel;
	private TextView bicarbonateLabel;
	private TextView anionGapLabel;
	
	private void bindViews()
	{
		sodiumInput = (EditText) findViewById(R.id.tool_xuejiang_nacell);
		potassiumInput = (EditText) findViewById(R.id.tool_xuejiang_kcell);
		chlorideInput = (EditText) findViewById(R.id.tool_xuejiang_cl);
		bicarbonateInput = (EditText) findViewById(R.id.tool_xuejiang_co_two);
		// The result field uses the same ID as the one in ToolXuJiNongDu's layout.
		resultField = (EditText) findViewById(R.id.tool_xu_result);
		resetButton = (Button) findViewById(R.id.button_reset);
		calcButton = (Button) findViewById(R.id.button_calc);
		detailButton = (Button) findViewById(R.id.button_more);
		
		resetButton.setOnClickListener(new ClearClick(this));
		// The detail button is hidden on this screen.
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new DetailClick(this));
		
		calcButton.setOnClickListener(new CalculateClick(this));
	}
	
	Context hostContext;
	
	private Button resetButton;
	private Button calcButton;
	private Button detailButton;

	@Instrumented
	static class ClearClick implements View.OnClickListener
	{

		final ToolXuejiang activity;

		ClearClick(
			ToolXuejiang activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolXuejiang.class);
			// Sets all four inputs to empty text and the result to "-", the same reset marker the
			// other calculators use.
			activity.sodiumInput.setText(null);
			activity.potassiumInput.setText(null);
			activity.chlorideInput.setText(null);
			activity.bicarbonateInput.setText(null);
			activity.resultField.setText("-");
		}

	}

	@Instrumented
	static class DetailClick implements View.OnClickListener
	{

		final ToolXuejiang activity;

		DetailClick(
			ToolXuejiang activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolXuejiang.class);
			Intent i = new Intent(activity.hostContext, ToolDetail.class);
			// Sends 0 under "type", the same value ToolYidao sends.
			i.putExtra("type", 0);
			activity.startActivity(i);
		}

	}

	@Instrumented
	static class CalculateClick implements View.OnClickListener
	{

		final ToolXuejiang activity;

		CalculateClick(
			ToolXuejiang activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolXuejiang.class);
			String sodium = StringUtil.getTextOrNull(activity.sodiumInput);
			String potassium = StringUtil.getTextOrNull(activity.potassiumInput);
			String cl = StringUtil.getTextOrNull(activity.chlorideInput);
			String bicarbonate = StringUtil.getTextOrNull(activity.bicarbonateInput);
			// Only sodium, potassium and chloride are required. A missing bicarbonate still
			// reaches parseDoubleOrZero below and enters the sum as whatever that call returns.
			if (sodium == null || potassium == null || cl == null) {
				Toaster.show(activity.hostContext, R.string.tool_xuejiang_conditions_forbid);
			} else {

				// Parsing happens after the null test, so each required text is present but may
				// still be non-numeric; how that is handled is up to parseDoubleOrZero.
				double sodiumValue = Utils.parseDoubleOrZero(sodium);
				double potassiumValue = Utils.parseDoubleOrZero(potassium);
				double clValue = Utils.parseDoubleOrZero(cl);
				double bicarbonateValue = Utils.parseDoubleOrZero(bicarbonate);

				// Anion gap. Example: Na 140, K 4, Cl 100, HCO3 24 gives (140 + 4) - (100 + 24) = 20.
				activity.resultField.setText(Utils.formatPrice((sodiumValue + potassiumValue) 
																	- (clValue + bicarbonateValue)));

			}
		}

	}
}
