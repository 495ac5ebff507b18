/*
 * Submits one patient registration to api.doctor.appiontment.register as a file request that
 * carries the configured hospital id. applyModel copies a RegisterInfoModel into the parameters,
 * and refresh then sends the request. parseResponse goes through parseData, which ignores the JSON
 * and yields an empty string, and onSuccess passes that string to the target
 * RegisterInfoActivity's onSubmitSuccess.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.RegisterInfoModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Submits one registration in a single request, so loadMore() does nothing and hasMore() is
 * always false.
 */
public class RegisterSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener
{
    /**
     * Holds the parameters added by the constructor and applyModel until refresh sends them.
     */
    private AppHttpFileRequest request;

    public RegisterSubmitTask(Activity activity, Object target)
    {
        super(activity, target);
        request = new AppHttpFileRequest(activity, this);
        request.setApiName("api.doctor.appiontment.register");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Copies every model field into the request parameters, with ids boxed as Long. Call before
     * refresh().
     */
    public RegisterSubmitTask applyModel(final RegisterInfoModel t) {
        request.add("zyyy_id", Long.valueOf(t.patientId));
        request.add("faculty_id", Long.valueOf(t.facultyId));
        // From here on, the request keys differ from the model fields: date goes as gh_time,
        // period as schedul_type, registerType as gh_type and idCard as treate_card.
        request.add("gh_time", t.date);
        request.add("schedul_type", t.period);
        request.add("gh_type", t.registerType);
        request.add("name", t.name);
        request.add("sex", t.sex);
        request.add("phone", t.phone);
        request.add("treate_card", t.idCard);
        return this;
    }

    @Override
    public int getStartIndex()
    {
        // Returns a string resource id rather than a page index.
        return R.string.register_submit_success;
    }

    @Override
    public int getPageLimit()
    {
        // Returns -1 in place of a page size, since nothing here is paged.
        return -1;
    }

    @Override
    public void refresh()
    {
        request.request();
    }

    @Override
    public void loadMore()
    {

    }

    @Override
    public boolean hasMore()
    {
        return false;
    }

    @Override
    public Object parseResponse(JSONObject json) {
        return parseData(json);
    }

    @Override
    public void onSuccess(Object object) {
        // This cast relies on parseResponse() returning the String from parseData.
        showResult((String) object);
    }

    /**
     * The constructor's target must be a RegisterInfoActivity for this cast to hold.
     */
    public void showResult(String result) {
        ((RegisterInfoActivity)getTarget()).onSubmitSuccess(result);
    }

    public String parseData(JSONObject json) {
        return "";
    }
}
