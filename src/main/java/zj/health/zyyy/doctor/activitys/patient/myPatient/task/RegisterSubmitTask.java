package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.RegisterInfoModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Submits one registration in a single request, so requestNext() does nothing and hasMore() is
 * always false.
 */
public class RegisterSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener
{
    private AppHttpFileRequest request;

    public RegisterSubmitTask(Activity activity, Object target)
    {
        super(activity, target);
        request = new AppHttpFileRequest(activity, this);
        request.setApiName("api.doctor.appiontment.register");
        request.addParam("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Copies every model field into the request parameters, with ids boxed as Long. Call before
     * request().
     */
    public RegisterSubmitTask applyModel(final RegisterInfoModel t) {
        request.addParam("zyyy_id", Long.valueOf(t.zyyyId));
        request.addParam("faculty_id", Long.valueOf(t.facultyId));
        request.addParam("gh_time", t.ghTime);
        request.addParam("schedul_type", t.schedulType);
        request.addParam("gh_type", t.ghType);
        request.addParam("name", t.name);
        request.addParam("sex", t.sex);
        request.addParam("phone", t.phone);
        request.addParam("treate_card", t.treateCard);
        return this;
    }

    @Override
    public int getLoadingMessage()
    {
        return 2131493271;
    }

    @Override
    public int getResultMessage()
    {
        return -1;
    }

    @Override
    public void request()
    {
        // This is the only send; the task never requests a further page.
        request.request();
    }

    @Override
    public void requestNext()
    {

    }

    @Override
    public boolean hasMore()
    {
        return false;
    }

    @Override
    public Object parse(JSONObject json) {
        return parseResponse(json);
    }

    @Override
    public void onSuccess(Object object) {
        // This cast relies on parse() returning the String from parseResponse.
        showResult((String) object);
    }

    /**
     * The target given to the constructor must be a RegisterInfoActivity, or this cast throws
     * ClassCastException.
     */
    public void showResult(String result) {
        ((RegisterInfoActivity)getTarget()).onSubmitSuccess(result);
    }

    public String parseResponse(JSONObject json) {
        return "";
    }
}
