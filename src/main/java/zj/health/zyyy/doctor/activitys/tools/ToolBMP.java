/*
 * Computes body mass index from a weight and a height typed into two fields and writes the
 * formatted value into a third field. onCreate inflates the layout, sets the header title and
 * stores the activity as context. initViews then looks up the views and attaches one static
 * listener per button, each holding the activity. The clear listener resets the inputs and shows
 * "-", the detail listener opens ToolDetail with type 0, and the calculate listener checks both
 * inputs before it divides.
 */
package zj.health.zyyy.doctor.activitys.tools;

import zj.health.zyyy.doctor.R;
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
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

/**
 * Body-mass-index screen. The calculation runs in CalculateClick, which reads the three package-private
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
        // The trace calls bracket the whole of onCreate, so the end call runs only if setup
        // finishes without throwing.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_bmp);
        new HeaderView(this).setTitle(R.string.tool_bmi_title);
        // Kept in a field so the static listener classes can reach a Context; they read it only
        // when clicked, after onCreate has returned.
        context = this;
        initViews();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initViews() {
        weightEdit = (EditText) findViewById(R.id.weight_edit);
        heightEdit = (EditText) findViewById(R.id.height_edit);
        bmiEdit = (EditText) findViewById(R.id.result_view);
        clearButton = (Button) findViewById(R.id.clear_button_89);
        detailButton = (Button) findViewById(R.id.detail_button);
        calculateButton = (Button) findViewById(R.id.calculate_button);
        clearButton.setOnClickListener(new ClearClick(this));
        detailButton.setOnClickListener(new DetailClick(this));
        calculateButton.setOnClickListener(new CalculateClick(this));
    }

    @Instrumented
    static class ClearClick implements View.OnClickListener
    {
      final ToolBMP activity;

      ClearClick(ToolBMP activity)
      {
        this.activity = activity;
      }

      @Override
      public void onClick(View view)
      {
        CrashTrail.getInstance().onClickEventEnter(view, ToolBMP.class);
        // Both inputs are emptied, while the result field gets "-" rather than empty text, the
        // same placeholder every tool screen here uses on clear.
        this.activity.weightEdit.setText(null);
        this.activity.heightEdit.setText(null);
        this.activity.bmiEdit.setText("-");
      }
    }

    @Instrumented
    static class DetailClick implements View.OnClickListener
    {
      final ToolBMP activity;

      DetailClick(ToolBMP activity)
      {
        this.activity = activity;
      }

      @Override
      public void onClick(View view)
      {
        CrashTrail.getInstance().onClickEventEnter(view, ToolBMP.class);
        Intent intent = new Intent(this.activity.context, ToolDetail.class);
        // Type 0 makes ToolDetail show its general text and title.
        intent.putExtra("type", 0);
        this.activity.startActivity(intent);
      }
    }

    @Instrumented
    static class CalculateClick
      implements View.OnClickListener
    {
      final ToolBMP activity;

      CalculateClick(ToolBMP activity)
      {
        this.activity = activity;
      }

      @Override
      public void onClick(View view)
      {
        CrashTrail.getInstance().onClickEventEnter(view, ToolBMP.class);
        String weight = StringUtil.getTextOrNull(this.activity.weightEdit);
        String height = StringUtil.getTextOrNull(this.activity.heightEdit);
        // Weight is checked first, so with both fields empty only the weight message is shown.
        if (weight == null)
        {
          Toaster.show(this.activity.context, R.string.tool_input_weight);
          return;
        }
        if (height == null)
        {
          Toaster.show(this.activity.context, R.string.tool_input_height);
          return;
        }
        // Worked example: weight 70 and height 175 give 10000 × 70 / 30625 ≈ 22.86 before
        // formatPrice. A height that parses to 0 makes the double division yield Infinity, or NaN
        // when weight is 0 too, and that value is handed to formatPrice.
        double heightValue = Utils.parseDoubleOrZero(height);
        double weightValue = Utils.parseDoubleOrZero(weight);
        // BMI with the height given in centimetres
        this.activity.bmiEdit.setText(Utils.formatPrice(1.0D * 10000.0D * weightValue / (heightValue * heightValue)));
      }
    }
}
