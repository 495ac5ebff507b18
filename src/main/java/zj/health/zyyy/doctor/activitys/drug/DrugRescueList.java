/*
 * Shows a filterable list of rescue drugs built from a fixed JSON array held in the class.
 * onCreate binds the views, parses the array into DrugClassModel rows and hands them to a
 * class-list adapter. Each edit of the text field runs the adapter's filter on the current text.
 * Tapping a row opens DrugDetailActivity with that drug's id and name.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

/**
 * 急救药物查询.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@Instrumented
public class DrugRescueList extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;
    // Each entry is an object with a numeric id and a name. parseDrugs turns the entries into rows
    // in array order, so this order is the list order before any filtering.
    private static String drugJson = "[{\"id\":50,\"name\":\"肾上腺素\"}, {\"id\":89376,\"name\":\"重酒石酸去甲肾上腺素\"}, {\"id\":2528,\"name\":\"异丙肾上腺素\"}, {\"id\":1572,\"name\":\"多巴酚丁胺\"}, {\"id\":1531,\"name\":\"多巴胺\"}, {\"id\":54601,\"name\":\"间羟胺\"}, {\"id\":54483,\"name\":\"西地兰\"}, {\"id\":217,\"name\":\"胺碘酮\"}, {\"id\":3446,\"name\":\"利多卡因\"}, {\"id\":54233,\"name\":\"异搏定\"}, {\"id\":5368,\"name\":\"硝普钠\"}, {\"id\":1387,\"name\":\"硝酸甘油\"}, {\"id\":3699,\"name\":\"硫酸镁\"}, {\"id\":54747,\"name\":\"碳酸氢钠\"}, {\"id\":52050,\"name\":\"甲强龙\"}, {\"id\":52103,\"name\":\"艾司洛尔\"}, {\"id\":1995,\"name\":\"呋塞米\"}, {\"id\":526,\"name\":\"阿托品\"}, {\"id\":87982,\"name\":\"钙剂\"}, {\"id\":3548,\"name\":\"洛贝林\"}, {\"id\":4098,\"name\":\"尼可刹米\"}, {\"id\":3758,\"name\":\"甘露醇\"}, {\"id\":89224,\"name\":\"硝酸异山梨酯\"}, {\"id\":6862,\"name\":\"乌拉地尔\"}, {\"id\":53812,\"name\":\"地西泮\"}, {\"id\":4471,\"name\":\"氯化钾\"}, {\"id\":89228,\"name\":\"氨茶碱 \"}, {\"id\":50179,\"name\":\"丙戊酸钠\"}, {\"id\":88211,\"name\":\"氢化可的松\"}]";
    // Filled by parseDrugs and passed to the adapter as its row list.
    ArrayList drugs;
    // Reads adapter on every text change, so the adapter field must be set before the user can
    // type.
    private TextWatcher textWatcher = new FilterWatcher(this);
    EditText input;
    ListView listView;
    ListItemDrugClassListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.list_default_layout);

        // Fills input and listView through DrugRescueList$$ViewInjector. Both are used below, so
        // this must run first.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.title_drug_rescue);
        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(true).setHint(R.string.hint_search);

        // From here on, typing in input drives the list through FilterWatcher rather than through
        // onSearch.
        input.addTextChangedListener(textWatcher);

        //make list items
        parseDrugs();
        // parseDrugs must fill drugs before this line, because the adapter takes that list as its
        // rows.
        adapter = new ListItemDrugClassListAdapter(this, drugs);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new DrugItemClick(this));
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private ArrayList parseDrugs() {

        // drugs is replaced before parsing. If parsing fails, the field holds an empty list even
        // though the method returns null.
        drugs = new ArrayList();
        JSONArray drugArr;
        try {
            drugArr = new JSONArray(drugJson);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        int size = drugArr.length();
        // Rows keep the array's order.
        for (int i = 0; i < size; i++) {
            drugs.add(new DrugClassModel(drugArr.optJSONObject(i)));
        }
        return drugs;
    }


    @Override
    public void onSearch(String keyword) {
    }

    @Override
    public boolean canSearch(String s) {
        return false;
    }

    // Opens DrugDetailActivity with the "id" and "name" extras that its loadExtras reads on first
    // launch.
    @Instrumented
    static class DrugItemClick implements AdapterView.OnItemClickListener {

      final DrugRescueList activity;

      DrugItemClick(DrugRescueList drugRescueList) {
        this.activity = drugRescueList;
      }


      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, DrugRescueList.class);
        // Looks up the row the list shows at the clicked position, which the filter may have narrowed.
        DrugClassModel item = (DrugClassModel) adapterView.getItemAtPosition(position);
        Intent intent = new Intent(activity, DrugDetailActivity.class);
        intent.putExtra("id", item.id);
        intent.putExtra("name", item.name);
        activity.startActivity(intent);
      }

    }

    // Only afterTextChanged acts, so the filter runs once per edit on the full current text,
    // including when the text becomes empty.
    static class FilterWatcher implements TextWatcher {

      final DrugRescueList activity;

      FilterWatcher(DrugRescueList drugRescueList) {
        this.activity = drugRescueList;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // getMyFilter comes from the adapter built in onCreate, so the filtered rows are those
        // parsed from drugJson.
        activity.adapter.getMyFilter().filter(s);
      }
    }
}
