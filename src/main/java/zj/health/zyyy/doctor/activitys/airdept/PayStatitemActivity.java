/*
 * Lets the user pick pay items for the record identified by targetId, grouped under statitems, and
 * submit the checked ones. onCreate loads the group list through GetPayStatitemTask. loadStatitems
 * selects the first group and requests its items, and showItems displays them and caches them in
 * itemsByStatitem keyed by statitem code. Clicking a group shows its cached items or requests
 * them, clicking an item toggles its checked flag, and the search field replaces the item list
 * with name-search results cached under "search". submit and confirmExit scan every cached list
 * for checked items.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPayItemAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPayStatitemAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemPayItem;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemPayStatitem;
import zj.health.zyyy.doctor.activitys.airdept.task.GetPayItemTask;
import zj.health.zyyy.doctor.activitys.airdept.task.GetPayStatitemTask;
import zj.health.zyyy.doctor.activitys.airdept.task.PaySearchTaskTask;
import zj.health.zyyy.doctor.activitys.airdept.task.ProjectAddTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LinearListView;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;

@Instrumented
public class PayStatitemActivity extends BaseLoadingActivity implements EditDialog.OnDialogEditListener {

    TextView headerTitle;
    EditText searchEdit;
    ScrollView searchScroll;
    ImageButton searchButton;
    TextView searchCancel;
    TextView emptyStatitemView;
    TextView emptyItemView;
    LinearListView payStatitemList;
    LinearListView payItemList;
    View maskLayer;

    /**
     * Groups as last loaded; their checked flag marks the single selected group.
     */
    ArrayList statitems;
    ListItemPayStatitemAdapter payStatitemAdapter;
    /**
     * Maps a statitem code, or "search", to its ArrayList of ListItemPayItem; the checked flags in
     * these lists are what submit sends.
     */
    HashMap itemsByStatitem;
    ListItemPayItemAdapter payItemAdapter;
    /**
     * Code of the selected group; starts as "0" and is compared in showItems with the code of
     * incoming items.
     */
    String selectedId;
    /**
     * Record the items are added to, read from the "target" intent extra (0 when absent) and
     * passed to ProjectAddTask.
     */
    long targetId;

    LinearListView.OnItemClickListener statitemClickListener = new LinearListView.OnItemClickListener() {

        @Override
        public void onItemClick(LinearListView parent, View view, int position, long id) {
            // The row id, not position, is the index both into the adapter and into statitems
            // through selectStatitem.
            ListItemPayStatitem statitem = (ListItemPayStatitem) parent.getAdapter().getItem((int) id);
            selectStatitem((int) id);
            selectedId = statitem.statitemCode;
            ArrayList items = (ArrayList) itemsByStatitem.get(selectedId);
            // A cache miss starts a request for that code; a hit rebuilds the adapter on the
            // cached list, keeping the items' checked flags.
            if (items == null) {
                new GetPayItemTask(PayStatitemActivity.this, PayStatitemActivity.this).filterByStatItemCode(statitem.statitemCode).refresh();
            } else {
                payItemAdapter = new ListItemPayItemAdapter(PayStatitemActivity.this, items);
                payItemList.setEmptyView(emptyItemView);
                payItemList.setAdapter(payItemAdapter);
                payItemAdapter.notifyDataSetChanged();
            }
            payStatitemAdapter.notifyDataSetChanged();
        }
    };

    LinearListView.OnItemClickListener payItemClickListener = new LinearListView.OnItemClickListener() {

        @Override
        public void onItemClick(LinearListView parent, View view, int position, long id) {
            ListItemPayItem item = (ListItemPayItem) parent.getAdapter().getItem((int) id);
            // Toggles checked on the item the adapter returns; submit later reads these flags from
            // the lists in itemsByStatitem.
            if (item.checked) {
                item.checked = false;
            } else {
                item.checked = true;
            }
            payItemAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onSuccess(Object data) {
        loadStatitems((ArrayList) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_statitem);
        ButterKnife.inject(this);
        initData();
        bindListeners();
        new GetPayStatitemTask(this, this).refresh();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Resets the cache, group list and selection, then sets the header text and makes the mask
     * layer 30% opaque.
     */
    @SuppressLint("NewApi")
    public void initData() {
        itemsByStatitem = new HashMap();
        statitems = new ArrayList();
        selectedId = "0";
        targetId = getIntent().getLongExtra("target", 0);
        headerTitle.setText(R.string.pay_statitem_title);
        maskLayer.setAlpha(0.3f);
    }

    /**
     * Leaves itemsByStatitem null afterwards, which is why showItems, showSearchResults and
     * confirmExit check it before use.
     */
    public void clearData() {
        if (itemsByStatitem != null) {
            itemsByStatitem.clear();
            itemsByStatitem = null;
        }
        if (statitems != null) {
            statitems.clear();
            statitems = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearData();
    }

    /**
     * Only the keyboard's search action starts a name search; other editor actions return false
     * and fall to default handling.
     */
    public void bindListeners() {
        payStatitemList.setOnItemClickListener(statitemClickListener);
        payItemList.setOnItemClickListener(payItemClickListener);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    new PaySearchTaskTask(PayStatitemActivity.this, PayStatitemActivity.this).filterByName(searchEdit.getText().toString()).refresh();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Checks only the entry at position and clears all others; e.g. position 2 in a list of 4
     * leaves entries 0, 1 and 3 unchecked, and a position outside the list clears every entry.
     */
    public void selectStatitem(int position) {
        for (int i = 0; i < statitems.size(); i++) {
            ListItemPayStatitem item = (ListItemPayStatitem) statitems.get(i);
            if (position == i) {
                item.checked = true;
            } else {
                item.checked = false;
            }
        }
    }

    /**
     * Passes ViewUtils.setGone the opposite flags to exitSearchMode for the header, search field,
     * cancel text and search button, then makes the search field focusable.
     */
    public void enterSearchMode() {
    	ViewUtils.setGone(headerTitle, true);
    	ViewUtils.setGone(searchEdit, false);
    	ViewUtils.setGone(searchCancel, false);
    	ViewUtils.setGone(searchButton, true);
    	ViewUtils.setGone(maskLayer, true);
        searchEdit.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Undoes enterSearchMode and passes false for searchScroll, which showSearchResults passed
     * true. It then reselects the first group and restores its cached items; the search results
     * stay cached under "search".
     */
    public void exitSearchMode() {
    	ViewUtils.setGone(headerTitle, false);
    	ViewUtils.setGone(searchEdit, true);
    	ViewUtils.setGone(searchCancel, true);
    	ViewUtils.setGone(searchButton, false);
    	ViewUtils.setGone(searchScroll, false);
    	ViewUtils.setGone(maskLayer, true);
    	// Without loaded groups nothing is reselected, and the item list keeps the last search
    	// results.
    	if (statitems != null && statitems.size() > 0) {
            selectStatitem(0);
            selectedId = ((ListItemPayStatitem) statitems.get(0)).statitemCode;
            ArrayList items = (ArrayList) itemsByStatitem.get(selectedId);
            if (items != null) {
                payItemAdapter = new ListItemPayItemAdapter(PayStatitemActivity.this, items);
                payItemList.setEmptyView(emptyItemView);
                payItemList.setAdapter(payItemAdapter);
                payItemAdapter.notifyDataSetChanged();
            }
            payStatitemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the same rows as submit but returns only their count, which confirmExit uses to
     * decide whether leaving needs confirmation.
     */
    public int countSelectedItems() {
        JSONArray data = new JSONArray();
        Iterator iterator = itemsByStatitem.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            ArrayList items = (ArrayList) pair.getValue();
            for (Object element : items) {
                ListItemPayItem item = (ListItemPayItem) element;
                if (item.checked) {
                    try {
                        JSONObject row = new JSONObject();
                        row.put("father_id", item.statitemCode);
                        row.put("project_id", item.itemId);
                        data.put(row);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return data.length();
    }

    /**
     * Makes one row per checked item across every cached list, "search" included, with father_id
     * set to the item's statitem code and project_id set to its item id. E.g. two checked items in
     * group A and one in B give a three-row array.
     */
    public void submit() {
        JSONArray data = new JSONArray();
        Iterator iterator = itemsByStatitem.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            ArrayList items = (ArrayList) pair.getValue();
            for (Object element : items) {
                ListItemPayItem item = (ListItemPayItem) element;
                if (item.checked) {
                    try {
                        JSONObject row = new JSONObject();
                        row.put("father_id", item.statitemCode);
                        row.put("project_id", item.itemId);
                        data.put(row);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // With rows, ProjectAddTask gets targetId, the row count and the rows; with none, only a
        // toast is shown.
        if (data.length() > 0) {
            new ProjectAddTask(this, this).setProjectParams(targetId, data.length(), data).refresh();
        } else {
            Toaster.show(this, R.string.pay_statitem_submitted);
        }
    }

    /**
     * Asks for confirmation only when checked items exist; otherwise it finishes at once and then
     * drops the collections with clearData.
     */
    public void confirmExit() {
        if (itemsByStatitem != null && countSelectedItems() > 0) {
            EditDialog dialog = new EditDialog(this, EditDialog.DialogType.Type2);
            dialog.setTitle(R.string.dialog_hint_title);
            dialog.showMessage(getString(R.string.pay_statitem_confirm));
            dialog.setOnDialogEditListener(this);
            dialog.show();
        } else {
            finish();
            clearData();
        }
    }

    /**
     * super.onKeyDown is never called, so the platform's default back handling does not run;
     * leaving is decided by confirmExit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }
        return false;
    }

    public void loadStatitems(ArrayList statitems) {
        // Replaces the empty list made in initData. If the result is null or empty, no item
        // request is made and the adapter shows its empty view.
        this.statitems = statitems;
        if (this.statitems != null && this.statitems.size() > 0) {
            selectStatitem(0);
            selectedId = ((ListItemPayStatitem) this.statitems.get(0)).statitemCode;
            new GetPayItemTask(PayStatitemActivity.this, PayStatitemActivity.this).filterByStatItemCode(selectedId).refresh();
        }
        payStatitemAdapter = new ListItemPayStatitemAdapter(this, this.statitems);
        payStatitemList.setEmptyView(emptyStatitemView);
        payStatitemList.setAdapter(payStatitemAdapter);
        payStatitemAdapter.notifyDataSetChanged();
    }

    /**
     * Shows items only when they belong to the selected group. An empty or null list has no code,
     * so it is shown but not cached, and selecting that group again requests it again. E.g. with
     * selectedId "A", items coded "B" are only cached under "B", while items coded "A" are shown
     * and cached under "A".
     */
    public void showItems(ArrayList items) {
        String code = null;
        if (items != null && items.size() > 0) {
            code = String.valueOf(((ListItemPayItem) items.get(0)).statitemCode);
        }
        if (code != null && !code.equals(selectedId)) {
            // Result for a group that is no longer selected: cache it under its own code only.
            if (itemsByStatitem != null) {
                itemsByStatitem.put(code, items);
            }
            return;
        }
        payItemAdapter = new ListItemPayItemAdapter(this, items);
        payItemList.setEmptyView(emptyItemView);
        payItemList.setAdapter(payItemAdapter);
        payItemAdapter.notifyDataSetChanged();
        if (itemsByStatitem != null && code != null) {
            itemsByStatitem.put(selectedId, items);
        }
    }

    /**
     * Reports the submit result, returns RESULT_OK to the caller and closes; clearData follows
     * finish as in confirmExit.
     */
    public void onSubmitSuccess(String message) {
        Toaster.show(this, message);
        setResult(RESULT_OK);
        finish();
        clearData();
    }

    /**
     * Caches the results under "search", so items checked here count in submit and
     * countSelectedItems even after leaving search mode.
     */
    public void showSearchResults(ArrayList results) {
    	ViewUtils.setGone(searchScroll, true);
        payItemAdapter = new ListItemPayItemAdapter(this, results);
        payItemList.setEmptyView(emptyItemView);
        payItemList.setAdapter(payItemAdapter);
        payItemAdapter.notifyDataSetChanged();
        if (itemsByStatitem != null) {
            itemsByStatitem.put("search", results);
        }
    }

    /**
     * Confirming the dialog closes the screen whatever the text, so the checked items are
     * discarded without being sent.
     */
    @Override
    public void onEdited(EditDialog dialog, String text) {
        finish();
        clearData();
    }

    @Override
    public boolean validate(String text) {
        return false;
    }
}
