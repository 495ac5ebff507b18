/*
 * Computes a child's fluid volume from body weight. CalculateClick reads the weight field and
 * rejects empty input or a weight under 3.5. It then applies a three-band formula and writes an
 * hourly figure and a total into the two result fields. ClearClick blanks the weight and puts "-"
 * back in both results. All three listeners are static nested classes that hold the activity and
 * reach its package-private fields directly.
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
public class ToolErtong extends BaseActivity {
	Context context;
	EditText inputField;
	EditText countField;
	EditText totalField;
	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_ertong);
		new HeaderView(this).setTitle(R.string.tool_child_fluid_title);
		// Kept so the static listener classes can build toasts and intents from the activity.
		context = this;
		initViews();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	/**
	 * Binds the weight field and the two result fields, then attaches one listener per button. The
	 * detail button gets its listener even though it is hidden, so it cannot be clicked until it
	 * is made visible.
	 */
	private void initViews(){
		inputField = (EditText) findViewById(R.id.weight);
		countField = (EditText) findViewById(R.id.result1);
		totalField = (EditText) findViewById(R.id.result2);
		//按钮view
		resetButton = (Button) findViewById(R.id.reset);
		calculateButton = (Button) findViewById(R.id.calculate);
		detailButton = (Button) findViewById(R.id.detail);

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
	  final ToolErtong activity;

	  ClearClick(ToolErtong activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolErtong.class);
	    this.activity.inputField.setText(null);
	    this.activity.countField.setText("-");
	    this.activity.totalField.setText("-");
	  }
	}

	@Instrumented
	static class DetailClick
	  implements View.OnClickListener
	{
	  final ToolErtong activity;

	  DetailClick(ToolErtong activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolErtong.class);
	    // Opens ToolDetail with the extra "type" set to 0; this only runs if the hidden detail
	    // button is shown again.
	    Intent intent = new Intent(this.activity.context, ToolDetail.class);
	    intent.putExtra("type", 0);
	    this.activity.startActivity(intent);
	  }
	}

	@Instrumented
	static class CalculateClick
	  implements View.OnClickListener
	{
	  final ToolErtong activity;

	  CalculateClick(ToolErtong activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolErtong.class);
	    String weightStr = StringUtil.getTextOrNull(this.activity.inputField);
	    if (weightStr == null)
	    {
	      Toaster.show(this.activity.context, R.string.tool_input_weight);
	      return;
	    }
	    double weight = Utils.parseDoubleOrZero(weightStr);
	    // Parsed weights below 3.5 stop here with a toast, and the previous results stay on
	    // screen.
	    if (weight < 3.5D)
	    {
	      Toaster.show(this.activity.context, R.string.tool_child_weight_invalid);
	      return;
	    }
	    double total = 0.0D;
	    // Bands: 100 per kg up to 10 kg, 1000 plus 50 per kg above 10 up to 20, and 1500 plus 20
	    // per kg above 20. For 15 kg the total is 1000 + 5 × 50 = 1250. The first field then shows
	    // Math.ceil(52.08) as the double text "53.0".
	    if (weight <= 10.0D)
	      total = 100.0D * weight;
	    else if ((weight > 10.0D) && (weight <= 20.0D))
	      total = 1000.0D + (weight - 10.0D) * 50.0D;
	    else if (weight > 20.0D)
	      total = 1500.0D + (weight - 20.0D) * 20.0D;
	    // the first field shows the total spread over 24 hours, rounded up
	    this.activity.countField.setText("" + Math.ceil(total / 24.0D));
	    this.activity.totalField.setText(Utils.formatPrice(total));
	  }
	}
}
