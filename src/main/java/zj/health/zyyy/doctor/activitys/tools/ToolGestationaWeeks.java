/*
 * Computes gestational age and due date from the date picked as the first day of the last period.
 * Reset puts the picker back on today and sets both outputs to "-". Calculate counts whole days
 * from the picked date to today, shows them as weeks and days, and writes the date 280 days on as
 * yyyy-MM-dd. A date later than today shows an error toast and leaves both outputs as they were.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.Toaster;

/**
 * 孕周计算: gestational age and expected date of delivery from the first day of the last
 * menstrual period (Naegele: due date = last period + 280 days).
 */
@Instrumented
public class ToolGestationaWeeks extends BaseActivity {

	Context context;

	DatePicker lastPeriodPicker;
	EditText weeksOutput;
	EditText dueDateOutput;
	private Button resetButton;
	private Button calculateButton;

	@Override
	protected void onCreate(Bundle bundle) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);

		this.setContentView(R.layout.activity_tool_gestation_weeks);
		new HeaderView(this).setTitle(R.string.tool_gestation_weeks);
		context = this;
		bindViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindViews() {
		lastPeriodPicker = (DatePicker) findViewById(R.id.date_picker);
		weeksOutput = (EditText) findViewById(R.id.result);
		dueDateOutput = (EditText) findViewById(R.id.result_date);
		resetButton = (Button) findViewById(R.id.btn_reset);
		calculateButton = (Button) findViewById(R.id.btn_calc);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolGestationaWeeks.class);
				Calendar today = Calendar.getInstance();
				lastPeriodPicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
				weeksOutput.setText("-");
				dueDateOutput.setText("-");
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolGestationaWeeks.class);
				Calendar lastPeriod = Calendar.getInstance();
				// clear() zeroes the time fields, so both calendars sit at midnight; without it
				// the current hour and milliseconds from getInstance would remain and the day
				// count would carry a fraction. DatePicker and Calendar both count months from 0,
				// so the month passes straight through.
				lastPeriod.clear();
				lastPeriod.set(lastPeriodPicker.getYear(), lastPeriodPicker.getMonth(), lastPeriodPicker.getDayOfMonth());

				Calendar now = Calendar.getInstance();
				Calendar today = Calendar.getInstance();
				today.clear();
				today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

				// Whole days between the two midnights; rounding absorbs a daylight-saving hour.
				long days = Math.round((today.getTimeInMillis() - lastPeriod.getTimeInMillis()) / 86400000.0D);
				// A negative count means the picked date is after today. Today itself gives 0,
				// which is shown as 0 weeks and 0 days.
				if (days < 0) {
					Toaster.show(context, R.string.tool_gestation_weeks_date_error);
					return;
				}
				// For example, 45 days gives 45 / 7 = 6 weeks and 45 % 7 = 3 days.
				weeksOutput.setText(context.getString(R.string.tool_gestation_weeks_result, days / 7, days % 7));

				// add changes lastPeriod itself, which is why it runs only after the day count is
				// taken. Calendar carries the month and year over as needed.
				lastPeriod.add(Calendar.DAY_OF_MONTH, 280);
				dueDateOutput.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(lastPeriod.getTime()));
			}
		});
	}
}
