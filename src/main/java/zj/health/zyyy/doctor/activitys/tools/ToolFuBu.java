/*
 * Scores five yes/no checks as a count from 0 to 5. CalculateClick turns each ticked box into a 1
 * in its own activity field and writes the sum followed by "分" into the result field. It then sets
 * every flag back to 0. ClearClick unticks all five boxes and shows "-". The flag fields carry
 * state between clicks only in the sense that they must all be zero when a calculation begins.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

@Instrumented
public class ToolFuBu extends BaseActivity {
	Context context;
	EditText resultField;
	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;
    CheckBox checkOne;
    CheckBox checkTwo;
    CheckBox checkFour;
    CheckBox checkFive;
    CheckBox checkThree;
    /**
     * Per-box flags, each 0 or 1, that hold a value only while CalculateClick runs and are zero
     * between clicks.
     */
    int flagOne=0;
    int flagTwo=0;
    int flagThree=0;
    int flagFour=0;
    int flagFive=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_fu_bu);
        new HeaderView(this).setTitle(R.string.tool_abdomen_title);
        context = this;
        initViews();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void initViews(){
        resultField = (EditText) findViewById(R.id.result1);
        resetButton = (Button) findViewById(R.id.reset);
        detailButton = (Button) findViewById(R.id.detail);
        calculateButton = (Button) findViewById(R.id.calculate);

        // Every box adds the same 1 to the score, so the id a box is bound to only decides which
        // screen item it reads.
        checkOne=(CheckBox) findViewById(R.id.accept_hand);
        checkTwo=(CheckBox) findViewById(R.id.accept_perch);
        checkThree=(CheckBox) findViewById(R.id.accept_halo);
        checkFour=(CheckBox) findViewById(R.id.accept_jump);
        checkFive=(CheckBox) findViewById(R.id.jump);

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
	  final ToolFuBu activity;

	  ClearClick(ToolFuBu activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolFuBu.class);
	    // Unticking the boxes does not change the result text, so it is reset to "-" separately.
	    this.activity.checkOne.setChecked(false);
	    this.activity.checkTwo.setChecked(false);
	    this.activity.checkThree.setChecked(false);
	    this.activity.checkFour.setChecked(false);
	    this.activity.checkFive.setChecked(false);
	    this.activity.resultField.setText("-");
	  }
	}

	@Instrumented
	static class DetailClick
	  implements View.OnClickListener
	{
	  final ToolFuBu activity;

	  DetailClick(ToolFuBu activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolFuBu.class);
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
	  final ToolFuBu activity;

	  CalculateClick(ToolFuBu activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolFuBu.class);
	    // These checks only raise flags. For example, with the first, third and fifth boxes
	    // ticked, 1 + 0 + 1 + 0 + 1 = 3 and the field shows "3分". The int additions run before "分"
	    // is appended because they are the leftmost operands.
	    if (this.activity.checkOne.isChecked())
	      this.activity.flagOne = 1;
	    if (this.activity.checkTwo.isChecked())
	      this.activity.flagTwo = 1;
	    if (this.activity.checkThree.isChecked())
	      this.activity.flagThree = 1;
	    if (this.activity.checkFour.isChecked())
	      this.activity.flagFour = 1;
	    if (this.activity.checkFive.isChecked())
	      this.activity.flagFive = 1;
	    // score is the number of checked items
	    this.activity.resultField.setText(this.activity.flagOne + this.activity.flagTwo + this.activity.flagThree + this.activity.flagFour + this.activity.flagFive + "分");
	    // Clearing the flags after writing keeps them all at 0 for the next click. Without this, a
	    // box ticked on an earlier click would still add 1 after being unticked.
	    this.activity.flagOne = 0;
	    this.activity.flagTwo = 0;
	    this.activity.flagThree = 0;
	    this.activity.flagFour = 0;
	    this.activity.flagFive = 0;
	  }
	}
}
