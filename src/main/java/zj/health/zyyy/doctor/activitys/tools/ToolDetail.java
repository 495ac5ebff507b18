package zj.health.zyyy.doctor.activitys.tools;

import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Shows a title and a header chosen by the "type" extra. The screens here send 0 or 1.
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
    setContentView(2130903061);
    // A missing extra reads as 0, the same as type 0.
    this.type = getIntent().getIntExtra("type", 0);
    this.titleView = ((TextView)findViewById(2131427475));
    // Types outside 0–4 keep the layout's title text, and setupHeader then adds no HeaderView.
    switch (this.type)
    {
    case 0:
      this.titleView.setText(2131492947);
      break;
    case 1:
      this.titleView.setText(2131493410);
      break;
    case 2:
      this.titleView.setText(2131493276);
      break;
    case 3:
      this.titleView.setText(2131493950);
      break;
    case 4:
      this.titleView.setText(2131493277);
      break;
    default:
      break;
    }
    setupHeader();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  public void setupHeader()
  {
    switch (this.type)
    {
    default:
      return;
    case 0:
      new HeaderView(this).setTitle(2131493563);
      return;
    case 1:
      new HeaderView(this).setTitle(2131493564);
      return;
    case 2:
      new HeaderView(this).setTitle(2131493565);
      return;
    case 3:
      new HeaderView(this).setTitle(2131493566);
      return;
    // Case 4 drops out of the switch to the header call below.
    case 4:
    }
    new HeaderView(this).setTitle(2131493567);
  }
}
