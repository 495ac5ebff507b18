package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Score screen with five check boxes. Each checked box counts one point toward the result.
 */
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
     * Per-click scratch values. The calculate listener sets checked ones to 1 and puts all of them
     * back to 0 at the end, so each click starts from zero.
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
        setContentView(2130903066);
        new HeaderView(this).setTitle(2131493574);
        // The detail listener reads context when clicked. It is set before initViews attaches any
        // listener.
        context = this;
        initViews();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void initViews(){
        resultField = (EditText) findViewById(R.id.result1);
        resetButton = (Button) findViewById(R.id.reset);
        detailButton = (Button) findViewById(R.id.detail);
        calculateButton = (Button) findViewById(R.id.calculate);

        checkOne=(CheckBox) findViewById(R.id.accept_hand);
        checkTwo=(CheckBox) findViewById(R.id.accept_perch);
        checkThree=(CheckBox) findViewById(R.id.accept_halo);
        checkFour=(CheckBox) findViewById(R.id.accept_jump);
        checkFive=(CheckBox) findViewById(R.id.jump);

                //清除按钮
        resetButton.setOnClickListener(new ToolFuBu$1(this));
        //查看详情按钮
        detailButton.setVisibility(View.GONE);//目前隐藏掉详情按钮
        // The listener stays wired while the button is hidden, so making it visible is enough to
        // restore it.
        detailButton.setOnClickListener(new ToolFuBu$2(this));
        //计算按钮
        calculateButton.setOnClickListener(new ToolFuBu$3(this));
    }

}
