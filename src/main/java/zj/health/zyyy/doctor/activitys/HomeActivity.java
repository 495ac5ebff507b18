/*
 * Main screen: a FragmentTabHost with news, contact, working and user fragments, switched by four
 * RadioButtons in which the disabled button marks the current tab. onCreate restores state, binds
 * views, starts a silent update check, builds the tabs and routes the launching intent by its
 * integer type extra. onNewIntent does the same for later intents, or returns to login when "exit"
 * is set. selectedTab ties clicks, tab switching and state restore together. Lifecycle callbacks
 * report to ActivityInfo.
 */
package zj.health.zyyy.doctor.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.NewsQuestionMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.zyyy.doctor.activitys.contact.ContactFragment;
import zj.health.zyyy.doctor.activitys.news.AdvisorsQuestionListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsDiscussionGroupListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsFragment;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsNoticeListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity;
import zj.health.zyyy.doctor.activitys.news.NewsSystemDetailActivity;
import zj.health.zyyy.doctor.activitys.news.NewsWapDetailActivity;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.activitys.user.UserFragment;

@Instrumented
public class HomeActivity extends FragmentActivity implements View.OnClickListener {

	private AppConfig config;

	private FragmentTabHost tabHost;
	/**
	 * Index of the current tab, 0 to 3 in the order setupTabs adds them; it defaults to 0, which
	 * matches the news tab being disabled in onCreate.
	 */
	int selectedTab;


