/*
 * Shows one examination report as read-only text. onCreate lays out the screen, binds the seven
 * TextViews, restores saved string fields, sets the header title, then copies the fields into the
 * views. onSaveInstanceState writes the fields back out so they survive recreation. The
 * ActivityInfo trace calls bracket the whole of onCreate.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

@Instrumented
public class PatientFullCheckJcDetailActivity extends BaseActivity {
    String checkId;

    String resultsExamineAlias;

    String studiesModalities;

    String resultsBodiesAlias;

    String reportsEvidences;

    String reportsConclusion;

    String approveDate;

    TextView reportNumberView;

    TextView resultsExamineAliasView;

    TextView studiesModalitiesView;

    TextView resultsBodiesAliasView;

    TextView reportsEvidencesView;

    TextView reportsConclusionView;

    TextView approveDateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_full_check_jc_detail);
        ButterKnife.inject(this);
        // Runs after ButterKnife.inject and before fillViews, so restored values are in place when
        // they are copied into the views. With a null Bundle the fields keep whatever they already
        // held.
        restoreState(savedInstanceState);

        new HeaderView(this).setTitle(R.string.jcd_detail_title);

        fillViews();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void restoreState(Bundle state) {
        InstanceStateHelper.restoreInstanceState(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super runs first so the base class's state goes into the Bundle before this activity's
        // fields are added alongside it.
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private void fillViews() {
        // The report number is read straight from the launching intent's 'id' extra rather than
        // from checkId, so it does not come from the saved Bundle.
        reportNumberView.setText(getIntent().getStringExtra("id"));
        resultsExamineAliasView.setText(resultsExamineAlias);
        studiesModalitiesView.setText(studiesModalities);
        resultsBodiesAliasView.setText(resultsBodiesAlias);
        reportsEvidencesView.setText(reportsEvidences);
        reportsConclusionView.setText(reportsConclusion);
        approveDateView.setText(approveDate);
    }

}
