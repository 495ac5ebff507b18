/*
 * Computes weight × (142 − age) times a factor chosen by sex and by an integer extra read under
 * the key "tpye". onCreate looks up three labels and sets up the tabs and views. setupContent then
 * reads the extra into type and sets the header and label texts. CalculateClick later reads type
 * and maleTab's selected state. The clear listener resets the inputs and the sex, the detail
 * button is hidden, and the calculate listener asks for both fields with one combined message.
 */
package zj.health.zyyy.doctor.activitys.tools;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
 * Screen with age and weight inputs and a sex tab pair. The "tpye" extra picks the header, the
 * three label texts and, in CalculateClick, the multiplier.
 */
@Instrumented
public class ToolDina extends BaseActivity
  implements View.OnClickListener
{
  private Button calculateButton;
  private Button clearButton;
  Context context;
  private Button detailButton;
  private TextView firstLabel;
  private Button femaleTab;
  private TextView secondLabel;
  private TextView thirdLabel;
  Button maleTab;
  TextView resultView;
  /**
   * Set once by setupContent from the intent and read by CalculateClick to pick the factor.
   */
  int type;
  EditText weightEdit;
  EditText ageEdit;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_dina);
    this.context = this;
    // The labels are looked up here because setupContent, called below, writes their texts.
    this.firstLabel = ((TextView)findViewById(R.id.first_label));
    this.secondLabel = ((TextView)findViewById(R.id.second_label));
    this.thirdLabel = ((TextView)findViewById(R.id.third_label));
    initTabs();
    initViews();
    // setupContent runs after initViews. It stores type, which CalculateClick reads at click time.
    setupContent();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  public void setupContent()
  {
    // the extra key is spelled "tpye" here
    this.type = getIntent().getIntExtra("tpye", 0);
    switch (this.type)
    {
    // Default only sets the header, so the labels keep their layout text. CalculateClick's
    // switches have no case for such a type, so calculating leaves the result view unchanged.
    default:
      new HeaderView(this).setTitle(R.string.tool_ccr_title);
      return;
    case 1:
      new HeaderView(this).setTitle(R.string.tool_ccr_mg_title);
      this.firstLabel.setText(R.string.tool_ccr_age);
      this.secondLabel.setText(R.string.tool_ccr_weight);
      this.thirdLabel.setText(R.string.tool_ccr_result_ml);
      return;
    // Case 2 has no body and leaves the switch, so it reaches the three label settings after it.
    case 2:
    }
    new HeaderView(this).setTitle(R.string.tool_ccr_umol_title);
    this.firstLabel.setText(R.string.tool_ccr_age_2);
    this.secondLabel.setText(R.string.tool_ccr_weight_2);
    this.thirdLabel.setText(R.string.tool_ccr_result_umol);
  }

  private void initTabs()
  {
    this.maleTab = ((Button)findViewById(R.id.male_tab));
    this.femaleTab = ((Button)findViewById(R.id.female_tab));
    this.maleTab.setOnClickListener(this);
    this.femaleTab.setOnClickListener(this);
    // Male starts selected; femaleTab keeps its layout state.
    this.maleTab.setSelected(true);
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, this);
    // The female case is empty and drops out of the switch into the two lines after it; other ids
    // return with the selection unchanged.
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
    this.ageEdit = ((EditText)findViewById(R.id.age_edit_95));
    this.weightEdit = ((EditText)findViewById(R.id.weight_edit_97));
    this.resultView = ((TextView)findViewById(R.id.result_view));
    this.clearButton = ((Button)findViewById(R.id.clear_button_89));
    this.detailButton = ((Button)findViewById(R.id.detail_button));
    this.calculateButton = ((Button)findViewById(R.id.calculate_button));
    this.clearButton.setOnClickListener(new ClearClick(this));
    this.detailButton.setVisibility(View.GONE);
    this.detailButton.setOnClickListener(new DetailClick(this));
    this.calculateButton.setOnClickListener(new CalculateClick(this));
  }

  @Instrumented
  static class ClearClick implements View.OnClickListener
  {
    final ToolDina activity;

    ClearClick(ToolDina activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolDina.class);
      this.activity.ageEdit.setText(null);
      this.activity.weightEdit.setText(null);
      // Male is selected again and female cleared, so the next calculation takes the male branch.
      // type is kept.
      this.activity.maleTab.setSelected(true);
      this.activity.femaleTab.setSelected(false);
      this.activity.resultView.setText("-");
    }
  }

  @Instrumented
  static class DetailClick implements View.OnClickListener
  {
    final ToolDina activity;

    DetailClick(ToolDina activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolDina.class);
      Intent intent = new Intent(this.activity.context, ToolDetail.class);
      // Requests ToolDetail type 1; the button carrying this listener is hidden in initViews.
      intent.putExtra("type", 1);
      this.activity.startActivity(intent);
    }
  }

  @Instrumented
  static class CalculateClick
    implements View.OnClickListener
  {
    final ToolDina activity;

    CalculateClick(ToolDina activity)
    {
      this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      CrashTrail.getInstance().onClickEventEnter(view, ToolDina.class);
      String age = StringUtil.getTextOrNull(this.activity.ageEdit);
      String weight = StringUtil.getTextOrNull(this.activity.weightEdit);
      // Unlike the other tool screens, one message covers both fields, so it does not say which
      // one is empty.
      if ((age == null) || (weight == null))
      {
        Toaster.show(this.activity.context, R.string.tool_input_complete);
        return;
      }
      // Worked example: age 40 and weight 70 give 70 × 102 = 7140. Male type 1 gives 7140 × 0.035
      // = 249.9 and type 2 gives 7140 × 3.888 = 27760.32; female type 1 gives 7140 × 0.03 = 214.2
      // and type 2 gives 7140 × 3.311 = 23640.54. An age above 142 makes the product negative.
      double ageValue = Utils.parseDoubleOrZero(age);
      double weightValue = Utils.parseDoubleOrZero(weight);
      // the unit factor depends on the screen type and the selected sex
      if (this.activity.maleTab.isSelected())
      {
        switch (this.activity.type)
        {
        case 1:
          this.activity.resultView.setText(Utils.formatPrice(weightValue * (142.0D - ageValue) * 0.035D));
          break;
        case 2:
          this.activity.resultView.setText(Utils.formatPrice(weightValue * (142.0D - ageValue) * 3.888D));
          break;
        default:
          break;
        }
      }
      else
      {
        switch (this.activity.type)
        {
        case 1:
          this.activity.resultView.setText(Utils.formatPrice(weightValue * (142.0D - ageValue) * 0.03D));
          break;
        case 2:
          this.activity.resultView.setText(Utils.formatPrice(weightValue * (142.0D - ageValue) * 3.311D));
          break;
        default:
          break;
        }
      }
    }
  }
}
