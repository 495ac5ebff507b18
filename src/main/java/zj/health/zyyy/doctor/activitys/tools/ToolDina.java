package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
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

/**
 * Screen with age and weight inputs and a sex tab pair. The "tpye" extra picks the header, the
 * three label texts and, in ToolDina$3, the multiplier.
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
  int type;
  EditText weightEdit;
  EditText ageEdit;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(2130903062);
    this.context = this;
    // The labels must be found before setupContent, which sets their text.
    this.firstLabel = ((TextView)findViewById(2131427476));
    this.secondLabel = ((TextView)findViewById(2131427478));
    this.thirdLabel = ((TextView)findViewById(2131427480));
    initTabs();
    initViews();
    // setupContent runs after initViews. It stores type, which ToolDina$3 reads at click time.
    setupContent();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  public void setupContent()
  {
    // the extra key is spelled "tpye" here
    this.type = getIntent().getIntExtra("tpye", 0);
    // A missing extra or any value other than 1 or 2 sets only the header and leaves the labels as
    // the layout has them. Case 2 drops out of the switch to the lines below.
    switch (this.type)
    {
    default:
      new HeaderView(this).setTitle(2131493768);
      return;
    case 1:
      new HeaderView(this).setTitle(2131493760);
      this.firstLabel.setText(2131493761);
      this.secondLabel.setText(2131493762);
      this.thirdLabel.setText(2131493763);
      return;
    case 2:
    }
    new HeaderView(this).setTitle(2131493764);
    this.firstLabel.setText(2131493765);
    this.secondLabel.setText(2131493766);
    this.thirdLabel.setText(2131493767);
  }

  private void initTabs()
  {
    this.maleTab = ((Button)findViewById(2131427468));
    this.femaleTab = ((Button)findViewById(2131427469));
    this.maleTab.setOnClickListener(this);
    this.femaleTab.setOnClickListener(this);
    this.maleTab.setSelected(true);
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, this);
    // The female case drops past the switch, and other ids return.
    switch (view.getId())
    {
    default:
      return;
    case 2131427468:
      this.maleTab.setSelected(true);
      this.femaleTab.setSelected(false);
      return;
    case 2131427469:
    }
    this.maleTab.setSelected(false);
    this.femaleTab.setSelected(true);
  }

  private void initViews()
  {
    this.ageEdit = ((EditText)findViewById(2131427477));
    this.weightEdit = ((EditText)findViewById(2131427479));
    this.resultView = ((TextView)findViewById(2131427464));
    this.clearButton = ((Button)findViewById(2131427465));
    this.detailButton = ((Button)findViewById(2131427467));
    this.calculateButton = ((Button)findViewById(2131427466));
    this.clearButton.setOnClickListener(new ToolDina$1(this));
    // 8 is View.GONE, so the ToolDetail listener bound below sits on a hidden button.
    this.detailButton.setVisibility(8);
    this.detailButton.setOnClickListener(new ToolDina$2(this));
    this.calculateButton.setOnClickListener(new ToolDina$3(this));
  }
}
