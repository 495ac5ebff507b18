/*
 * Shows an explanatory text and a header title for one of five calculator tools, chosen by the
 * integer "type" extra that the tool screens put in their Intent.
 */
package zj.health.zyyy.doctor.activitys.tools;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Values 0 to 4 pick a text and a matching title; a missing extra reads as 0, and any other value
 * leaves the layout's text and sets no header title.
 */
@Instrumented
public class ToolDetail extends BaseActivity
{
  private int type;
  private TextView titleView;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_detail);
    this.type = getIntent().getIntExtra("type", 0);
    this.titleView = ((TextView)findViewById(R.id.title_view_93));
    switch (this.type)
    {
    case 0:
      this.titleView.setText(R.string.tool_detail_text_general);
      break;
    case 1:
      this.titleView.setText(R.string.tool_detail_text_bsa);
      break;
    case 2:
      this.titleView.setText(R.string.tool_detail_text_na);
      break;
    case 3:
      this.titleView.setText(R.string.tool_detail_text_fluid);
      break;
    case 4:
      this.titleView.setText(R.string.tool_detail_text_ccr);
      break;
    default:
      break;
    }
    setupHeader();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  public void setupHeader()
  {
    // Cases 0 to 3 return after setting their title; case 4 has no body, leaves the switch and
    // reaches the ccr title call below, while default returns without a title.
    switch (this.type)
    {
    default:
      return;
    case 0:
      new HeaderView(this).setTitle(R.string.tool_detail_title_general);
      return;
    case 1:
      new HeaderView(this).setTitle(R.string.tool_detail_title_bsa);
      return;
    case 2:
      new HeaderView(this).setTitle(R.string.tool_detail_title_na);
      return;
    case 3:
      new HeaderView(this).setTitle(R.string.tool_detail_title_fluid);
      return;
    case 4:
    }
    new HeaderView(this).setTitle(R.string.tool_detail_title_ccr);
  }
}
