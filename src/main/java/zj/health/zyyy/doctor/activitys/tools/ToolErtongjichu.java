/*
 * Computes two weight-based figures for a child from one of three selectable rate pairs.
 * CalculateClick requires a non-empty weight and picks a rate and a per-kg volume from whichever
 * radio button is checked. It writes rate × weight and volume × weight through Utils.formatPrice.
 * ClearClick empties the weight, re-checks the first radio button and resets both results to "-".
 * No range check is made on the weight here.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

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
public class ToolErtongjichu extends BaseActivity {
	Context context;
	EditText inputField;
	EditText resultField;
	EditText totalField;
	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;
    /**
     * These three buttons select the rate pair that CalculateClick uses; radioOne is the one
     * ClearClick restores.
     */
    RadioButton radioOne;
    RadioButton radioTwo;
    RadioButton radioThree;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		  setContentView(R.layout.layout_tool_ertongjichu);
		  new HeaderView(this).setTitle(R.string.tool_child_base_title);
		  context = this;
		  initViews();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	private void initViews(){
		inputField = (EditText) findViewById(R.id.weight);
		resultField = (EditText) findViewById(R.id.result1);
		totalField = (EditText) findViewById(R.id.result2);
		//按钮view
		resetButton = (Button) findViewById(R.id.reset);
	   calculateButton = (Button) findViewById(R.id.calculate);
		detailButton = (Button) findViewById(R.id.detail);
        radioOne = (RadioButton)findViewById(R.id.o);
        radioTwo = (RadioButton)findViewById(R.id.t);
        radioThree = (RadioButton)findViewById(R.id.h);
		//清除按钮
		resetButton.setOnClickListener(new ClearClick(this));
		//查看详情按钮
		detailButton.setVisibility(View.GONE);//目前隐藏掉详情按钮
		detailButton.setOnClickListener(new DetailClick(this));
		//计算按钮
		calculateButton.setOnClickListener(new CalculateClick(this));
	}

	@Instrumented
	static class ClearClick
	  implements View.OnClickListener
	{
	  final ToolErtongjichu activity;

	  ClearClick(ToolErtongjichu activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolErtongjichu.class);
	    this.activity.inputField.setText(null);
	    // Re-checking radioOne means a freshly reset screen calculates with the 230/55 pair.
	    this.activity.radioOne.setChecked(true);
	    this.activity.resultField.setText("-");
	    this.activity.totalField.setText("-");
	  }
	}

	@Instrumented
	static class DetailClick
	  implements View.OnClickListener
	{
	  final ToolErtongjichu activity;

	  DetailClick(ToolErtongjichu activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolErtongjichu.class);
	    Intent intent = new Intent(this.activity.context, ToolDetail.class);
	    intent.putExtra("type", 0);
	    this.activity.startActivity(intent);
	  }
	}

	@Instrumented
	static class CalculateClick
	  implements View.OnClickListener
	{
	  final ToolErtongjichu activity;

	  CalculateClick(ToolErtongjichu activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    // volume starts at 0 and rate becomes 0 when radioOne is unchecked. If no button is
	    // checked, both results therefore come out as 0 × weight.
	    int volume = 0;
	    CrashTrail.getInstance().onClickEventEnter(view, ToolErtongjichu.class);
	    String weightStr = StringUtil.getTextOrNull(this.activity.inputField);
	    if (weightStr == null)
	    {
	      Toaster.show(this.activity.context, R.string.tool_input_weight);
	      return;
	    }
	    double weight = Utils.parseDoubleOrZero(weightStr);
	    int rate;
	    if (this.activity.radioOne.isChecked())
	    {
	      rate = 230;
	      volume = 55;
	    }
	    else
	    {
	      rate = 0;
	    }
	    // The checks run in order and each later match overwrites the earlier one. If more than
	    // one button reports checked, radioThree wins over radioTwo, and both win over radioOne.
	    if (this.activity.radioTwo.isChecked())
	    {
	      rate = 184;
	      volume = 44;
	    }
	    if (this.activity.radioThree.isChecked())
	    {
	      rate = 126;
	      volume = 30;
	    }
	    // For 10 kg with radioTwo checked, the first result is 184 × 10 = 1840 and the second is
	    // 44 × 10 = 440.
	    this.activity.resultField.setText(Utils.formatPrice(rate * weight));
	    this.activity.totalField.setText(Utils.formatPrice(weight * volume));
	  }
	}
}
