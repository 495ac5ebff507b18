/*
 * Submits one feedback message to the api.user.feedback endpoint and closes the calling activity
 * once the request succeeds. The constructor builds the request and adds the hospital id.
 * setFeedbackContent adds the message and contact, and refresh sends the request. The response is
 * turned into an empty string by parseData, then passed through onSuccess to onSubmitted. The
 * paging methods report a single page with nothing more to load.
 */
package zj.health.zyyy.doctor.activitys.about.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * 意见反馈提交数据
 * 
 */
public class FeedBackTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener
{

	/**
	 * Built once in the constructor and reused, so every parameter added to it stays on the same
	 * request that refresh() executes.
	 */
	private AppHttpRequest request;

	public FeedBackTask(Activity activity, Object tag)
	{
		super(activity, tag);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.user.feedback");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	/**
	 * Must run before refresh(), because it only adds the content and contact_way parameters to
	 * the request that refresh() sends.
	 */
	public FeedBackTask setFeedbackContent(String content, String contact)
	{
		// The sent content is the user's text followed by the feedback_client_tag string, "Android
		// " and the user agent, so "slow" goes out as "slow" + tag + "Android " + userAgent.
		request.add("content", content + AppContext.getInstance().getString(R.string.feedback_client_tag) + "Android "
				+ AppContext.userAgent);
		request.add("contact_way", contact);
		return this;
	}

	@Override
	public int getStartIndex()
	{
		return R.string.feedback_success;
	}

	@Override
	public int getPageLimit()
	{
		return -1;
	}

	@Override
	public void refresh()
	{
		request.request();
	}

	@Override
	public boolean hasMore()
	{
		return false;
	}

	@Override
	public void loadMore()
	{
	}

	@Override
	public String parseResponse(JSONObject data)
	{
		return parseData(data);
	}

	public String parseData(JSONObject data)
	{
		return "";
	}

	@Override
	public void onSuccess(String data)
	{
		onSubmitted(data);
	}

	public void onSubmitted(String data)
	{
		activity.finish();
	}

}
