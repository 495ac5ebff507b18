package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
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

/**
 * Screen taking height, weight, age, sex and one of three activity levels. ToolChuangshang$3 reads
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
    setContentView(2130903060);
    new HeaderView(this).setTitle(2131493562);
    this.context = this;
    initTabs();
    initViews();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  private void initTabs()
  {
    this.maleTab = ((Button)findViewById(2131427468));
    this.femaleTab = ((Button)findViewById(2131427469));
    this.maleTab.setOnClickListener(this);
    this.femaleTab.setOnClickListener(this);
    // Male is the starting selection, and the clear handler selects it again.
    this.maleTab.setSelected(true);
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, this);
    // Only the tab ids act. The female case drops out of the switch into the lines below, and any
    // other id returns.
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
    this.heightEdit = ((EditText)findViewById(2131427463));
    this.weightEdit = ((EditText)findViewById(2131427462));
    this.ageEdit = ((EditText)findViewById(2131427470));
    this.resultEdit = ((EditText)findViewById(2131427474));
    this.clearButton = ((Button)findViewById(2131427465));
    this.detailButton = ((Button)findViewById(2131427467));
    // 8 is View.GONE. The detail button is hidden here and again below, so its listener is bound
    // but cannot be reached by a tap while hidden.
    this.detailButton.setVisibility(8);
    this.calculateButton = ((Button)findViewById(2131427466));
    this.activityLowRadio = ((RadioButton)findViewById(2131427471));
    this.activityMidRadio = ((RadioButton)findViewById(2131427472));
    this.activityHighRadio = ((RadioButton)findViewById(2131427473));
    this.clearButton.setOnClickListener(new ToolChuangshang$1(this));
    this.detailButton.setVisibility(8);
    this.detailButton.setOnClickListener(new ToolChuangshang$2(this));
    this.calculateButton.setOnClickListener(new ToolChuangshang$3(this));
  }
}
