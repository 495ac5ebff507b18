/*
 * Loads the detail of one question together with its message thread for
 * NewsQuestionMessagingTalkActivity. questionType, given to the constructor, decides which
 * endpoint and id parameter setQuestionId uses. The constructor sets no API name, so setQuestionId
 * must run before refresh. parseDetail first builds the question header and hands it to the
 * activity through setQuestionModel. It then parses the "list" messages, which onSuccess passes to
 * showMessages. The active flag lets refresh show the superclass's start and progress handling
 * while loadMore skips it.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.NewsQuestionMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.airdept.model.InstantQuestionMessagingModel;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemDeptQuestionModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class QuestionMessagingDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	/**
	 * Only the value 0 is checked: 0 selects the department endpoint, and any other value selects
	 * the free-question endpoint.
	 */
	private int questionType;
	// when false, start and message callbacks are suppressed
	private boolean active = true;
	public QuestionMessagingDetailTask(Activity context , Object tag, int questionType) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		this.questionType = questionType;
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}
	/**
	 * Example: with questionType 0 and id 42, the request goes to api.dept.question.detail.doctor
	 * with dept_question_id=42. With questionType 1, it goes to api.free.question.detail.doctor
	 * with free_question_id=42.
	 */
	public QuestionMessagingDetailTask setQuestionId(long questionId){
		if(this.questionType == 0){
			request.setApiName("api.dept.question.detail.doctor");
			request.add("dept_question_id", questionId);
		}else{
			request.setApiName("api.free.question.detail.doctor");
			request.add("free_question_id", questionId);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
    @Override
	public Object parseResponse(JSONObject jsonObj) {
		return parseDetail(jsonObj);
	}

    @SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		deliverList((ArrayList<InstantQuestionMessagingModel>)result);
	}
	@Override
	public void refresh() {
		// Setting active before the request means onStart and hideProgress defer to the superclass
		// for this load.
		active = true;
		request.requestFirstPage();
	}
	@Override
	public void loadMore() {
		// Cleared before request() so that onStart and hideProgress skip the superclass's handling
		// during a load-more.
		active = false;
		request.request();
		
	}
	@Override
	public boolean hasMore() {
		return request.hasMore();
	}
	
	@Override
	public void onStart() {
		// The superclass's onStart runs only while active is true, which is when the load came
		// from refresh.
		if(active){
			super.onStart();
		}
	}
	
	@Override
	public void hideProgress(Message msg) {
		// Mirrors onStart: hideProgress defers to the superclass only when active is true.
		if(active){
			super.hideProgress(msg);
		}
	}
	
	/**
	 * In main thread
	 */
	public void deliverList(ArrayList<InstantQuestionMessagingModel> list){
	    ((NewsQuestionMessagingTalkActivity) getTarget()).showMessages(list);;
	}
	
	/** not in main thread */
	public ArrayList<InstantQuestionMessagingModel> parseDetail(JSONObject jsonObj) {
		// The header model is built from the "model" object; its type and userName fields choose
		// the text below.
		ListItemDeptQuestionModel detail = new ListItemDeptQuestionModel(jsonObj.optJSONObject("model"));
        StringBuilder sb = new StringBuilder();
        // "2".equals(...) is also safe when type is null. The value "2" picks the reply tag, and
        // any other value, null included, picks the question tag. Both branches then append the
        // same ", user:issues" tail.
        if ("2".equals(detail.type)) {
            sb.append(AppContext.getInstance().getString(R.string.dept_model_tag_reply));
            sb.append(", ");
            sb.append(AppContext.getInstance().getString(R.string.dept_model_user_content, detail.userName));
            sb.append(":");
            sb.append(detail.issues);
        } else {
            sb.append(AppContext.getInstance().getString(R.string.dept_model_tag_question));
            sb.append(", ");
            sb.append(AppContext.getInstance().getString(R.string.dept_model_user_content, detail.userName));
            sb.append(":");
            sb.append(detail.issues);
        }

        SpannableString showContent = new SpannableString(sb.toString());
        int startIdx = 0;
        // endIdx is the length of the prefix before the issue text. Example: a 12-character prefix
        // plus a 20-character issue gives 32 - 20 = 12, so only the tag and user part is coloured.
        int endIdx = showContent.length() - detail.issues.length();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff7800"));
        showContent.setSpan(span, startIdx, endIdx, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // issues now holds the styled text, and the model is handed to the activity before the
        // message list is returned.
        detail.issues = showContent;
        ((NewsQuestionMessagingTalkActivity) getTarget()).setQuestionModel(detail);
		JSONArray listArray = jsonObj.optJSONArray("list");
		ArrayList<InstantQuestionMessagingModel> arrayList = new ArrayList<InstantQuestionMessagingModel>();
		// The messages come from "list" and reach the activity later through onSuccess and
		// deliverList.
		ParseUtil.parseList(arrayList, listArray, InstantQuestionMessagingModel.class);
		return arrayList;
	}
}
