/*
 * Sends one instant message, either text or a single file, as a file-capable request to the
 * "api.contact.single.send" API, then adds the server's reply to the talk screen as a new list
 * item. The constructor fixes the API name and the hospital id from AppConfig. Callers then set
 * the id and call addTextMessage or addFileMessage before refresh or loadMore sends the request.
 * The message type chosen at that point is kept in msgType, because parseResponse reads it to
 * decide what kind of list item the reply becomes.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class SendSingleInstantMessageTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpFileRequest request;

    /**
     * Set by addTextMessage or addFileMessage and read later by buildModel; if neither was called
     * it stays null, and buildModel then leaves the model's type at its default.
     */
    String msgType;

    public SendSingleInstantMessageTask(Activity activity, Object view) {
        super(activity, view);

        request = new AppHttpFileRequest(activity, this);

        request.setApiName("api.contact.single.send");
        String hospital_id = AppConfig.getInstance(activity).getProperty("hospital_id");
        request.add("hospital_id", hospital_id);
    }

    public SendSingleInstantMessageTask setId(long id) {
        request.add("id", Long.valueOf(id));
        return this;
    }

    /**
     * file_count is fixed at 1, and clearFiles drops any file added earlier, so calling this twice
     * sends only the last file.
     */
    public SendSingleInstantMessageTask addFileMessage(File file, String type, String msg) {
        this.msgType = type;

        request.add("content", msg);
        request.add("msg_type", type);
        request.add("file_count", Integer.valueOf(1));
        request.clearFiles();
        request.addFile(file);

        return this;
    }

    public SendSingleInstantMessageTask addTextMessage(String msg, String type) {
        this.msgType = type;
        request.add("content", msg);
        request.add("msg_type", type);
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

    @Override
    public Object parseResponse(JSONObject json) {
        return buildModel(json);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast holds because parseResponse always returns the InstantMessagingModel built by
        // buildModel.
        showMessage((InstantMessagingModel) data);
    }

    /**
     * getTarget() must be a NewsInstantMessagingTalkActivity, or this cast throws.
     */
    public void showMessage(InstantMessagingModel model) {
        ((NewsInstantMessagingTalkActivity) getTarget()).addMessage(model);
    }

    /**
     * Only the reply's time and, for file types, the first file_address entry are read; for
     * example msgType "3" with file_address ["a"] gives type 5 and content "a", while "1" sets
     * type 3 and leaves content unset.
     */
    public InstantMessagingModel buildModel(JSONObject json) {
        InstantMessagingModel model = new InstantMessagingModel();

        JSONArray address = json.optJSONArray("file_address");

        model.time = json.optString("time");

        // Map the sent message type to the item type of the talk list
        if ("1".equals(msgType)) {
            model.type = 3;
        } else if ("2".equals(msgType)) {
            model.type = 4;
            model.content = address.optString(0);
        } else if ("3".equals(msgType)) {
            model.type = 5;
            model.content = address.optString(0);
        }

        return model;
    }
}
