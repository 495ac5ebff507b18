/*
 * Computes body surface area from weight and height, with one of two coefficient sets chosen by a
 * male/female tab pair, and shows the value with a superscript "2" in the unit. onCreate wires the
 * tabs first, and this activity handles their clicks itself. It then wires the views, whose
 * buttons get static listeners holding the activity. The calculate listener checks the edits,
 * picks the coefficients from maleTab's selected state and builds a SpannableString for the result
 * view. The clear listener resets the inputs, and the detail listener opens ToolDetail with type
 * 1.
 */
package zj.health.zyyy.doctor.activitys.tools;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

/**
 * Body-surface-area screen with a male/female tab pair. The sex exists only as the tabs' selected
 * state, which CalculateClick reads through maleTab.
 */
@Instrumented
public class ToolBMPPeople extends BaseActivity
  implements View.OnClickListener
{
  private Button calculateButton;
  private Button clearButton;
  Context context;
  private Button detailButton;
  private Button femaleTab;
  EditText heightEdit;
  Button maleTab;
  TextView resultView;
  /**
   * Holds the most recent result span; it is replaced on every calculation and then set on
   * resultView.
   */
  SpannableString resultSpannable;
  EditText weightEdit;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_bmppeople);
    new HeaderView(this).setTitle(R.string.tool_bsa_title);
    initTabs();
    initViews();
    // context is assigned after initViews attaches the listeners; that order works because they
    // read it only on click, after onCreate returns.
    this.context = this;
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  private void initTabs()
  {
    this.maleTab = ((Button)findViewById(R.id.male_tab));
    this.femaleTab = ((Button)findViewById(R.id.female_tab));
    this.maleTab.setOnClickListener(this);
    this.femaleTab.setOnClickListener(this);
    // Male is the starting selection; femaleTab is not touched here, so its state comes from the
    // layout.
    this.maleTab.setSelected(true);
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, this);
    // The female case has no statements and leaves the switch, reaching the two lines after it;
    // ids other than the two tabs return without changing the selection.
    switch (view.getId())
    {
    default:
      return;
    case R.id.male_tab:
      this.maleTab.setSelected(true);
      this.femaleTab.setSelected(false);
      return;
    case R.id.female_tab:
    }
    this.maleTab.setSelected(false);
    this.femaleTab.setSelected(true);
  }

  private void initViews()
  {
    this.weightEdit = ((EditText)findViewById(R.id.weight_edit));
    this.heightEdit = ((EditText)findViewById(R.id.height_edit));
    this.resultView = ((TextView)findViewById(R.id.result_view));
    this.clearButton = ((Button)findViewById(R.id.clear_button_89));
    this.detailButton = ((Button)findViewById(R.id.detail_button));
    this.calculateButton = ((Button)findViewById(R.id.calculate_button));
    this.clearButton.setOnClickListener(new ClearClick(this));
    this.detailButton.setOnClickListener(new DetailClick(this));
    this.calculateButton.setOnClickListener(new CalculateClick(this));
  }

  @Instrumented
  static class ClearClick implements View.OnClickListener
  {
    final ToolBMPPeople activity;

    ClearClick(ToolBMPPeople activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolBMPPeople.class);
      this.activity.weightEdit.setText(null);
      this.activity.heightEdit.setText(null);
      this.activity.resultView.setText("-");
    }
  }

  @Instrumented
  static class DetailClick implements View.OnClickListener
  {
    final ToolBMPPeople activity;

    DetailClick(ToolBMPPeople activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolBMPPeople.class);
      Intent intent = new Intent(this.activity.context, ToolDetail.class);
      // Type 1 selects the body-surface-area text and title in ToolDetail.
      intent.putExtra("type", 1);
      this.activity.startActivity(intent);
    }
  }

  @Instrumented
  static class CalculateClick
    implements View.OnClickListener
  {
    final ToolBMPPeople activity;

    CalculateClick(ToolBMPPeople activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolBMPPeople.class);
      String weight = StringUtil.getTextOrNull(this.activity.weightEdit);
      String height = StringUtil.getTextOrNull(this.activity.heightEdit);
      // Same order as ToolBMP.CalculateClick: weight is checked before height, and either empty field ends the
      // click with a message.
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
      // Worked example: male, weight 70, height 175 gives 0.889 + 1.06225 − 0.0698 = 1.88145;
      // female, weight 60, height 160 gives 0.756 + 0.9376 − 0.0461 = 1.6475. Each is passed to
      // formatPriceThreeDecimals before " m2" is appended.
      double heightValue = Utils.parseDoubleOrZero(height);
      double weightValue = Utils.parseDoubleOrZero(weight);
      // body surface area in square metres, with separate coefficients by sex
      String result = (this.activity.maleTab.isSelected()
          ? Utils.formatPriceThreeDecimals(weightValue * 0.0127D + heightValue * 0.00607D - 0.0698D)
          : Utils.formatPriceThreeDecimals(weightValue * 0.0126D + heightValue * 0.00586D - 0.0461D)) + " m2";
      // The span runs from the character after the first "m" to the end of the string, which with
      // the appended " m2" suffix is the trailing "2".
      this.activity.resultSpannable = new SpannableString(result);
      // raise the "2" after "m"
      this.activity.resultSpannable.setSpan(new SuperscriptSpan(), 1 + result.indexOf("m"), result.length(), 17);
      this.activity.resultView.setText(this.activity.resultSpannable);
    }
  }
}
