/*
 * Sends a visit reminder text for one id to api.send.remind.visit as a single file request, with
 * the configured hospital id. setReminder fills the parameters before refresh sends them; loadMore
 * does nothing and hasMore is always false. The parsed result is an empty string from parseData,
 * which onSuccess forwards to the target RemindVisitActivity's onRemindSent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RemindVisitActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RemindVisitSendTask extends RequestCallBackAdapter implements ListPagerRequestListener
{
    private AppHttpFileRequest request;

    public RemindVisitSendTask(Activity activity, Object target)
    {
        super(activity, target);
        request = new AppHttpFileRequest(activity, this);
        request.setApiName("api.send.remind.visit");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Call before refresh(). The id is boxed as Long and the text is sent as content.
     */
    public RemindVisitSendTask setReminder(long id, String text) {
        request.add("id", Long.valueOf(id));
        request.add("content", text);
        return this;
    }

    @Override
    public int getStartIndex()
    {
        // Returns a string resource id, not a page index.
        return R.string.remind_visit_success;
    }

    @Override
    public int getPageLimit()
    {
        // Returns -1 instead of a page size, as this request is not paged.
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
        // The cast holds because parseResponse returns parseData's String.
        showResult((String) object);
    }

    /**
     * Requires the target to be a RemindVisitActivity.
     */
    public void showResult(String result) {
        ((RemindVisitActivity)getTarget()).onRemindSent(result);
    }

    public String parseData(JSONObject json) {
        return "";
    }
}
