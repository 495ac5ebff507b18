/*
 * Lists hospital department contacts with expandable rows, a search box that filters them and
 * dialling driven by the event bus. onCreate first tries a serialized cache entry under a fixed
 * key; when that entry is unexpired and parses as JSON, its list goes straight to onSuccess. In
 * any other case, ContactHospitalInTask is started with this activity as its listener. onSuccess
 * creates the adapter on the first result and later results only replace the contents of the
 * shared items list. While resumed, the activity receives String events from the bus and dials
 * them.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.SerilizableCache;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactExAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactHospitalInTask;
import zj.health.zyyy.doctor.base.BaseLoadViewFragmentActivity;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
public class ContactHospitalInListActivity extends BaseLoadViewFragmentActivity<ArrayList>
    implements CustomSearchView.OnSearchListener {

    private ListItemContactExAdapter adapter;
    private ArrayList items;
    private ContactHospitalInTask task;

    ListView listView;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Bonree agent traces onCreate between this call and endTraceActivity at the end.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_hospital_in_list);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.title_contact_hospital_depts);
        searchView = new CustomSearchView(this)
                .setHint(R.string.hint_filter_contact_hospital_depts)
                .setButtonVisible(true)
                .setSearchListener(this);
        // Injection must come after setContentView, or the listview id is not found and inject
        // throws.
        ButterKnife.inject(this);

        // Created before either load path, because onSuccess copies results into this list.
        items = new ArrayList();
        // Three cases fall back to the network: an expired entry, a missing entry, and an entry
        // whose JSON fails to parse.
        if (!SerilizableCache.isExpired("api.get.his.center.new")) {
            String cache = SerilizableCache.get("api.get.his.center.new");
            if (cache == null) {
                // 没有缓存从网络加载
                loadFromNetwork();
            } else {
                try {
                    JSONObject data = new JSONObject(cache);
                    ArrayList list = ContactHospitalInTask.parseList(data);
                    // 有缓存直接读取缓存
                    onSuccess(list);
                } catch (JSONException e) {
                    // 缓存无效, 从网络获取
                    loadFromNetwork();
                }
            }
        } else {
            loadFromNetwork();
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadFromNetwork() {
        // The task is kept in a field after it is started.
        task = new ContactHospitalInTask(this, this);
        task.refresh();
    }

    @Override
    protected int getContentResId() {
        // Id returned to the base class as the content view.
        return R.id.list;
    }

    @Override
    protected int getLoadResId() {
        // Id returned to the base class as the loading view.
        return R.id.listview;
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        BusProvider.register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.unregister(this);
    }

    @Subscribe
    public void call(String string) {
        Utils.dial(this, string);
    }

    @Override
    public void onSuccess(ArrayList items) {
        // The adapter is built once over this.items, the field rather than the parameter, and the
        // search filter is attached at the same time. Later results reuse both.
        if (adapter == null) {
            adapter = new ListItemContactExAdapter(this, this.items);
            listView.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());
        }
        this.items.clear();
        this.items.addAll(items);
        // Expanded row state is cleared after the contents are replaced.
        adapter.clearExpanded();
    }

    @Override
    public void onSearch(String text) {

    }

    @Override
    public boolean canSearch(String text) {
        // Every text is accepted for searching.
        return true;
    }
}
