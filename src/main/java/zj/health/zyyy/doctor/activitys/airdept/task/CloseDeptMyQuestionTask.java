/*
 * Closes a question on the server and then returns the reply text to the chat screen. The endpoint
 * and the id key both depend on taskType: 0 uses the dept question endpoint and dept_question_id,
 * while any other value uses the free question endpoint and free_question_id. On success, the
 * ret_info string goes to the target NewsQuestionMessagingTalkActivity through finishWithResult.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.NewsQuestionMessagingTalkActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class CloseDeptMyQuestionTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;
    
    /**
     * Package-private, because CloseDeptMyQuestionTask$$Icicle saves and restores it in a Bundle
     * under a key ending in task_type.
     */
    int taskType;

    @Override
    public Object parseResponse(JSONObject json) {
        return parseResult(json);
    }


    @Override
    public void onSuccess(Object api) {
        showResult((String) api);
    }

    public CloseDeptMyQuestionTask(Activity activity, Object tag, int taskType) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        this.taskType = taskType;

        //判断提问类型
        if (taskType == 0){//专科提问
            request.setApiName("api.dept.question.set.over");
        } else {
            request.setApiName("api.free.question.set.over");
        }
        // The hospital_id comes from AppConfig when the task is built, so only the question id is
        // left to add.
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * The key is picked from the same taskType as the constructor, so the id always matches the
     * chosen endpoint. For example, taskType 1 sends free_question_id.
     */
    public CloseDeptMyQuestionTask setQuestionId(long questionId) {

        //判断提问类型
        if (taskType == 0){//专科提问
            request.add("dept_question_id", questionId);
        } else {
            request.add("free_question_id", questionId);
        }
        return this;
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


    public void showResult(String info) {
        // The target must be a NewsQuestionMessagingTalkActivity, or this cast throws. A missing
        // ret_info gives an empty string.
        NewsQuestionMessagingTalkActivity activity = (NewsQuestionMessagingTalkActivity) getTarget();
        activity.finishWithResult(info);
    }

    public String parseResult(JSONObject json) {
        return json.optString("ret_info");
    }
}
