/*
 * Loads one patient's illness history in a single, unpaged request and turns it into rows for
 * MedicalIllnessHistoryFragment. setParams adds "bah" next to hospital_id. refresh sends the
 * request, while loadMore does nothing and hasMore is always false, so no second page is ever
 * requested. parseHistory reads sixteen text fields from the response. For each one it emits a
 * label row taken from string resources, followed by a content row. onSuccess hands those rows to
 * the fragment's onLoadFinish.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalIllnessHistoryFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class IllnessHistoryDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * A plain AppHttpRequest rather than a paged one, which fits refresh being the only method
     * that sends anything.
     */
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
        // Re-sends the same request with the same parameters, so each refresh reloads the whole
        // history.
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
        // The cast requires the target to be a MedicalIllnessHistoryFragment.
        MedicalIllnessHistoryFragment fragment = (MedicalIllnessHistoryFragment) getTarget();
        fragment.onLoadFinish(list);
    }

    public ArrayList parseHistory(JSONObject item) {

        // The calls below fix the display order: rows appear in exactly this sequence, so
        // reordering the calls reorders the screen. With a non-null activity the list always holds
        // 32 rows, alternating label and content.
        ArrayList items = new ArrayList();
        addHistorySection(R.string.history_zs, item, "zs", items);
        addHistorySection(R.string.history_xbs, item, "xbs", items);
        addHistorySection(R.string.history_jws, item, "jws", items);
        addHistorySection(R.string.history_grs, item, "grs", items);
        addHistorySection(R.string.history_hys, item, "hys", items);
        addHistorySection(R.string.history_jzs, item, "jzs", items);
        addHistorySection(R.string.history_wys, item, "wys", items);
        addHistorySection(R.string.history_css, item, "css", items);
        addHistorySection(R.string.history_yjs, item, "yjs", items);
        addHistorySection(R.string.history_xtjc, item, "xtjc", items);
        addHistorySection(R.string.history_tsjc, item, "tsjc", items);
        addHistorySection(R.string.history_bljc, item, "bljc", items);
        addHistorySection(R.string.history_qt, item, "qt", items);
        addHistorySection(R.string.history_zkjc, item, "zkjc", items);
        addHistorySection(R.string.history_yyscpg, item, "yyscpg", items);
        addHistorySection(R.string.history_kfscpg, item, "kfscpg", items);
        return items;
    }

    // Adds a label row followed by a content row (type 1).
    private void addHistorySection(int labelRes, JSONObject item, String field, ArrayList items) {
        // Without an activity no label string can be resolved, so the section is skipped. If
        // activity is null, every call returns here and parseHistory returns an empty list.
        if (activity == null) {
            return;
        }
        DetailModel label = new DetailModel();
        label.text = activity.getString(labelRes);
        items.add(label);
        DetailModel content = new DetailModel();
        content.type = 1;
        // optString returns an empty string when the field is missing, so every label still gets a
        // content row, just a blank one.
        content.text = item.optString(field);
        items.add(content);
    }

}
