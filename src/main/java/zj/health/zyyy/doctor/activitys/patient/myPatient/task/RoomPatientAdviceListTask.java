/*
 * Loads advice entries page by page from api.doctor.get.advice for one filter of type, ward, baby
 * and patient ids, and appends each page to a WorkRoomPatientAdviceFragment. The constructor sets
 * the hospital id and setFilter adds the rest. refresh restarts at the first page, loadMore asks
 * for the next one, and hasMore defers to the page request. Each response's "advice" array becomes
 * ListItemRoomPatientAdvice objects in a fresh list, which onSuccess casts and passes on.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemRoomPatientAdvice;
import zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientAdviceFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class RoomPatientAdviceListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Keeps the filter parameters and the paging state across refresh and loadMore calls.
     */
    private AppHttpPageRequest request;

    public RoomPatientAdviceListTask(Activity activity, Object target)
    {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.doctor.get.advice");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Call before refresh(). type is boxed as Integer, and the ids are sent exactly as given.
     */
    public RoomPatientAdviceListTask setFilter(int type, String ward_id, String baby_id, String patient_id)
    {
        request.add("type", Integer.valueOf(type));
        request.add("ward_id", ward_id);
        request.add("baby_id", baby_id);
        request.add("patient_id", patient_id);
        return this;
    }

    @Override
    public void refresh()
    {
        // Starts again at the first page, while loadMore() fetches the page after the last one
        // loaded.
        request.requestFirstPage();
    }

    @Override
    public void loadMore()
    {
        request.request();
    }

    @Override
    public boolean hasMore()
    {
        return request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject json) {
        return parseAdvice(json);
    }

    @Override
    public void onSuccess(Object object) {
        // Unchecked cast, valid only while parseResponse returns parseAdvice's list.
        showAdvice((ArrayList<ListItemRoomPatientAdvice>) object);
    }

    /**
     * The target must be a WorkRoomPatientAdviceFragment; each page is handed to appendItems.
     */
    public void showAdvice(ArrayList<ListItemRoomPatientAdvice> list)
    {
        ((WorkRoomPatientAdviceFragment)getTarget()).appendItems(list);
    }

    public ArrayList<ListItemRoomPatientAdvice> parseAdvice(JSONObject json)
    {
        JSONArray advice = json.optJSONArray("advice");

        // A new list is built per response, so the pages handed to the fragment never share a
        // list.
        ArrayList<ListItemRoomPatientAdvice> list = new ArrayList<ListItemRoomPatientAdvice>();

        // parseList is given the empty list, the array and the item class; the list returned holds
        // whatever it adds.
        ParseUtil.parseList(list, advice, ListItemRoomPatientAdvice.class);

        return list;
    }
}
