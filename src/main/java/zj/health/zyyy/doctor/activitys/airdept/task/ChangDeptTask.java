/*
 * Moves a department question to another department with a single request to
 * api.dept.question.dept.change. setParams supplies the target dept_id, the question id, which is
 * sent as dept_question_id, and the hospital_id. The reply's ret_info text is given to the target
 * ChangeDeptActivity through finishWithResult.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.ChangeDeptActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ChangDeptTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    @Override
    public Object parseResponse(JSONObject json) {
        return parseResult(json);
    }


    @Override
    public void onSuccess(Object api) {
        showResult((String) api);
    }

    public ChangDeptTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.dept.question.dept.change");
    }

    public ChangDeptTask setParams(long dept_id, long question_id, String hospital_id) {
        request.add("dept_id", dept_id);
        request.add("dept_question_id", question_id);
        request.add("hospital_id", hospital_id);
        return this;
    }

    /**
     * This is not a paged request, so hasMore is always false. refresh and loadMore both just send
     * the same request again.
     */
    @Override
    public int getStartIndex() {
        return -1;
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
        request.request();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public void showResult(String api) {
        // The target must be a ChangeDeptActivity, or this cast fails. A missing ret_info key
        // gives an empty string.
        ChangeDeptActivity fragment = (ChangeDeptActivity) getTarget();
        fragment.finishWithResult(api);
    }

    public String parseResult(JSONObject json) {
        return json.optString("ret_info");
    }
}
