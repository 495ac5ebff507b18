/*
 * Shows a list of advice rows for the patients and babies passed in at launch, lets the user
 * narrow it with four popup filters and tick rows, and sends the ticked rows' ids in one submit.
 * loadData requests the rows during onCreate, and onSuccess passes the parsed AdviceModel to
 * bindAdvices, which fills the list and the sort and status option lists. Each header tap opens a
 * PopupWindow under the filter bar. A pick there updates one of four condition strings and reruns
 * the adapter's filter over the rows already loaded. Row taps and toggleSelectAll keep
 * selectedItems in step with each row's checked flag.
 */
package zj.health.zyyy.doctor.activitys.advice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.advice.adapter.AdviceListAdapter;
import zj.health.zyyy.doctor.activitys.advice.adapter.StatusListAdapter;
import zj.health.zyyy.doctor.activitys.advice.model.AdviceModel;
import zj.health.zyyy.doctor.activitys.advice.model.KeyValueModel;
import zj.health.zyyy.doctor.activitys.advice.model.ListItemAdviceModel;
import zj.health.zyyy.doctor.activitys.advice.task.AdviceSubmitTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestBuilder;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class AdviceListActivity extends BaseLoadingActivity implements android.widget.AdapterView.OnItemClickListener {

    /**
     * These hold launch values and are kept in saved state. submit sends the ids of the selected
     * rows without changing patientIds and babyIds.
     */
    String patientIds;
    String babyIds;
    String wardId;
    String deptId;
    String doctorId;

    ListView listView;
    TextView emptyView;

    LinearLayout choiceLayout;
    TextView tvAll;
    TextView tvUser;
    TextView tvSort;
    TextView tvStatus;
    TextView checkAll;
    TextView checkItems;

    /**
     * adviceFilter and adviceAdapter are set only once bindAdvices receives at least one row;
     * while they are null, filter picks and select-all skip the list refresh.
     */
    AdviceListAdapter.AdviceModelFilter adviceFilter;
    /**
     * Holds the popup last built; each show method checks its isShowing state to choose between
     * closing it and opening a new one.
     */
    PopupWindow popupWindow;
    AdviceListAdapter adviceAdapter;
    private StatusListAdapter statusAdapter;
    ArrayList<ListItemAdviceModel> adviceItems = new ArrayList<ListItemAdviceModel>();
    ArrayList<KeyValueModel> statusOptions = new ArrayList<KeyValueModel>();
    /**
     * bindAdvices fills sortOptions and statusOptions from the server response, while
     * showTypeFilter and showRouteFilter share options and rebuild it each time either one opens.
     */
    ArrayList<KeyValueModel> sortOptions = new ArrayList<KeyValueModel>();
    ArrayList<KeyValueModel> options = new ArrayList<KeyValueModel>();
    /**
     * Kept in the order rows were ticked, and that order sets the order of ids in submit;
     * membership must mirror each row's checked flag.
     */
    ArrayList<ListItemAdviceModel> selectedItems = new ArrayList<ListItemAdviceModel>();
    /**
     * These are the four filter conditions, and conditionAll is also sent to the server as type.
     * The user, sort and status filters store "100" when the last, catch-all entry is picked.
     */
    String conditionAll = "0";
    String conditionUser = "";
    String conditionSort = "";
    String conditionStatus =  "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advice_activity);
        ButterKnife.inject(this);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        // loadData sends patientIds, babyIds, wardId and conditionAll, so those fields must
        // already hold their values here.
        loadData();
        initView();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private void initView(){
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.adviceTitle);
        // selectedItems is empty in a newly created activity, so the counter starts at 0.
        checkItems.setText(getResources().getString(R.string.adviceSelectItems, selectedItems.size()));
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        ListItemAdviceModel model = (ListItemAdviceModel)parent.getItemAtPosition(position);
        // Flipping both the flag and the list keeps them in step: ticking rows A then B gives [A,
        // B], and tapping A again leaves [B], with the counter showing 1.
        if(model.checked){
            model.checked = false;
            selectedItems.remove(model);
        }else{
            model.checked = true;
            selectedItems.add(model);
        }
        checkItems.setText(getResources().getString(R.string.adviceSelectItems, selectedItems.size()));
        // adviceAdapter is non-null here, because the list has no rows to tap until bindAdvices
        // sets it.
        adviceAdapter.notifyDataSetChanged();
    }

    /**
     * The request reads patientIds, babyIds, wardId and conditionAll as they stand at the call,
     * and king is sent as 0.
     */
    public void loadData() {
            new RequestBuilder(this, this)
                    .api("api.doctor.get.advices")
                    .param("patient_ids", patientIds)
                    .param("baby_ids", babyIds)
                    .param("type", conditionAll)
                    .param("king", 0)
                    .param("ward_id", wardId)
                    .setParser(new RequestBuilder.RequestParse() {
                        @Override
                        public Object parse(JSONObject object) {
                            // onSuccess casts its argument to AdviceModel, so the type this parser
                            // returns must match that cast.
                            AdviceModel model = new AdviceModel(object);
                            return model;
                        }
                    })
                    .refresh();
    }

    public void bindAdvices(AdviceModel model){
        // The last type entry is renamed to the catch-all label before copying, because the sort
        // popup treats its last row as all and stores "100". With three type entries, index 2 is
        // renamed, and picking position 2 selects all.
        if(model.ntypeItems.size() > 0)
        {
            model.ntypeItems.get(model.ntypeItems.size()-1).name = "全部";
            sortOptions.addAll(model.ntypeItems);
        }
        // The status list gets a catch-all entry with value "100" at the end, which matches the
        // last-row check in the status popup.
        if(model.flagItems.size() > 0)
        {
            statusOptions.addAll(model.flagItems);
            statusOptions.add(new KeyValueModel("全部","100"));
        }
        // The empty view is attached before the row check, so a response with no advice rows
        // leaves the list showing the no-result text.
        emptyView.setText(R.string.adviceNoResult);
        listView.setEmptyView(emptyView);
        if(model.adviceItems.size() > 0){
            adviceItems.addAll(model.adviceItems);
            adviceAdapter = new AdviceListAdapter(this, adviceItems);
            adviceFilter = adviceAdapter.getModelFilter();
            listView.setAdapter(adviceAdapter);
            // Applies the current conditions at once, so after recreation the restored filter is
            // shown instead of the unfiltered list.
            adviceFilter.setFilterCriteria(conditionAll, conditionSort, conditionStatus, conditionUser);
            adviceFilter.filter("");
        }
    }

    /**
     * Works as a toggle: while a popup is open, any header tap only resets the header styling and
     * closes it. Otherwise this header is highlighted and the type popup opens. On the very first
     * open popupWindow is null, so only this header's style is set.
     */
    public void showTypeFilter(){
        // options is cleared even when the tap only closes the popup, and it is refilled below
        // before the popup is shown again.
        options.clear();
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                resetFilterStyles();
                popupWindow.dismiss();
                return;
            }else{
                setFilterIcon(tvUser, R.drawable.doctor_filter);
                setFilterIcon(tvAll, R.drawable.doctor_filter_pink_down);
                setFilterIcon(tvSort, R.drawable.doctor_filter);
                setFilterIcon(tvStatus, R.drawable.doctor_filter);
                // The active header gets the highlight colour, and the others get the same grey
                // that resetFilterStyles uses.
                tvAll.setTextColor(android.graphics.Color.rgb(255, 115, 156));
                tvSort.setTextColor(android.graphics.Color.rgb(83, 83, 83));
                tvUser.setTextColor(android.graphics.Color.rgb(83, 83, 83));
                tvStatus.setTextColor(android.graphics.Color.rgb(83, 83, 83));
            }
        }else{
            setFilterIcon(tvAll, R.drawable.doctor_filter_pink_down);
            tvAll.setTextColor(android.graphics.Color.rgb(255, 115, 156));
        }
        // These values become conditionAll. Picking one only re-filters the loaded list;
        // loadData is not called again.
        options.add(new KeyValueModel("长嘱", "0"));
        options.add(new KeyValueModel("临嘱", "1"));
        statusAdapter = new StatusListAdapter(this, options);
        // Type 1 tells showPopup to store the pick in conditionAll.
        showPopup(statusAdapter, 1);
    }

    public void showRouteFilter(){
        options.clear();
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                resetFilterStyles();
                popupWindow.dismiss();
                return;
            }else{
                setFilterIcon(tvUser, R.drawable.doctor_filter_pink_down);
                setFilterIcon(tvAll, R.drawable.doctor_filter);
                setFilterIcon(tvSort, R.drawable.doctor_filter);
                setFilterIcon(tvStatus, R.drawable.doctor_filter);
                tvUser.setTextColor(android.graphics.Color.rgb(255, 115, 156));
                tvAll.setTextColor(android.graphics.Color.rgb(83, 83, 83));
                tvSort.setTextColor(android.graphics.Color.rgb(83, 83, 83));
                tvStatus.setTextColor(android.graphics.Color.rgb(83, 83, 83));
            }
        }else{
            setFilterIcon(tvUser, R.drawable.doctor_filter_pink_down);
            tvUser.setTextColor(android.graphics.Color.rgb(255, 115, 156));
        }

        // Order matters here: showPopup treats the second-to-last row as opening the user list
        // screen and the last row as all, so any new rows must keep those two at the end.
        options.add(new KeyValueModel("口服", "0"));
        options.add(new KeyValueModel("静脉注射", "1"));
        options.add(new KeyValueModel("其他", "2"));
        options.add(new KeyValueModel("全部", "3"));
        statusAdapter = new StatusListAdapter(this, options);
        showPopup(statusAdapter,2);
    }

    /**
     * This popup lists sortOptions instead of options, and sortOptions stays empty until
     * bindAdvices has received type entries.
     */
    public void showSortFilter(){
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                resetFilterStyles();
                popupWindow.dismiss();
                return;
            }else{

                setFilterIcon(tvUser, R.drawable.doctor_filter);
                setFilterIcon(tvSort, R.drawable.doctor_filter_pink_down);
                setFilterIcon(tvAll, R.drawable.doctor_filter);
                setFilterIcon(tvStatus, R.drawable.doctor_filter);
                tvSort.setTextColor(android.graphics.Color.rgb(255, 115, 156));
                tvAll.setTextColor(android.graphics.Color.rgb(83, 83, 83));
                tvUser.setTextColor(android.graphics.Color.rgb(83, 83, 83));
                tvStatus.setTextColor(android.graphics.Color.rgb(83, 83, 83));
            }
        }else{
            setFilterIcon(tvSort, R.drawable.doctor_filter_pink_down);
            tvSort.setTextColor(android.graphics.Color.rgb(255, 115, 156));
        }
        statusAdapter = new StatusListAdapter(this, sortOptions);
        showPopup(statusAdapter,3);
    }

    public void showStatusFilter(){
        options.clear();
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                resetFilterStyles();
                popupWindow.dismiss();
                return;
            }else{

                setFilterIcon(tvUser, R.drawable.doctor_filter);
                setFilterIcon(tvStatus, R.drawable.doctor_filter_pink_down);
                setFilterIcon(tvAll, R.drawable.doctor_filter);
                setFilterIcon(tvSort, R.drawable.doctor_filter);
                tvStatus.setTextColor(android.graphics.Color.rgb(255, 115, 156));
                tvAll.setTextColor(android.graphics.Color.rgb(83, 83, 83));
                tvUser.setTextColor(android.graphics.Color.rgb(83, 83, 83));
                tvSort.setTextColor(android.graphics.Color.rgb(83, 83, 83));
            }
        }else{
            setFilterIcon(tvStatus, R.drawable.doctor_filter_pink_down);
            tvStatus.setTextColor(android.graphics.Color.rgb(255, 115, 156));
        }
        // statusOptions already ends with the catch-all entry that bindAdvices appended.
        statusAdapter = new StatusListAdapter(this, statusOptions);
        showPopup(statusAdapter,4);
    }

    /**
     * Returns all four headers to the plain icon and grey text; it runs only when a header tap
     * closes the open popup.
     */
    private void resetFilterStyles(){
        setFilterIcon(tvUser, R.drawable.doctor_filter);
        setFilterIcon(tvStatus, R.drawable.doctor_filter);
        setFilterIcon(tvAll, R.drawable.doctor_filter);
        setFilterIcon(tvSort, R.drawable.doctor_filter);

        tvStatus.setTextColor(android.graphics.Color.rgb(83, 83, 83));
        tvAll.setTextColor(android.graphics.Color.rgb(83, 83, 83));
        tvUser.setTextColor(android.graphics.Color.rgb(83, 83, 83));
        tvSort.setTextColor(android.graphics.Color.rgb(83, 83, 83));
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first or the icon would have no size; the icon goes in the right-hand slot.
     */
    private void setFilterIcon(TextView tv, int icon){
        Drawable downArrow = getResources().getDrawable(icon);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        tv.setCompoundDrawables(null, null, downArrow, null);
    }

    @SuppressLint("InflateParams")
    private void showPopup(BaseAdapter adapter, final int type){
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.advice_list_popup, null);
        // Every caller returns early while a popup is showing, so this condition holds on each
        // call, and each open builds a new full-width window 600 pixels tall.
        if(popupWindow == null || popupWindow.isShowing() == false)
            popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, 600);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(choiceLayout);
        ListView popupListView = (ListView) popupView.findViewById(R.id.list);
        TextView tv = (TextView) popupView.findViewById(android.R.id.empty);
        popupListView.setEmptyView(tv);
        if(adapter != null)
            popupListView.setAdapter(adapter);
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CrashTrail.getInstance().onItemClickEnter(view, position, AdviceListActivity.class);
                KeyValueModel model = (KeyValueModel)parent.getItemAtPosition(position);
                switch (type) {
                    case 1:
                        tvAll.setText(model.name);
                        conditionAll = model.value;
                        break;
                    case 2:
                        // For route, the second-to-last row opens AdviceUserListActivity and the
                        // choice comes back in onActivityResult, while the last row means all and
                        // stores "100". With four route rows, position 2 opens the user list, 3
                        // selects all, and 0 or 1 store the row's name instead of its value.
                        if(position == parent.getCount() - 2){
                            // 指定人员
                            startActivityForResult(new Intent(AdviceListActivity.this, AdviceUserListActivity.class), 0);
                            break;
                        }else if(position == parent.getCount() - 1){
                            tvUser.setText(getString(R.string.userAll));
                            conditionUser = "100";
                            break;
                        }
                        tvUser.setText(model.name);
                        conditionUser = model.name;
                        break;

                    case 3:
                        // The last sort row is the entry bindAdvices renamed, so it maps to "100"
                        // instead of its own server value.
                        if(position == parent.getCount() - 1)
                        {
                            tvSort.setText(getString(R.string.sortAll));
                            conditionSort = "100";
                            break;
                        }
                        tvSort.setText(model.name);
                        conditionSort = model.value;

                        break;
                    case 4:
                        if(position == parent.getCount() - 1){
                            tvStatus.setText(getString(R.string.statusAll));
                            conditionStatus = "100";
                            break;
                        }
                        tvStatus.setText(model.name);
                        conditionStatus = model.value;
                        break;
                    default:
                        break;
                }

                // adviceFilter is assigned together with adviceAdapter in bindAdvices, so checking
                // the adapter also guards the filter; after the case 2 launch it reapplies the
                // same criteria.
                if(adviceAdapter != null){
                    adviceFilter.setFilterCriteria(conditionAll, conditionSort, conditionStatus, conditionUser);
                    adviceFilter.filter("");
                }
                // Every pick closes the popup but leaves the header styling as it was set when the
                // popup opened.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; the only request started here is the user list, with code 0.
        // The returned name goes into both the label and conditionUser, the same way route rows
        // store names.
        if(resultCode == RESULT_OK){
            tvUser.setText(data.getStringExtra("name"));
            conditionUser = data.getStringExtra("name");
            if(adviceAdapter != null){
                adviceFilter.setFilterCriteria(conditionAll, conditionSort, conditionStatus, conditionUser);
                adviceFilter.filter("");
            }
        }
    }
    public void toggleSelectAll(){
        // Equal sizes mean everything is already selected, so the tap clears all; with no rows
        // both sizes are 0 and this branch runs. With 5 rows and 2 ticked, the else branch ticks
        // all 5 and shows 5.
        if(adviceItems.size() == selectedItems.size()){
            for(int i = 0; i < adviceItems.size(); i++){
                adviceItems.get(i).checked = false;
            }
            checkItems.setText(getResources().getString(R.string.adviceSelectItems, 0));
            selectedItems.clear();
            checkAll.setSelected(false);
        }else{
            for(int i = 0; i < adviceItems.size(); i++){
                adviceItems.get(i).checked = true;
            }
            checkItems.setText(getResources().getString(R.string.adviceSelectItems, adviceItems.size()));
            // Cleared before addAll so rows that were already ticked are not added twice.
            selectedItems.clear();
            selectedItems.addAll(adviceItems);
            checkAll.setSelected(true);
        }
        if(adviceAdapter != null)
            adviceAdapter.notifyDataSetChanged();
    }

    public void submit(){
        // With an empty selection nothing is sent, and only a message is shown.
        if(selectedItems.size() <= 0){
            Toaster.showLong(this, R.string.adviceSelectRequired);
        }else{

            String groupIds = "";
            String selectedPatientIds = "";
            String selectedBabyIds = "";
            // Joins the three ids of each row with commas, in selection order and with no trailing
            // comma: rows with group ids 7 and 9 give "7,9".
            for(int i = 0; i < selectedItems.size(); i++){
                if(i == selectedItems.size() - 1)
                {
                    groupIds += selectedItems.get(i).groupId;
                    selectedPatientIds += selectedItems.get(i).inpatientId;
                    selectedBabyIds += selectedItems.get(i).babyId;
                }
                else
                {
                    groupIds += selectedItems.get(i).groupId + ",";
                    selectedPatientIds += selectedItems.get(i).inpatientId + ",";
                    selectedBabyIds += selectedItems.get(i).babyId + ",";
                }
            }
            // deptId must parse as an int, or Integer.parseInt throws NumberFormatException before
            // any request is made.
            new AdviceSubmitTask(this, this).setParams(selectedPatientIds, selectedBabyIds,groupIds,conditionAll,1,Integer.parseInt(deptId),doctorId,"").refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing an open popup before the activity's window goes away avoids Android's
        // leaked-window error.
        if(popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
        super.onDestroy();
    }

    @Override
    public void onSuccess(Object data) {
        // The data must be the AdviceModel built by loadData's parser; any other type fails this
        // cast.
        bindAdvices((AdviceModel) data);
    }

    public void onSubmitSuccess(String msg) {
        // msg is ignored; a successful submit closes the screen.
        finish();
    }

}
