/*
 * Fetches a patient's status from "api.get.user.dis.status" and passes it to
 * MyPatient2NotesMainFragment.updateActionImages. The constructor adds hospital_id, and setId adds
 * the patient id. refresh, loadMore and hasMore forward to the paged request. parseStatus wraps
 * the response in a PatientDisStatusModel, and onSuccess hands that model to the fragment.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientDisStatusModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient2NotesMainFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class PatientdisStatusTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public PatientdisStatusTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.get.user.dis.status");
        this.request = request;

        AppConfig appConfig = AppConfig.getInstance(host);
        request.add("hospital_id", appConfig.getProperty("hospital_id"));
    }

    /**
     * Returns this so setId and refresh() can be chained.
     */
    public PatientdisStatusTask setId(long id) {
        request.add("id", id);
        return this;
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

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseStatus(jsonObject);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast relies on parseResponse returning a PatientDisStatusModel.
        showStatus((PatientDisStatusModel) o);
    }

    public void showStatus(PatientDisStatusModel info) {
        ((MyPatient2NotesMainFragment) getTarget()).updateActionImages(info);
    }

    public PatientDisStatusModel parseStatus(JSONObject jsonObject) {
        // The model gets the whole response object, with no "obj" member taken out first.
        return new PatientDisStatusModel(jsonObject);
    }

}
