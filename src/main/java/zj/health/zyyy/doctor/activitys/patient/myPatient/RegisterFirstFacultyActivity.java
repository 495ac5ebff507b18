/*
 * Offers three top-level faculty choices; each one opens RegisterNextFacultyClassListActivity with
 * a flag, an id and a display name under request code 1001. When that screen returns RESULT_OK,
 * its data Intent is passed unchanged to this screen's caller, and this screen finishes. onSuccess
 * routes to navigateAfterSubmit, which does nothing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@Instrumented
public class RegisterFirstFacultyActivity extends BaseLoadingActivity {


    @Override
    public void onSuccess(Object result) { navigateAfterSubmit((String) result); }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_next_faculty);
        restoreState(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.faculty);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    public void openNkFaculty(){
        // id is put as a long (1l), so the receiving screen must read it as a long; the three
        // openers send flag/id pairs 0/1, 1/2 and 2/4.
        startActivityForResult(new Intent(this, RegisterNextFacultyClassListActivity.class)
                .putExtra("flag",0).putExtra("id",1l).putExtra("name",this.getString(R.string.NKfaculty)),1001);
    }

    public void openWkFaculty(){
        startActivityForResult(new Intent(this, RegisterNextFacultyClassListActivity.class)
                .putExtra("flag",1).putExtra("id",2l).putExtra("name",this.getString(R.string.WKfaculty)),1001);
    }

    public void openQtFaculty(){
        startActivityForResult(new Intent(this, RegisterNextFacultyClassListActivity.class)
                .putExtra("flag",2).putExtra("id",4l).putExtra("name",this.getString(R.string.other)),1001);
    }

    /**
     * requestCode is not checked, so any RESULT_OK result is forwarded; a cancelled child leaves
     * this screen open for another choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    private void restoreState(Bundle savedInstanceState) { InstanceStateHelper.restoreInstanceState(this, savedInstanceState); }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }
    /**
     * Empty body: a successful load only performs the String cast in onSuccess and changes nothing
     * on screen.
     */
    public void navigateAfterSubmit(String result) {
    }

}
