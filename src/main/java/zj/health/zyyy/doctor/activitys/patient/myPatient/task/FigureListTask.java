/*
 * Fetches a patient's indicator figures and gives them to MyPatient1AndroidChartsMainFragment.
 * setPatientId adds patient_id to the request that refresh and loadMore send along with
 * hospital_id. parseFigures turns each entry of "list" into a ListItemFigureMain. When an entry
 * has a non-empty "list_value" array, it also attaches those values as ListItemFigureInfo objects.
 * onSuccess passes the finished list to showFigureList.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureInfo;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class FigureListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public FigureListTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.get.patient.indicators.figure");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Chainable; call it before refresh so patient_id goes out with the first request.
     */
    public FigureListTask setPatientId(long patientId) {
        request.add("patient_id", patientId);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseFigures(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the ArrayList built by parseFigures.
        showFigures((ArrayList) model);
    }

    @Override
    public void refresh() {
        request.requestFirstPage();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    public void showFigures(ArrayList list) {
        // The target must be a MyPatient1AndroidChartsMainFragment for this cast to succeed.
        MyPatient1AndroidChartsMainFragment f = (MyPatient1AndroidChartsMainFragment) getTarget();
        f.showFigureList(list);
    }

    public ArrayList parseFigures(JSONObject obj) {
        ArrayList list = new ArrayList();
        JSONArray array = obj.optJSONArray("list");
        // A missing or empty "list" array yields an empty list, so the fragment still receives a
        // result.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // The output keeps the input order, one ListItemFigureMain per entry of "list".
                ListItemFigureMain info = new ListItemFigureMain(item);

                JSONArray list_value = item.optJSONArray("list_value");
                // infoList is assigned only when "list_value" has entries. For example, an entry
                // with three values gets a three-element list, while an entry with [] keeps
                // whatever its constructor set.
                if (list_value != null && list_value.length() > 0) {
                    ArrayList infoList = new ArrayList();
                    ParseUtil.parseList(infoList, list_value, ListItemFigureInfo.class);
                    info.infoList = infoList;
                }
                list.add(info);
            }
        }
        return list;
    }

}
