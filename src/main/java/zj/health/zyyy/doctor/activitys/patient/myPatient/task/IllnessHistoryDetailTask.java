package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalIllnessHistoryFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Loads one illness history record through a plain, unpaged AppHttpRequest and turns it into label
 * and content rows for MedicalIllnessHistoryFragment.
 */
public class IllnessHistoryDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public IllnessHistoryDetailTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.illness.history");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    public IllnessHistoryDetailTask setParams(String bah) {
        request.add("bah", bah);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseHistory(response);
    }

    @Override
    public void onSuccess(Object model) {
        showHistory((ArrayList) model);
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getPageLimit() {
        return -1;
    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public void showHistory(ArrayList list) {
        // The target must be a MedicalIllnessHistoryFragment, or the cast throws
        // ClassCastException.
        MedicalIllnessHistoryFragment fragment = (MedicalIllnessHistoryFragment) getTarget();
        fragment.onLoadFinish(list);
    }

    public ArrayList parseHistory(JSONObject item) {

        // Every section adds two rows, so 16 sections give 32 rows. The order of the calls below
        // is the display order, and each id is a string resource resolved through context.
        ArrayList items = new ArrayList();
        addHistorySection(2131493235, item, "zs", items);
        addHistorySection(2131493230, item, "xbs", items);
        addHistorySection(2131493224, item, "jws", items);
        addHistorySection(2131493222, item, "grs", items);
        addHistorySection(2131493223, item, "hys", items);
        addHistorySection(2131493225, item, "jzs", items);
        addHistorySection(2131493229, item, "wys", items);
        addHistorySection(2131493221, item, "css", items);
        addHistorySection(2131493232, item, "yjs", items);
        addHistorySection(2131493231, item, "xtjc", items);
        addHistorySection(2131493228, item, "tsjc", items);
        addHistorySection(2131493220, item, "bljc", items);
        addHistorySection(2131493227, item, "qt", items);
        addHistorySection(2131493234, item, "zkjc", items);
        addHistorySection(2131493233, item, "yyscpg", items);
        addHistorySection(2131493226, item, "kfscpg", items);
        return items;
    }

    // Adds a label row followed by a content row (type 1).
    private void addHistorySection(int labelRes, JSONObject item, String field, ArrayList items) {
        // A label cannot be resolved without a context, so the whole section is skipped. With a
        // null context every call returns early and parseHistory returns an empty list.
        if (activity == null) {
            return;
        }
        DetailModel label = new DetailModel();
        label.text = activity.getString(labelRes);
        items.add(label);
        DetailModel content = new DetailModel();
        content.type = 1;
        // optString gives an empty string for a missing field, so the content row is still added
        // and the label never stands alone.
        content.text = item.optString(field);
        items.add(content);
    }

}