	RadioButton newsTab;
	RadioButton contactTab;
	RadioButton workingTab;
	RadioButton userTab;
	FrameLayout container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.activity_home);

		// Must follow setContentView, since the injector looks the ids up in the inflated layout
		// and throws if any of them is missing.
		ButterKnife.inject(this);
		config = AppConfig.getInstance(this);
		// false is passed as showDialog, so no loading dialog appears for this automatic check.
		UpdateUitl.checkUpdate(this, false);
		newsTab.setOnClickListener(this);
		contactTab.setOnClickListener(this);
		workingTab.setOnClickListener(this);
		userTab.setOnClickListener(this);
		setupTabs();

		// Disabling the news button marks it as current without a click, which keeps selectedTab 0
		// and the buttons in agreement.
		newsTab.setEnabled(false);
		// Routing runs last so that case 8 can click newsTab after the listeners and tabs exist.
		handleIntent(getIntent());
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void setupTabs() {
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// realtabcontent is the view that receives each tab's fragment; the tab order here is the
		// index that selectedTab uses.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		tabHost.addTab(tabHost.newTabSpec("NewsFragment").setIndicator("NewsFragment"), NewsFragment.class, null);
		tabHost.addTab(tabHost.newTabSpec("ContactFragment").setIndicator("ContactFragment"), ContactFragment.class, null);
		tabHost.addTab(tabHost.newTabSpec("WorkingFragment").setIndicator("WorkingFragment"), WorkingNewFragment.class, null);
		tabHost.addTab(tabHost.newTabSpec("UserFragment").setIndicator("UserFragment"), UserFragment.class, null);
	}

	private void handleIntent(Intent intent) {
		if (intent != null) {
			// A missing or zero type means a plain launch with nothing to route; e.g. type 6 with
			// target 42 opens AskOnlineDoctorQuestionAnswerActivity with id 42.
			int type = intent.getIntExtra("type", 0);
			if (type == 0) {
				return;
			}
			// Read once with default 0 and used by cases 6, 7, 8 and 10.
			long target = intent.getLongExtra("target", 0);
			switch (type) {
				case 1:
					startActivity(new Intent(this, NewsQuestionListActivity.class));
					break;
				case 2:
					startActivity(new Intent(this, NewsDiscussionGroupListActivity.class).putExtra("type", "type"));
					break;
				case 3:
					startActivity(new Intent(this, NewsMessagesListActivity.class).putExtra("type", "type"));
					break;
				case 4:
					startActivity(new Intent(this, NewsNoticeListActivity.class).putExtra("type", "type"));
					break;
				case 5:
					startActivity(new Intent(this, AskOnlineDoctorInfoMainActivity.class));
					break;
				case 6:
					startActivity(new Intent(this, AskOnlineDoctorQuestionAnswerActivity.class).putExtra("id", target));
					break;
				case 7:
					startActivity(new Intent(this, NewsQuestionTalkActivity.class).putExtra("target", target).putExtra("flag", 0));
					break;
				// Case 8 first switches to the news tab by clicking its button, which runs
				// onClick, then opens the chat with target and name.
				case 8:
					// 即时通讯
					newsTab.performClick();
					final String name = intent.getStringExtra("name");
					startActivity(new Intent(this, NewsInstantMessagingTalkActivity.class)
							.putExtra("target", target).putExtra("name", name));
					break;
				case 10:
					startActivity(new Intent(this, NewsSystemDetailActivity.class)
							.putExtra("content", intent.getStringExtra("content")).putExtra("target", target));
					break;
				case 11:
					startActivity(new Intent(this, NewsWapDetailActivity.class)
							.putExtra("url", intent.getStringExtra("url")).putExtra("title", intent.getStringExtra("title")));
					break;
				case 12:
					startActivity(new Intent(this, AdvisorsQuestionListActivity.class));
					break;
				case 13:
					Intent ii = new Intent(this, NewsQuestionMessagingTalkActivity.class);
					// Case 13 takes its target from target_id rather than target, and passes the
					// fu_fei string as the type extra.
					ii.putExtra("target", intent.getLongExtra("target_id", 0));
					ii.putExtra("is_over", intent.getStringExtra("is_over"));
					ii.putExtra("flag", 1);
					ii.putExtra("task_type", 1);
					ii.putExtra("type", intent.getStringExtra("fu_fei"));
					startActivity(ii);
					break;
				// Unlisted values, such as 9, are ignored.
				default:
					break;
			}
		}
	}

	private void updateTabStates() {
		newsTab.setEnabled(true);
		contactTab.setEnabled(true);
		workingTab.setEnabled(true);
		userTab.setEnabled(true);
		// All buttons are enabled first, then the current one is disabled; a selectedTab outside 0
		// to 3 leaves them all enabled.
		switch (selectedTab) {
			case 0:
				newsTab.setEnabled(false);
				break;
			case 1:
				contactTab.setEnabled(false);
				break;
			case 2:
				workingTab.setEnabled(false);
				break;
			case 3:
				userTab.setEnabled(false);
				break;
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		// Brings the button states back in line with selectedTab once the helper has run.
		updateTabStates();
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		InstanceStateHelper.saveInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// UpdateUitl's exit listener sends this extra with CLEAR_TOP and SINGLE_TOP, which
		// delivers it here to the existing instance; the user is sent to LoginActivity and this
		// screen closes.
		if (intent.getBooleanExtra("exit", false)) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		} else {
			handleIntent(intent);
		}
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		// When hospital_id is empty or missing, a default id and name are stored.
		if (TextUtils.isEmpty(config.getProperty("hospital_id"))) {
			config.putProperty("hospital_id", "1972");
			config.putProperty("hospital_name", "示例医疗中心");
		}
		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, this);
		// Same pattern as updateTabStates but driven by the clicked id; an id outside the four
		// cases keeps the previous selectedTab, and the clicked view is still disabled.
		newsTab.setEnabled(true);
		contactTab.setEnabled(true);
		workingTab.setEnabled(true);
		userTab.setEnabled(true);
		switch (v.getId()) {
			case R.id.activity_1:
				selectedTab = 0;
				break;
			case R.id.activity_2:
				selectedTab = 1;
				break;
			case R.id.activity_3:
				selectedTab = 2;
				break;
			case R.id.activity_4:
				selectedTab = 3;
				break;
		}
		tabHost.setCurrentTab(selectedTab);
		v.setEnabled(false);
	}

	@Override
	public void finish() {
		super.finish();
		ActivityInfo.finishActivity(getClass().getName());
	}

	@Override
	public void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}

	@Override
	public void onStart() {
		ActivityInfo.onStartTrace(getClass().getSimpleName());
		super.onStart();
		ActivityInfo.endStartTrace(getClass().getSimpleName());
	}

	@Override
	public void onStop() {
		super.onStop();
		ActivityInfo.stopActivity();
	}
}
