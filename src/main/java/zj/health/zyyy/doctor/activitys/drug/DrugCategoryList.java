/*
 * Shows the drug-guide entry screen: a header, a search box and a two-row category list. A tap on
 * the first row opens the first-level drug class list, and a tap on any other row opens the rescue
 * drug list. onCreate inflates the layout, lets ButterKnife fill listView, then builds the list. A
 * keyword the search view reports through onSearch is handed on to DrugSearchListActivity.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListIemCategoryAdapter;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

/**
 * 用药指南入口列表.
 */
@SuppressWarnings("rawtypes")
@Instrumented
public class DrugCategoryList extends BaseActivity implements CustomSearchView.OnSearchListener {

    /**
     * Reports search events back to this activity through onSearch and canSearch.
     */
    private CustomSearchView searchView;
    /**
     * Filled by ButterKnife.inject through DrugCategoryList$$ViewInjector, so it is null before
     * that call.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call and the endTraceActivity call at the end bracket all of onCreate for tracing.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.list_default_layout);

        // Must run before setupList, which dereferences listView. The injector throws if the
        // layout has no list view.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.title_func_drug);
        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(false).setEmptyHint(R.string.hint_search).setSearchListener(this).setHint(R.string.hint_search);

        setupList();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void setupList() {

        // The adapter is attached before its items are set, so the list shows the rows as soon as
        // setItems fills it.
        ListIemCategoryAdapter adapter = new ListIemCategoryAdapter(this, R.layout.part_list_item_category);
        listView.setAdapter(adapter);

        List items = new ArrayList();
        // Row order matters: CategoryItemClick maps position 0 to this entry and every other
        // position to the rescue list.
        items.add(new ListItemIcoCategoryModel(this.getString(R.string.title_drug_scan)));
        items.add(new ListItemIcoCategoryModel(this.getString(R.string.title_drug_rescue)));
        adapter.setItems(items);

        listView.setOnItemClickListener(new CategoryItemClick(this));
    }

    /**
     * Starts the keyword search screen and passes the text under the "keyword" extra.
     */
    @Override
    public void onSearch(String keyword) {
        Intent intent = new Intent(this, DrugSearchListActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    /**
     * Accepts every string, including an empty one.
     */
    @Override
    public boolean canSearch(String s) {
        return true;
    }

    /**
     * Turns a tapped row into a screen. Position 0 opens DrugFirstClassListActivity, and every
     * other position opens DrugRescueList, so any row added later would also open the rescue list.
     */
    @Instrumented
    static class CategoryItemClick implements AdapterView.OnItemClickListener {

      /**
       * Supplies the context for the intents and the startActivity calls.
       */
      final DrugCategoryList activity;

      CategoryItemClick(DrugCategoryList drugCategoryList) {
        this.activity = drugCategoryList;
      }


      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Records the click with the crash trail before starting the next screen.
        CrashTrail.getInstance().onItemClickEnter(view, position, DrugCategoryList.class);
        if (position == 0) {
          activity.startActivity(new Intent(activity, DrugFirstClassListActivity.class));
        } else {
          activity.startActivity(new Intent(activity, DrugRescueList.class));
        }
      }

    }
}
