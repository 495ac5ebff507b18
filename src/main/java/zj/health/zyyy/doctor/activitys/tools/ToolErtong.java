package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Screen with one weight input and two result fields. Layout and title come from fixed resource
 * ids.
 */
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
		// The trace start and end wrap all of onCreate, so the timing includes layout inflation
		// and view lookup.
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(2130903063);
		new HeaderView(this).setTitle(2131493771);
		context = this;
		// Must run after setContentView, because findViewById returns null before the layout is
		// set.
		initViews();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	private void initViews(){
		inputField = (EditText) findViewById(R.id.weight);
		countField = (EditText) findViewById(R.id.result1);
		totalField = (EditText) findViewById(R.id.result2);
		//按钮view
		resetButton = (Button) findViewById(R.id.reset);
		calculateButton = (Button) findViewById(R.id.calculate);
		detailButton = (Button) findViewById(R.id.detail);

		//清除按钮
		resetButton.setOnClickListener(new ToolErtong$1(this));
		//查看详情按钮
		detailButton.setVisibility(View.GONE);//目前隐藏掉详情按钮
		// The listener stays attached while the button is hidden, so showing the button is enough
		// to bring it back.
		detailButton.setOnClickListener(new ToolErtong$2(this));
		//计算按钮
		calculateButton.setOnClickListener(new ToolErtong$3(this));
	}
}
