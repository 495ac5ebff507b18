package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Calculator for sodium, potassium, chloride and bicarbonate with no gender choice; the arithmetic
 * lives in ToolXuejiang$3.
 */
@Instrumented
public class ToolXuejiang extends BaseActivity
{	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_xuejiang);
		// Labels are bound before initLabels writes their text; running initLabels first would
		// dereference null fields.
		sodiumLabel = (TextView) findViewById(R.id.tool_xuejiang_nacell_text);
		potassiumLabel = (TextView) findViewById(R.id.tool_xuejiang_kcell_text);
		chlorideLabel = (TextView) findViewById(R.id.tool_xuejiang_cl_text);
		bicarbonateLabel = (TextView) findViewById(R.id.tool_xuejiang_co_two_text);
		anionGapLabel = (TextView) findViewById(R.id.tool_xuejiang_result_text);
		hostContext = this;
		bindViews();
		initLabels();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	public void initLabels() {
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_xuejiang_title);
		// Sodium and potassium labels use literal text, while the other labels come from string
		// resources.
		sodiumLabel.setText(" Na（mmol / L）");
		potassiumLabel.setText("K（mmol / L）");
		chlorideLabel.setText(R.string.tool_xuejiang_cl);
		bicarbonateLabel.setText(R.string.tool_xuejiang_co_two);
		anionGapLabel.setText(R.string.tool_xuejiang_result);
	}
	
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
		// The result ID is the same one ToolXuJiNongDu uses; findViewById resolves it within this
		// activity's own layout.
		resultField = (EditText) findViewById(R.id.tool_xu_result);
		resetButton = (Button) findViewById(R.id.button_reset);
		calcButton = (Button) findViewById(R.id.button_calc);
		detailButton = (Button) findViewById(R.id.button_more);
		
		resetButton.setOnClickListener(new ToolXuejiang$1(this));
		// Hidden, so the listener attached next cannot fire while the button stays GONE.
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new ToolXuejiang$2(this));
		
		calcButton.setOnClickListener(new ToolXuejiang$3(this));
	}
	
	Context hostContext;
	
	private Button resetButton;
	private Button calcButton;
	private Button detailButton;
}
