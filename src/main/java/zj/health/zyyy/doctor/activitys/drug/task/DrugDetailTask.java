/*
 * Fetches one drug's details from the "api.drug.detail" endpoint and turns them into a flat list
 * for a DetailFragment. setId adds the id parameter and refresh sends the request. parseResponse
 * builds the list, and onSuccess hands it to the target fragment. For each of eight fields the
 * list holds a label row followed by a value row.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DetailFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class DrugDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public DrugDetailTask(Activity activity, Object object) {
        super(activity, object);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.drug.detail");
    }

    /**
     * Must be called before refresh so the request carries the id; returns this for chaining.
     */
    public DrugDetailTask setId(long id) {
        request.add("id", id);
        return this;
    }

    /**
     * Not paged: hasMore returns false and loadMore does nothing.
     */
    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getPageLimit() {
        return -1;
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {

        // Its return value is what onSuccess later receives as data.
        return buildDetailItems(jsonObject);
    }

    @Override
    public void onSuccess(Object data) {
        showDetails((ArrayList) data);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public void showDetails(ArrayList items) {
        // The target object passed to the constructor must be a DetailFragment, or this cast
        // fails.
        DetailFragment fragment = (DetailFragment) getTarget();
        fragment.setItems(items);
    }

    public ArrayList buildDetailItems(JSONObject jsonObject) {
        // All field values are read from the nested "drug" object.
        JSONObject json = jsonObject.optJSONObject("drug");
        ArrayList items = new ArrayList();
        // Call order sets display order. Each call adds two rows, so a full build with an activity
        // present yields sixteen items.
        addDetailItem(R.string.drug_detail_common_name, json, "common_name", items);
        addDetailItem(R.string.drug_detail_forensic_classification, json, "forensic_classification", items);
        addDetailItem(R.string.drug_detail_component, json, "component", items);
        addDetailItem(R.string.drug_detail_dosage, json, "dosage", items);
        addDetailItem(R.string.drug_detail_indication, json, "indication", items);
        addDetailItem(R.string.drug_detail_constraindications, json, "contraindications", items);
        addDetailItem(R.string.drug_detail_precautions, json, "precautions", items);
        addDetailItem(R.string.drug_detail_adverse_reactions, json, "adverse_reactions", items);
        return items;
    }

    private void addDetailItem(int resId, JSONObject json, String key, ArrayList items) {
        // Without an activity the label string cannot be resolved, so both rows for this field are
        // skipped.
        if (activity == null)
            return;

        DetailModel model = new DetailModel();
        model.text = activity.getString(resId);
        items.add(model);

        model = new DetailModel();
        // Type 1 marks the value row; the label row keeps the model's default type.
        model.type = 1;
        // optString does not throw on a missing key, so the label row still gets a value row after
        // it.
        model.text = json.optString(key);
        items.add(model);
    }
}
