/*
 * Estimates a daily energy figure from height, weight and age with sex-specific coefficients,
 * multiplied by a factor set by three activity-level radio buttons. onCreate stores the context
 * and sets up the male/female tabs, whose clicks this activity handles itself. It then sets up the
 * views, attaching static listeners that hold the activity. The calculate listener picks the
 * factor, checks the three inputs in the order weight, height, age, and writes the formatted
 * product into resultEdit. The clear listener resets the inputs, the activity level and the sex;
 * the detail button is hidden, though its listener still opens ToolDetail with type 0.
 */
package zj.health.zyyy.doctor.activitys.tools;

import zj.health.zyyy.doctor.R;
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
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

/**
 * Screen taking height, weight, age, sex and one of three activity levels. CalculateClick reads
 * all of them through the package-private fields.
 */
@Instrumented
public class ToolChuangshang extends BaseActivity
  implements View.OnClickListener
{
  private Button calculateButton;
  private Button clearButton;
  Context context;
  private Button detailButton;
  private Button femaleTab;
  EditText heightEdit;
  Button maleTab;
  EditText resultEdit;
  EditText weightEdit;
  EditText ageEdit;
  RadioButton activityLowRadio;
  RadioButton activityMidRadio;
  RadioButton activityHighRadio;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_chuangshang);
    new HeaderView(this).setTitle(R.string.tool_energy_title);
    // context is assigned before the tabs and views are set up, and the listeners read it only
    // when clicked.
    this.context = this;
    initTabs();
    initViews();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  private void initTabs()
  {
    this.maleTab = ((Button)findViewById(R.id.male_tab));
    this.femaleTab = ((Button)findViewById(R.id.female_tab));
    this.maleTab.setOnClickListener(this);
    this.femaleTab.setOnClickListener(this);
    // Male starts selected; femaleTab keeps whatever state the layout gives it.
    this.maleTab.setSelected(true);
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, this);
    // The female case is empty and drops out of the switch into the two lines below it; any other
    // id returns with the selection unchanged.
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
    this.heightEdit = ((EditText)findViewById(R.id.height_edit));
    this.weightEdit = ((EditText)findViewById(R.id.weight_edit));
    this.ageEdit = ((EditText)findViewById(R.id.age_edit));
    this.resultEdit = ((EditText)findViewById(R.id.result_edit));
    this.clearButton = ((Button)findViewById(R.id.clear_button_89));
    this.detailButton = ((Button)findViewById(R.id.detail_button));
    this.detailButton.setVisibility(View.GONE);
    this.calculateButton = ((Button)findViewById(R.id.calculate_button));
    this.activityLowRadio = ((RadioButton)findViewById(R.id.radio1));
    this.activityMidRadio = ((RadioButton)findViewById(R.id.radio2));
    this.activityHighRadio = ((RadioButton)findViewById(R.id.activity_high_radio));
    this.clearButton.setOnClickListener(new ClearClick(this));
    this.detailButton.setVisibility(View.GONE);
    this.detailButton.setOnClickListener(new DetailClick(this));
    this.calculateButton.setOnClickListener(new CalculateClick(this));
  }

  @Instrumented
  static class ClearClick implements View.OnClickListener
  {
    final ToolChuangshang activity;

    ClearClick(ToolChuangshang activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolChuangshang.class);
      this.activity.heightEdit.setText(null);
      this.activity.weightEdit.setText(null);
      this.activity.ageEdit.setText(null);
      // Checking the low radio makes the low level the starting choice again, giving factor 1.0
      // when it is the only one checked.
      this.activity.activityLowRadio.setChecked(true);
      this.activity.resultEdit.setText("-");
      // Male is selected again and female cleared, so the next calculation takes the male branch.
      this.activity.maleTab.setSelected(true);
      this.activity.femaleTab.setSelected(false);
    }
  }

  @Instrumented
  static class DetailClick implements View.OnClickListener
  {
    final ToolChuangshang activity;

    DetailClick(ToolChuangshang activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolChuangshang.class);
      Intent intent = new Intent(this.activity.context, ToolDetail.class);
      // Type 0 requests ToolDetail's general text and title.
      intent.putExtra("type", 0);
      this.activity.startActivity(intent);
    }
  }

  @Instrumented
  static class CalculateClick
    implements View.OnClickListener
  {
    /**
     * Last formatted result; it lives as long as this listener but is written and read only inside
     * onClick.
     */
    private String resultText;
    final ToolChuangshang activity;

    CalculateClick(ToolChuangshang activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolChuangshang.class);
      // factor picked by the checked radio button, 0 when none is checked
      float factor = 0.0F;
      // The three checks run in the order low, mid, high, so if more than one radio reads as
      // checked, the later one's factor wins.
      if (this.activity.activityLowRadio.isChecked())
        factor = 1.0F;
      if (this.activity.activityMidRadio.isChecked())
        factor = 1.2F;
      if (this.activity.activityHighRadio.isChecked())
        factor = 1.4F;
      String height = StringUtil.getTextOrNull(this.activity.heightEdit);
      String weight = StringUtil.getTextOrNull(this.activity.weightEdit);
      String age = StringUtil.getTextOrNull(this.activity.ageEdit);
      // Each empty field ends the click with its own message; with several empty, only the first
      // in the order weight, height, age is reported.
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
      if (age == null)
      {
        Toaster.show(this.activity.context, R.string.tool_input_age);
        return;
      }
      double heightValue = Utils.parseDoubleOrZero(height);
      double weightValue = Utils.parseDoubleOrZero(weight);
      // Further factor cases: the male example at the mid level is 1.2 × 1696 = 2035.2, and the
      // female example at the high level is 1.4 × 1378 = 1929.2, each before formatPrice.
      double ageValue = Utils.parseDoubleOrZero(age);
      // The factor scales the whole basal term. Example, male, 175, 70, age 30, low level: 875 + 959 +
      // 66 − 204 = 1696. Female, 160, 60, age 30, low level: 288 + 576 + 655 − 141 = 1378.
      if (this.activity.maleTab.isSelected())
        this.resultText = Utils.formatPrice(factor * (heightValue * 5.0D + (weightValue * 13.7D + 66.0D) - ageValue * 6.8D));
      else
        this.resultText = Utils.formatPrice(factor * (heightValue * 1.8D + (weightValue * 9.6D + 655.0D) - ageValue * 4.7D));
      this.activity.resultEdit.setText(this.resultText);
    }
  }
}
