/*
 * Scores a five-part questionnaire in which each of five groups of three radio buttons adds 1, 2
 * or 3 points, and the calculate button writes the total, followed by the a_tool_fen string, into
 * resultEdit. onCreate inflates the layout, sets the header title and then calls initViews.
 * initViews looks up every view and attaches the three button listeners, so none of the view
 * fields are set until onCreate has run. The reset button checks the first option of each group
 * and puts "-" in the result, while the detail button is hidden from the start.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

@Instrumented
public class ToolGanyinghua extends BaseActivity {

	/**
	 * Options of group 0. In every group OptionN is worth N points when it is checked, and groups
	 * 1 to 4 below follow the same pattern with their own layout ids.
	 */
	RadioButton group0Option1;
	RadioButton group0Option2;
	RadioButton group0Option3;
	RadioButton group1Option1;
	RadioButton group1Option2;
	RadioButton group1Option3;
	RadioButton group2Option1;
	RadioButton group2Option2;
	RadioButton group2Option3;
	RadioButton group3Option1;
	RadioButton group3Option2;
	RadioButton group3Option3;
	RadioButton group4Option1;
	RadioButton group4Option2;
	RadioButton group4Option3;

	EditText resultEdit;

	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;

	/**
	 * Set to the activity itself in onCreate so that the anonymous listeners can build the Intent
	 * for ToolDetail.
	 */
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_tool_ganyinghua);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.a_tool_ganyinghua_title);

		context = this;
		initViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void initViews() {
		group0Option1 = (RadioButton) findViewById(R.id.a_tool_wen0);
		group0Option2 = (RadioButton) findViewById(R.id.a_tool_wen1);
		group0Option3 = (RadioButton) findViewById(R.id.a_tool_wen2);
		group1Option1 = (RadioButton) findViewById(R.id.a_tool_ke0);
		group1Option2 = (RadioButton) findViewById(R.id.a_tool_ke1);
		group1Option3 = (RadioButton) findViewById(R.id.a_tool_ke2);
		group2Option1 = (RadioButton) findViewById(R.id.a_tool_tuitong0);
		group2Option2 = (RadioButton) findViewById(R.id.a_tool_tuitong1);
		group2Option3 = (RadioButton) findViewById(R.id.a_tool_tuitong2);
		group3Option1 = (RadioButton) findViewById(R.id.a_tool_fugongneng0);
		group3Option2 = (RadioButton) findViewById(R.id.a_tool_fugongneng1);
		group3Option3 = (RadioButton) findViewById(R.id.a_tool_fugongneng2);
		group4Option1 = (RadioButton) findViewById(R.id.a_tool_caiyanshuaipi0);
		group4Option2 = (RadioButton) findViewById(R.id.a_tool_caiyanshuaipi1);
		group4Option3 = (RadioButton) findViewById(R.id.a_tool_caiyanshuaipi2);

		resultEdit = (EditText) findViewById(R.id.a_tool_result);
		resetButton = (Button) findViewById(R.id.a_tool_clear);
		calculateButton = (Button) findViewById(R.id.a_tool_calculate);
		detailButton = (Button) findViewById(R.id.a_tool_detail);

		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolGanyinghua.class);
				// Checking the first option of every group puts each group back on its lowest
				// score, so a calculate right after reset gives 5 points.
				group0Option1.setChecked(true);
				group1Option1.setChecked(true);
				group2Option1.setChecked(true);
				group3Option1.setChecked(true);
				group4Option1.setChecked(true);

				resultEdit.setText("-");
			}
		});

		// The detail button starts hidden. Its listener only runs if the button is made visible
		// again, and it then opens ToolDetail with type 0.
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolGanyinghua.class);
				Intent i = new Intent(context, ToolDetail.class);
				i.putExtra("type", 0);
				startActivity(i);
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {

			// Score of each of the five groups; kept between clicks
			private final int[] v = new int[5];

			// The View parameter shadows the score array field, which is why the scores are
			// reached through this.v. The array belongs to this listener and keeps its values for
			// as long as the listener lives.
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ToolGanyinghua.class);
				// If no option of a group is checked, its slot keeps the value from the previous
				// click, which is 0 before the first click.
				if (group0Option1.isChecked()) {
					this.v[0] = 1;
				} else if (group0Option2.isChecked()) {
					this.v[0] = 2;
				} else if (group0Option3.isChecked()) {
					this.v[0] = 3;
				}

				if (group1Option1.isChecked()) {
					this.v[1] = 1;
				} else if (group1Option2.isChecked()) {
					this.v[1] = 2;
				} else if (group1Option3.isChecked()) {
					this.v[1] = 3;
				}

				if (group2Option1.isChecked()) {
					this.v[2] = 1;
				} else if (group2Option2.isChecked()) {
					this.v[2] = 2;
				} else if (group2Option3.isChecked()) {
					this.v[2] = 3;
				}

				if (group3Option1.isChecked()) {
					this.v[3] = 1;
				} else if (group3Option2.isChecked()) {
					this.v[3] = 2;
				} else if (group3Option3.isChecked()) {
					this.v[3] = 3;
				}

				if (group4Option1.isChecked()) {
					this.v[4] = 1;
				} else if (group4Option2.isChecked()) {
					this.v[4] = 2;
				} else if (group4Option3.isChecked()) {
					this.v[4] = 3;
				}

				// Example: options 1, 2, 3, 2, 1 give 1+2+3+2+1 = 9, so the field shows 9 followed
				// by the a_tool_fen text. With one option checked in each group the total lies
				// between 5 and 15.
				int sum = 0;
				for (int i = 0; i < 5; i++) {
					sum += this.v[i];
				}
				resultEdit.setText(sum + getString(R.string.a_tool_fen));
			}
		});
	}
}
