/*
 * Builds and sends one reply message for a question as a file request, then hands the parsed reply
 * to the talk activity. The constructor fixes the API by type (0 for dept questions, any other
 * value for free questions) and adds the hospital id. setQuestionId then adds the matching
 * question key, and one send method adds the message fields and at most one file. refresh or
 * loadMore fires the request, parseResponse wraps the JSON's model object in a message model, and
 * onSuccess passes that model to the activity's onNewMessage.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.NewsQuestionMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.airdept.model.InstantQuestionMessagingModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class SendQuestionMessageTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpFileRequest request;

    /**
     * Chooses both the API name and the question id key that setQuestionId uses; the constructor
     * sets it before setQuestionId can run.
     */
    int taskType;

    String msgType;

    String fileType;

    public SendQuestionMessageTask(Activity activity, Object object, int type) {
        super(activity, object);
        request = new AppHttpFileRequest(activity, this);
        this.taskType = type;
        if(type == 0){
            request.setApiName("api.dept.doctor.reply");
        }else{
            request.setApiName("api.free.doctor.reply");
        }

        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    public SendQuestionMessageTask setQuestionId(long id){
        if(taskType == 0){
            request.add("dept_question_id", Long.valueOf(id));
        }else{
            request.add("free_question_id", Long.valueOf(id));
        }
        return this;
    }

    public SendQuestionMessageTask sendFileWithSize(File file, String msgType, String fileType, String size){
        this.msgType = msgType;
        this.fileType = fileType;
        request.add("msg_type", msgType);
        request.add("file_count", Integer.valueOf(1));
        request.add("file_type", fileType);
        request.add("size", size);
        // Clearing first keeps the request to the single file that file_count declares, even when
        // the task is reused.
        request.clearFiles();
        request.addFile(file);
        return this;
    }

    public SendQuestionMessageTask sendFile(File file, String msgType, String fileType){
        this.msgType = msgType;
        this.fileType = fileType;
        request.add("msg_type", msgType);
        request.add("file_count", Integer.valueOf(1));
        request.add("file_type", fileType);
        request.clearFiles();
        request.addFile(file);
        return this;
    }


    public SendQuestionMessageTask sendText(String content, String msgType, String fileType) {
        // Drops any file left from an earlier send, so a text message goes out without an
        // attachment.
        request.clearFiles();
        this.msgType = msgType;
        request.add("content", content);
        request.add("msg_type", msgType);
        request.add("file_type", fileType);
        return this;
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    /**
     * Returns -1 rather than a page size; the request itself carries no paging fields.
     */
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
        return true;
    }

    public void showReply(InstantQuestionMessagingModel model){
        ((NewsQuestionMessagingTalkActivity) getActivity()).onNewMessage(model);
    }

    @Override
    public void onSuccess(Object result) {
        showReply((InstantQuestionMessagingModel) result);
    }

    public InstantQuestionMessagingModel parseModel(JSONObject object){
        return new InstantQuestionMessagingModel(object.optJSONObject("model"));
    }

    @Override
    public Object parseResponse(JSONObject object) {
        return parseModel(object);
    }
}
