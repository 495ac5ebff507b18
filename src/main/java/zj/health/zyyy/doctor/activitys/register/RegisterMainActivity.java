/*
 * Shows the booking entry screen with three section buttons; each opens
 * RegisterFacultyClassListActivity with its own flag, id and name extras.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

@Instrumented
public class RegisterMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registion_provinces);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.register_reserve);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	public void openSectionOne() {
		// Flag 0 with id 1; the id is a long literal because the list screen reads it with
		// getLongExtra, which would return its default 0 for an int extra.
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 0).putExtra("id", 1L).putExtra("name", getString(R.string.nk_sop)));
	}

	public void openSectionTwo() {
		// Flag 1 with id 2.
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 1).putExtra("id", 2L).putExtra("name", getString(R.string.wk_sop)));
	}

	public void openSectionThree() {
		// Flag 2 but id 4, so the id cannot be worked out from the flag.
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 2).putExtra("id", 4L).putExtra("name", getString(R.string.qt_sop)));
	}
}
