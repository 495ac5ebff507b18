/*
 * Sends a doctor's reply to an online consultation, either as text or as one attached file. The
 * reply is built up through withId and then withContentAndType or withFile. The type given there
 * is kept so that parseDetail can read the response into an OnlineQuestionDetailModel, which
 * onSuccess posts inside a SendSuccessEvent.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.FileCallBack;
import com.yaming.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class SendMessageTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpFileRequest request;
	long id;
	/**
	 * Holds the last type passed to withContentAndType or withFile. parseDetail relies on it, so
	 * one of those two must run before the request.
	 */
	String type;

	public SendMessageTask(Activity activity, Object fragment) {
		super(activity, fragment);
		request = new AppHttpFileRequest(activity, this);
		request.setApiName("api.zsht.yhwd.doctor.online.consule.reply");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
		// Both upload progress callbacks are empty, so the reply is sent without any progress
		// display.
		request.setFileCallBack(new FileCallBack() {
			@Override
			public void onProgress(int count, int current) {
			}

			@Override
			public void setProgress(int progress) {
			}
		});
	}

	public SendMessageTask withId(long id) {
		this.id = id;
		request.add("id", id);
		return this;
	}

	public SendMessageTask withContentAndType(String content, String type) {
		this.type = type;
		request.add("content", content);
		request.add("type", type);
		return this;
	}

	/**
	 * It sets content, type and file_count = 1 in a single call.
	 */
	public SendMessageTask withFile(File file, String type, String content) {
		this.type = type;
		request.add("content", content);
		request.add("type", type);
		request.add("file_count", 1);
		// Clearing the files first keeps exactly one attachment, even when withFile is called more
		// than once.
		request.clearFiles();
		request.addFile(file);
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
	public Object parseResponse(JSONObject response) {
		return parseDetail(response);
	}

	@Override
	public void onSuccess(Object result) {
		postSendEvent((OnlineQuestionDetailModel) result);
	}

	@Override
	public boolean hasMore() {
		return true;
	}

	public void postSendEvent(OnlineQuestionDetailModel result) {
		BusProvider.getInstance().post(new Events.SendSuccessEvent(result));
	}

	public OnlineQuestionDetailModel parseDetail(JSONObject json) {
		OnlineQuestionDetailModel model = new OnlineQuestionDetailModel();
		JSONArray fileArray = json.optJSONArray("file_address");
		model.date = json.optString("date");
		// A type of "00" becomes model type 4, and only the date is filled in.
		if ("00".equals(type)) {
			model.type = 4;
		} else if ("05".equals(type)) {
			// A type of "05" becomes model type 6, and the first entry of file_address becomes the
			// file address. Any other type leaves the model's type and fileAddress as they were
			// set by its constructor.
			model.type = 6;
			model.fileAddress = fileArray.optString(0);
		}
		return model;
	}
}
