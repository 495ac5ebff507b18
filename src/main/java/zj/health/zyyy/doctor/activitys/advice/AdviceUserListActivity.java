/*
 * Lets the user pick a usage entry from a searchable list and returns its name to the caller.
 * loadData builds one request builder for the usage API and keeps it. The first load sends an
 * empty key, and each search reuses the builder with the typed text as the key. Results arrive in
 * onSuccess and fill the list. Tapping a row sets RESULT_OK with that row's name and finishes.
 */
package zj.health.zyyy.doctor.activitys.advice;

import zj.health.zyyy.doctor.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.advice.adapter.StatusListAdapter;
import zj.health.zyyy.doctor.activitys.advice.model.KeyValueModel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

@Instrumented
public class AdviceUserListActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {
    ListView listView;
    TextView emptyView;

    /**
     * Kept so onSearch can resend the same request with a new key. It is created in loadData,
     * which runs in onCreate before the search view exists.
     */
    private RequestPagerBuilder requestBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_user_list);
        ButterKnife.inject(this);
        loadData();
        initViews();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public void loadData() {
        requestBuilder = new RequestPagerBuilder(this, this)
                .api("api.doctor.get.usage")
                .setListParser("usage", KeyValueModel.class);
        // An empty key is sent for the first load.
        requestBuilder.param("key", "").refresh();
    }

    private void initViews() {
        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.advice_user_title);


        CustomSearchView searchView = new CustomSearchView(this);
        searchView.setEmptyHint(R.string.patient_search_hint)
                .setHint(R.string.patient_search_hint)
                .setSearchListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(Object data) {
        showUsers((ArrayList) data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        KeyValueModel usageModel = (KeyValueModel) parent.getItemAtPosition(position);
        // The caller reads the chosen entry from the "name" extra of this result.
        setResult(Activity.RESULT_OK, new Intent().putExtra("name", usageModel.name));
        finish();
    }
    public void showUsers(ArrayList users){
        emptyView.setText(R.string.list_empty);
        listView.setEmptyView(emptyView);
        // An empty result clears the adapter, which leaves the list to its empty view.
        if(users.size()>0)
            listView.setAdapter(new StatusListAdapter(this, users));
        else
            listView.setAdapter(null);
    }

    @Override
    public void onSearch(String text) {
        // Each search replaces the key parameter and refreshes, so the list shows the server's
        // results for that text.
        requestBuilder.param("key", text).refresh();
    }
    /**
     * Returning true lets every text, empty included, start a search.
     */
    @Override
    public boolean canSearch(String text) {
        return true;
    }

}
