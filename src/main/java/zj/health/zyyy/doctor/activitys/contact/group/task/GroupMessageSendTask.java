/*
 * Sends one message to a conversation through a file-capable request to
 * "api.contact.discussion.send". The request carries the hospital id, the conversation id from
 * setId, and either text from setContent or a single file from setFile. The msg_type chosen there
 * is kept in msgType because parseSent needs it to set the model's type and, for file messages,
 * its content from the response. The resulting InstantMessagingModel goes to
 * GroupMessageActivity.addMessage.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class GroupMessageSendTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpFileRequest fileRequest;
	String msgType;
	public GroupMessageSendTask(Activity activity, Object id) {
		super(activity, id);

		fileRequest = new AppHttpFileRequest(activity,this);
		fileRequest.setApiName("api.contact.discussion.send");
		fileRequest.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public GroupMessageSendTask setId(long id){
		fileRequest.add("id", id);
		return this;
	}

	/**
	 * Earlier files are cleared before this one is added, so a file_count of 1 matches the single
	 * attached file.
	 */
	public GroupMessageSendTask setFile(File file,String msg_type){
		this.msgType = msg_type;
		fileRequest.add("msg_type", msg_type);
		fileRequest.add("file_count", 1);
		fileRequest.clearFiles();
		fileRequest.addFile(file);
		return this;
	}

	/**
	 * Clears the files so that a task used after setFile sends text only, matching a file_count of
	 * 0.
	 */
	public GroupMessageSendTask setContent(String  content,String msg_type){
		this.msgType = msg_type;
		fileRequest.clearFiles();
		fileRequest.add("content", content);
		fileRequest.add("msg_type", msg_type);
		fileRequest.add("file_count", 0);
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
		fileRequest.request();
	}

	@Override
	public void loadMore() {
		fileRequest.request();
	}

	@Override
	public boolean hasMore() {
		return true;
	}

	@Override
	public void onSuccess(Object data) {
		showSent((InstantMessagingModel)data);
	}

	@Override
	public Object parseResponse(JSONObject JSONObject) {
		return parseSent(JSONObject);
	}

	public void showSent(InstantMessagingModel model) {
		((GroupMessageActivity)this.getTarget()).addMessage(model);
	}

	/**
	 * type is msgType plus 2: "1" gives 3, "2" gives 4, "3" gives 5. Any other type leaves type at its
	 * default. For types 2 and 3 the response must contain a file_address array, or list is null
	 * and optString throws NullPointerException.
	 */
	public InstantMessagingModel parseSent(JSONObject data) {
		InstantMessagingModel model = new InstantMessagingModel();

		JSONArray list = data.optJSONArray("file_address");
		// optString gives an empty string when "time" is absent, and it is read for every message
		// type.
		model.time = data.optString("time");
		// Only message types 2 and 3 carry a file address
		if ("1".equals(msgType)) {
			// Type 1 leaves content unset; this parse does not copy the sent text into the model.
			model.type=3;
		} else if ("2".equals(msgType)) {
			model.type=4;
			model.content = list.optString(0);
		} else if ("3".equals(msgType)) {
			model.type=5;
			model.content = list.optString(0);
		}

		return model;
	}

}
