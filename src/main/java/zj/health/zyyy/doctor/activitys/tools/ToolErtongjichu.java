package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Weight input plus three radio options. Each option fixes a pair of per-weight factors that the
 * calculate listener applies.
 */
@Instrumented
public class ToolErtongjichu extends BaseActivity {
	Context context;
	EditText inputField;
	EditText resultField;
	EditText totalField;
	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;
    RadioButton radioOne;
    RadioButton radioTwo;
    RadioButton radioThree;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		  setContentView(2130903064);
		  new HeaderView(this).setTitle(2131493573);
		  // The listeners read context when a button is clicked. It is set here in onCreate,
		  // before any click can happen.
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
        // The calculate listener checks these three in order. If more than one were checked, the
        // last checked option would set the factors.
        radioOne = (RadioButton)findViewById(R.id.o);
        radioTwo = (RadioButton)findViewById(R.id.t);
        radioThree = (RadioButton)findViewById(R.id.h);
		//清除按钮
		resetButton.setOnClickListener(new ToolErtongjichu$1(this));
		//查看详情按钮
		detailButton.setVisibility(View.GONE);//目前隐藏掉详情按钮
		// The listener stays wired while the button is hidden, so making it visible is enough to
		// restore it.
		detailButton.setOnClickListener(new ToolErtongjichu$2(this));
		//计算按钮
		calculateButton.setOnClickListener(new ToolErtongjichu$3(this));
	}
}
