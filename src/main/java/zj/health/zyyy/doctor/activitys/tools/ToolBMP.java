package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Body-mass-index screen. The calculation runs in ToolBMP$3, which reads the three package-private
 * fields and context below.
 */
@Instrumented
public class ToolBMP extends BaseActivity {
    private Button clearButton;
    private Button detailButton;
    private Button calculateButton;
    EditText weightEdit;
    EditText heightEdit;
    EditText bmiEdit;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket all of onCreate, so an exception before the end call skips it.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(2130903058);
        new HeaderView(this).setTitle(2131493537);
        context = this;
        initViews();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initViews() {
        weightEdit = (EditText) findViewById(2131427462);
        heightEdit = (EditText) findViewById(2131427463);
        bmiEdit = (EditText) findViewById(2131427464);
        clearButton = (Button) findViewById(2131427465);
        detailButton = (Button) findViewById(2131427467);
        calculateButton = (Button) findViewById(2131427466);
        // Listeners are bound last, after every field they touch has been assigned.
        clearButton.setOnClickListener(new ToolBMP$1(this));
        detailButton.setOnClickListener(new ToolBMP$2(this));
        calculateButton.setOnClickListener(new ToolBMP$3(this));
    }
}
