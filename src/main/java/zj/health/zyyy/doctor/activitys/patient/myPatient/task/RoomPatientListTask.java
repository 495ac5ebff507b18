/*
 * Loads patients page by page from api.doctor.get.patients for one ward and room number, and
 * appends each page to a WorkRoomPatientFragment. The constructor adds the hospital id, and
 * setWardRoom adds the ward and room before refresh starts at the first page. loadMore then
 * requests the following page, while hasMore reports what the page request knows. parsePatients
 * maps the "patients" array into ListItemRoomPatient objects in a new list, and onSuccess casts it
 * back and hands it on.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemRoomPatient;
import zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class RoomPatientListTask extends RequestCallBackAdapter implements ListPagerRequestListener
{
    /**
     * Carries the parameters and the paging position between calls.
     */
    private AppHttpPageRequest request;

    public RoomPatientListTask(Activity activity, Object target)
    {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.doctor.get.patients");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Call before refresh(); both ids are sent exactly as given.
     */
    public RoomPatientListTask setWardRoom(String ward_id, String room_no )
    {
        request.add("ward_id", ward_id);
        request.add("room_no", room_no);
        return this;
    }

    @Override
    public void refresh()
    {
        // Starts again at the first page, while loadMore() continues paging.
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
        return parsePatients(json);
    }

    @Override
    public void onSuccess(Object object) {
        // Unchecked cast that relies on parseResponse returning parsePatients' list.
        showPatients((ArrayList<ListItemRoomPatient>) object);
    }

    /**
     * The constructor's target must be a WorkRoomPatientFragment for this cast to hold.
     */
    public void showPatients(ArrayList<ListItemRoomPatient> list)
    {
        ((WorkRoomPatientFragment)getTarget()).appendItems(list);
    }

    public ArrayList<ListItemRoomPatient> parsePatients(JSONObject json)
    {
        JSONArray patients = json.optJSONArray("patients");

        ArrayList<ListItemRoomPatient> list = new ArrayList<ListItemRoomPatient>();

        // parseList is given the empty list, the array and the item class; the list returned holds
        // whatever it adds.
        ParseUtil.parseList(list, patients, ListItemRoomPatient.class);

        return list;
    }
}
