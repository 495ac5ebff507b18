/*
 * Hosts ChangeDoctorFragment, a paged list of doctors, under a header with a search box and a
 * right-hand transfer button. A search replaces the fragment's requester with a
 * ChangDoctorListNameTask filtered by keyword and type, then reloads the list. The button sends
 * the fragment's selectedDoctor id, targetId and hospitalId through ChangDoctorTask. This activity
 * is that task's callback, and onSuccess closes it with RESULT_OK. targetId, hospitalId and type
 * are kept across recreation through InstanceStateHelper.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;
import android.widget.Button;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import zj.health.zyyy.doctor.util.ViewUtils;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.airdept.task.ChangDoctorListNameTask;
import zj.health.zyyy.doctor.activitys.airdept.task.ChangDoctorTask;
import zj.health.zyyy.doctor.base.BaseLoadingFragmentActivity;
import zj.health.zyyy.doctor.util.Toaster;

//科主任点击转诹所传参 target为freequestionid,hospitalid为医院id
@Instrumented
public class ChangeDoctorActivity extends BaseLoadingFragmentActivity implements CustomSearchView.OnSearchListener{
    ChangeDoctorFragment fragment;
    CustomSearchView searchView;

    /**
     * Sent as ChangDoctorTask's second parameter, and saved under the "free_question_id" key.
     */
    long targetId;
    String hospitalId;
    String type;
    Button transpondButton;
    /**
     * Created on the first search and reused for every later one.
     */
    ChangDoctorListNameTask listNameTask;

    @Override
    public void onSuccess(Object obj) {
        // The result must be a String, or the cast throws ClassCastException.
        String name = (String) obj;
        finishWithResult(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_ask_list);

        // Injection must run before transpondButton is used below. State restore must run before
        // the fragment is built, so it gets the restored type and hospitalId.
        ButterKnife.inject(this);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);

        new HeaderView(this).setTitle(R.string.change_doctor_title);
        ViewUtils.setGone(transpondButton, false);
        transpondButton.setText(R.string.change_doctor_transpond);
        ViewUtils.setGone(findViewById(R.id.header_search_btn), false);
        searchView = new CustomSearchView(this)
                .setHint(R.string.change_doctor_search_hint)
                .setSearchListener(this);
        // type and hospitalId are passed as fragment arguments, so they must already be set here.
        fragment = ChangeDoctorFragment.newInstance(type, hospitalId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.root_intent, fragment)
                .commit();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public void transpond(){
        // No request is sent until a row has been tapped; otherwise only a toast is shown.
        if(fragment.selectedDoctor == null){
            Toaster.show(this, R.string.change_doctor_required);
        }else{
            new ChangDoctorTask(this, this)
                    .setParams(fragment.selectedDoctor.id, targetId, hospitalId)
                    .refresh();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void finishWithResult(String name) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSearch(String keyword) {
        // Lazy creation keeps one name-search task, bound to this fragment, for all searches.
        if (listNameTask == null) {
            listNameTask = new ChangDoctorListNameTask(this, fragment);
        }

        // Swaps the fragment's requester from its default ChangDoctorListTask to the name search,
        // so every later page load also uses the keyword filter.
        fragment.setRequester(listNameTask);
        listNameTask.setFilter(keyword, type);

        Bundle forceExtras = new Bundle();
        forceExtras.putBoolean("forceRefresh", true);
        // forceRefresh makes the fragment reload rather than reuse the rows it already has.
        fragment.loadPage(forceExtras);

        // The selection is cleared so that a doctor from the old list cannot be transferred until
        // one is picked from the new results.
        fragment.selectedDoctor = null;
    }

    @Override
    public boolean canSearch(String keyword) {
        // Every keyword is accepted, including an empty one.
        return true;
    }
}
