/*
 * Loads a doctor's wards and their rooms and shows them as one flat list in
 * WorkPatientRoomFragment. setEmployeeId adds employee_id to a request that already carries
 * hospital_id, and refresh or loadMore sends it. parseWards expands every room of every ward into
 * its own PatientRoomModel. onSuccess passes the result to showRooms.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.WorkPatientRoomFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ListRegisterDepartTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public ListRegisterDepartTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.doctor.get.wards");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Sends employee_id exactly as given. It is chainable, so set it before loadMore().
     */
    public ListRegisterDepartTask setEmployeeId(String employeeId) {
        request.add("employee_id", employeeId);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseWards(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the ArrayList that parseWards builds.
        showWards((ArrayList) model);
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

    public void showWards(ArrayList model) {
        // The cast requires the target to be a WorkPatientRoomFragment.
        WorkPatientRoomFragment f = (WorkPatientRoomFragment) getTarget();
        f.showRooms(model);
    }

    public ArrayList parseWards(JSONObject response) {

        ArrayList items = new ArrayList();
        JSONArray wards = response.optJSONArray("wards");
        // The nested loops give one row per room, not per ward. For example, wards [{ward_id "1",
        // room ["101","102"]}, {ward_id "2", room ["201"]}] yield three rows: ("1","101"),
        // ("1","102") and ("2","201").
        for (int i = 0; i < wards.length(); i++) {
            JSONObject ward = wards.optJSONObject(i);
            JSONArray rooms = ward.optJSONArray("room");
            for (int j = 0; j < rooms.length(); j++) {
                // Each row repeats its ward's ward_id and ward_name next to one room string.
                PatientRoomModel item = new PatientRoomModel(ward.optString("ward_id"), ward.optString("ward_name"), rooms.optString(j));
                // type records the ward's index in "wards", so the three rows above get types 0, 0
                // and 1. Rows that share a type come from the same ward.
                item.type = i;
                items.add(item);
            }
        }
        return items;
    }

}
