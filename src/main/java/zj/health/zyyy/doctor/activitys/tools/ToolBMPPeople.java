package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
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
 * Body-surface-area screen with a male/female tab pair. The sex exists only as the tabs' selected
 * state, which ToolBMPPeople$3 reads through maleTab.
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
  SpannableString resultSpannable;
  EditText weightEdit;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(2130903074);
    new HeaderView(this).setTitle(2131493759);
    initTabs();
    initViews();
    // context is set after initViews. This works because the listeners only read it when clicked.
    this.context = this;
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  private void initTabs()
  {
    this.maleTab = ((Button)findViewById(2131427468));
    this.femaleTab = ((Button)findViewById(2131427469));
    this.maleTab.setOnClickListener(this);
    this.femaleTab.setOnClickListener(this);
    // Male is the starting selection.
    this.maleTab.setSelected(true);
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, this);
    // Only the two tab ids act. The female case drops out of the switch into the two lines after
    // it, and any other id returns.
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
    this.weightEdit = ((EditText)findViewById(2131427462));
    this.heightEdit = ((EditText)findViewById(2131427463));
    this.resultView = ((TextView)findViewById(2131427464));
    this.clearButton = ((Button)findViewById(2131427465));
    this.detailButton = ((Button)findViewById(2131427467));
    this.calculateButton = ((Button)findViewById(2131427466));
    this.clearButton.setOnClickListener(new ToolBMPPeople$1(this));
    this.detailButton.setOnClickListener(new ToolBMPPeople$2(this));
    this.calculateButton.setOnClickListener(new ToolBMPPeople$3(this));
  }
}
