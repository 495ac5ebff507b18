/*
 * Shows a tab screen with two drawing tabs, one for TuyaFingerActivity and one for
 * TuyaPanActivity. Each tab is started with the bah, baby_id and activity_flag extras read from
 * this activity's own intent. The tab indicators come from two inflated layouts, while two buttons
 * from paint_activity switch tabs and keep their selected state matching the current tab. The
 * lifecycle overrides only wrap the superclass calls with ActivityInfo tracing, and onClick
 * reports each click to CrashTrail first.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.R;

/**
 * 画图界面主类
 *
 */
@Instrumented
public class PaintActivity extends TabActivity implements OnClickListener {

	private Button tab1Button;
	private Button tab2Button;

	private TabHost tabHost;
	/**
	 * Copied from the launch intent in onCreate and passed unchanged to both tabs.
	 */
	private String bah;
	private String babyId;
	private int activityFlag;

	private LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);

		//设置不显示标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.paint_activity);

		bah = getIntent().getStringExtra("bah");
		babyId = getIntent().getStringExtra("baby_id");
		// Defaults to 0 when the extra is absent.
		activityFlag = getIntent().getIntExtra("activity_flag", 0);
		inflater = LayoutInflater.from(this);


		// paint_activity must contain a TabHost with the id android:id/tabhost for TabActivity to
		// find it.
		tabHost = getTabHost();
		TabSpec spec;
		Intent intent;//Reusable Intent for each tab


		intent = new Intent(this, TuyaFingerActivity.class).putExtra("bah", bah).putExtra("baby_id", babyId).putExtra("activity_flag", activityFlag);
		spec = tabHost.newTabSpec("tab1").setIndicator(createTabIndicator(0)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent(this, TuyaPanActivity.class).putExtra("bah", bah).putExtra("baby_id", babyId).putExtra("activity_flag", activityFlag);
		spec = tabHost.newTabSpec("tab2").setIndicator(createTabIndicator(1)).setContent(intent);
		tabHost.addTab(spec);

		// Tab 0 is shown first, which is why only tab1Button is marked selected below.
		tabHost.setCurrentTab(0);

		tab1Button = (Button) findViewById(R.id.tab_tuya_button01);
		tab1Button.setSelected(true);
		tab1Button.setOnClickListener(this);

		tab2Button = (Button) findViewById(R.id.tab_tuya_button02);
		tab2Button.setOnClickListener(this);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, this);
		// Each button shows its tab and flips both selected states, so exactly one button looks
		// selected.
		switch (v.getId()) {
			case R.id.tab_tuya_button01:
				tabHost.setCurrentTab(0);
				tab1Button.setSelected(true);
				tab2Button.setSelected(false);
				break;
			case R.id.tab_tuya_button02:
				tabHost.setCurrentTab(1);
				tab1Button.setSelected(false);
				tab2Button.setSelected(true);
				break;
			default:
				break;
		}
	}

	/**
	 * Only 0 and 1 map to a layout; any other type returns null.
	 */
	private View createTabIndicator(int type) {
		View v = null;
		if (type == 0) {
			// Inflated with no parent, leaving the tab widget to attach it.
			v = inflater.inflate(R.layout.tab_tuya_button_item01, null);
		} else if (type == 1) {
			v = inflater.inflate(R.layout.tab_tuya_button_item02, null);
		}
		return v;
	}
	@Override
	public void finish(){
		super.finish();
		ActivityInfo.finishActivity(getClass().getName());
	}
	@Override
	public void onPause(){
		// The trace call comes before super.onPause, while onStop and finish report after the
		// superclass call.
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}
	@Override
	public void onResume(){
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		ActivityInfo.endResumeTrace(getClass().getName());
	}
	@Override
	public void onStart(){
		ActivityInfo.onStartTrace(getClass().getSimpleName());
		super.onStart();
		ActivityInfo.endStartTrace(getClass().getSimpleName());
	}
	@Override
	public void onStop(){
		super.onStop();
		ActivityInfo.stopActivity();
	}
}
