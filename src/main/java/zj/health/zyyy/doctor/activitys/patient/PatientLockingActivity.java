/*
 * Drives the patient-lock pattern screen in two modes chosen by lockFlag. In setup mode (0) the
 * user draws a pattern twice, and matching entries become a code string handed to the
 * security-question screen. In check mode (1) each pattern's code string goes to LockingCheckTask.
 * onResume picks the mode: a "flag" extra of -1 forces setup, otherwise LockingIsSetedTask runs,
 * and a String reaching onSuccess sets the mode through onLockCheckResult. applySettings then
 * loads grid and pattern limits from shared preferences into both PatternGenerator and
 * LockPatternView.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.patient.lockView.EmergencyExit;
import zj.health.zyyy.doctor.activitys.patient.lockView.LockPatternView;
import zj.health.zyyy.doctor.activitys.patient.lockView.PatternGenerator;
import zj.health.zyyy.doctor.activitys.patient.lockView.Point;
import zj.health.zyyy.doctor.activitys.patient.lockView.task.LockingCheckTask;
import zj.health.zyyy.doctor.activitys.patient.lockView.task.LockingIsSetedTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class PatientLockingActivity extends BaseLoadingActivity {

	LockPatternView patternView;
	TextView forgetButton;
	TextView settingText;

	protected SharedPreferences prefs;
	protected PatternGenerator patternGenerator;
	/**
	 * These fields mirror the values last pushed to the view and generator, which lets
	 * applySettings skip values that have not changed.
	 */
	protected int gridLength;
	protected int patternMin;
	protected int patternMax;
	protected String highlightMode;
	protected boolean tactileFeedback;
	// 0 表示初始化状态。1表示已经生成密码
	int lockFlag = 1;
	// 0 表示密码一 1表示初始化密码
	int lockSetting = 0;
	/**
	 * Holds the points of the first setup entry until the second entry is compared with it.
	 */
	List savedPattern = new ArrayList();
	// 剩余可输错密码次数
	int passwordError = 5;

	/**
	 * The default handler found in onCreate and the wrapper installed over it. onDestroy needs
	 * both to put the old handler back.
	 */
	private Thread.UncaughtExceptionHandler previousHandler;
	private Thread.UncaughtExceptionHandler installedHandler;

	@Override
	public void onSuccess(Object result) {
		onLockCheckResult((String) result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.patient_setting_pattern);

		ButterKnife.inject(this);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		if (prefs.getBoolean("exited_hard", false)) {
			prefs.edit().putBoolean("exited_hard", false).commit();
		}

		// The generator and the injected patternView must exist before the state restore below,
		// because setGridLength and the other setters write to both.
		patternGenerator = new PatternGenerator();
		final Thread.UncaughtExceptionHandler ueh = Thread
				.getDefaultUncaughtExceptionHandler();
		previousHandler = ueh;
		// Wraps the current default handler. An OutOfMemoryError first triggers EmergencyExit.exit
		// with this activity, and every throwable still reaches the previous handler.
		installedHandler = new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e) {
				if (e instanceof OutOfMemoryError) {
					EmergencyExit.exit(PatientLockingActivity.this);
				}
				ueh.uncaughtException(t, e);
			}
		};
		Thread.setDefaultUncaughtExceptionHandler(installedHandler);

		if (savedInstanceState != null) {
			setGridLength(savedInstanceState.getInt("grid_length"));
			setPatternMin(savedInstanceState.getInt("pattern_min"));
			setPatternMax(savedInstanceState.getInt("pattern_max"));
			setHighlightMode(savedInstanceState.getString("highlight"));
			patternView.setPattern(savedInstanceState
					.getParcelableArrayList("pattern"));
		}

		patternView.setPracticeMode(true);
		patternView.invalidate();

		patternView
				.setOnValidInputListener(new LockPatternView.OnValidInputListener() {
					@Override
					public void onValidInput(List point) {
						// 如果 flag = 1,则为验证密码
						if (lockFlag == 0) {
							// More than 3 points, so at least 4, counts as a pattern. A shorter
							// one only shows the ps_lock prompt, in either mode.
							if (point.size() > 3) {
								// Save the pattern, and let user re-enter
								if (lockSetting == 0) {
									// 设置标志为1.
									lockSetting = 1;
									// 保存密码
									savedPattern.clear();
									// Copies the points one by one, so the saved entry does not
									// share the list object passed in.
									for (int i = 0; i < point.size(); i++) {
										savedPattern.add(point.get(i));
									}
									settingText.setText(R.string.ps_setting);

								} else if (lockSetting == 1) {
									// 验证再次生成的密码和第一次保存的密码
									String f = savedPattern.toString();
									// The two entries are compared through the toString of each
									// list.
									String s = point.toString();
									if (f.equals(s)) {
										lockSetting = 0;
										onPatternSaved(pointsToString(point));
									} else {
										// On a mismatch lockSetting stays 1, so the next entry is
										// again compared with the same first pattern.
										settingText
												.setText(R.string.ps_setting_inconsistent);
									}
								}
							} else {
								// Point points fewer, invalid request
								settingText.setText(R.string.ps_lock);
							}
						} else {
							// In check mode the prompt switches to ps_checking while
							// LockingCheckTask sends the code string.
							if (point.size() > 3) {
								settingText.setText(R.string.ps_checking);
								verifyPattern(pointsToString(point));
							} else {
								settingText.setText(R.string.ps_lock);
							}
						}
					}
				});
		ActivityInfo.endTraceActivity(getClass().getName());

	}

	private void verifyPattern(String signPsw) {
		new LockingCheckTask(this, this).setSignPassword(signPsw).refresh();
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		Intent intent = getIntent();
		// A missing "flag" extra reads as 0 and leads to the server check.
		// PatientLockingForgetActivity sends -1 from onAnswerResult.
		int from = intent.getIntExtra("flag", 0);
		/*
		 * 重置锁定密码
		 */
		if (from == -1) {
			lockFlag = 0;
			settingText.setText(R.string.ps_reset);
		} else {
			// 验证检查当前的锁定设置是否状态
			checkLockSet();
		}
		// Runs on every resume, so preference changes made elsewhere take effect when the screen
		// returns.
		applySettings();
		ActivityInfo.endResumeTrace(getClass().getName());

	}

	@Override
	protected void onDestroy() {
		// Restores the old handler only if ours is still the default, so a handler installed later
		// by other code is not overwritten.
		if (Thread.getDefaultUncaughtExceptionHandler() == installedHandler) {
			Thread.setDefaultUncaughtExceptionHandler(previousHandler);
		}
		super.onDestroy();
	}

	private void checkLockSet() {
		new LockingIsSetedTask(this, this).refresh();
	}

	/**
	 * Shows a success toast, passes the code string as "sign_psw" to
	 * PatientLockingQuestionActivity and closes this screen.
	 */
	final void onPatternSaved(String signPsw) {
		Toaster.show(this, R.string.ps_lock_success);
		startActivity(new Intent(this, PatientLockingQuestionActivity.class)
				.putExtra("sign_psw", signPsw));
		finish();
	}

	// 将集合转换成字符串
	private String pointsToString(List pattern) {
		// Concatenates each Point's code in list order. For codes 1, 5, 9 and 6 the result is
		// "1596"; an empty list gives an empty string.
		String ss = "";
		for (int i = 0; i < pattern.size(); i++) {
			Point p = (Point) pattern.get(i);
			ss += p.getCode();
		}

		return ss;
	}

	/*
	 * 
	 * ========== 跳转到忘记密码界面
	 */
	public void onForgetPassword() {
		startActivity(new Intent(this, PatientLockingForgetActivity.class));
		finish();
	}

	/*
	 * 
	 * ========== 锁定状态设置
	 */
	private void applySettings() {
		// Defaults apply when a key is absent: a 3 by 3 grid, 4 to 5 points, "first" highlighting
		// and no tactile feedback.
		int grid = prefs.getInt("grid_length", 3);
		int min = prefs.getInt("pattern_min", 4);
		int max = prefs.getInt("pattern_max", 5);
		String highlight = prefs.getString("highlight_mode", "first");
		boolean tactile = prefs.getBoolean("tactile_feedback", false);

		// Clamped so each value is at least 1, min and max fit within grid squared cells, and min
		// never exceeds max. Example: grid 2, min 6 and max 3 give picks 4, then min 4 and max 3,
		// then min 3.
		if (grid < 1)
			grid = 1;
		if (min < 1)
			min = 1;
		if (max < 1)
			max = 1;

		int picks = (int) Math.pow(grid, 2.0);
		if (min > picks)
			min = picks;
		if (max > picks)
			max = picks;
		if (min > max)
			min = max;

		// Each setter runs only when its value differs from the one last applied. The fields start
		// at 0, null and false, so the first call pushes everything except a false tactile
		// setting, which already matches.
		if (grid != gridLength)
			setGridLength(grid);
		if (max != patternMax)
			setPatternMax(max);
		if (min != patternMin)
			setPatternMin(min);
		if (!highlight.equals(highlightMode))
			setHighlightMode(highlight);
		// XOR is true only when the stored flag and the wanted flag differ.
		if (tactile ^ tactileFeedback)
			setTactileFeedback(tactile);
	}

	private void setGridLength(int grid) {
		gridLength = grid;
		patternGenerator.setGridLength(gridLength);
		patternView.setGridLength(gridLength);
	}

	private void setPatternMin(int min) {
		patternMin = min;
		patternGenerator.setMinNodes(patternMin);
	}

	private void setPatternMax(int max) {
		patternMax = max;
		patternGenerator.setMaxNodes(patternMax);
	}

	/**
	 * An unknown value leaves the view's current highlight mode unchanged but is still recorded.
	 * applySettings therefore does not retry it until the preference changes.
	 */
	private void setHighlightMode(String highlight) {
		if ("no".equals(highlight))
			patternView.setHighlightMode(new LockPatternView.NoHighlight());
		else if ("first".equals(highlight))
			patternView.setHighlightMode(new LockPatternView.FirstHighlight());
		else if ("rainbow".equals(highlight))
			patternView.setHighlightMode(new LockPatternView.RainbowHighlight());
		highlightMode = highlight;
	}

	private void setTactileFeedback(boolean enabled) {
		tactileFeedback = enabled;
		patternView.setTactileFeedbackEnabled(enabled);
	}

	/**
	 * Only the exact string "Y" selects check mode. Any other value selects setup mode and hides
	 * the forget text.
	 */
	public void onLockCheckResult(String r) {
		if (r.equals("Y")) {
			lockFlag = 1;
			settingText.setText(R.string.ps_checking);
		} else {
			// 为初始化密码标记
			lockFlag = 0;
			settingText.setText(R.string.ps_lock_reametry);
			forgetButton.setVisibility(View.GONE);
		}
	}

	/*
	 * 
	 * ============ 管理界面跳转
	 */
	public void onManageRedirect(String from) {
		startActivity(new Intent(this, ManagePatientMainActivity.class));
		finish();
	}

	/*
	 * 错误密码次数
	 */
	public void onWrongPassword() {
		// Counts down from 5 by default. The call that brings the count to 0 opens HomeActivity
		// with flag -1, clearing the activities above it; earlier calls show the attempts left.
		// Example: after the fourth wrong entry the message shows 1.
		--passwordError;
		if (passwordError == 0) {
			startActivity(new Intent(this, HomeActivity.class)
					.putExtra("flag", -1).setFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_SINGLE_TOP));
			finish();
		} else {
			settingText
					.setText(getString(R.string.ps_password_wrong, passwordError + ""));
		}
	}

}
