/*
 * Synchronizes the message list from the server, optionally limited by a time value, and stores it
 * locally for the current user. The parsing and storage happen in parseResponse through saveNews.
 * There, every entry is parsed into a ListItemNewsModel, sorted by its type code into one of six
 * database models, and written to the matching table. The server's time value is saved under
 * "_news". Once storage is done, onSuccess posts a NewsChangeEvent so that listeners can reload
 * from the database.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.news.model.ListItemDiscussionGroupDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemImageConsultingDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemInstantMessagingDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemMessagesSentDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemNewsModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemNoticeDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemSystemMessagingDBModel;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NewsListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest request;

	public NewsListTask(Activity activity, Object fragment) {
		super(activity, fragment);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.contact.message.list.syn");
		// The very large page size means one request should return the whole synchronized set.
		request.setPageSize(Integer.MAX_VALUE);
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	public NewsListTask withTime(long time) {
		// A time of 0 or less adds no parameter, so the request is sent without any time limit.
		if (time > 0) {
			request.add("time", time);
		}
		return this;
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
	public Object parseResponse(JSONObject response) {
		// The database writes happen here, inside response parsing, before onSuccess posts the
		// event.
		return saveNews(response);
	}

	@Override
	public void onSuccess(Object result) {
		postNewsChangeEvent((String) result);
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	public void postNewsChangeEvent(String result) {
		BusProvider.getInstance().post(new Events.NewsChangeEvent());
	}

	public String saveNews(JSONObject json) {
		// Each type code gets its own list, and each list is later written to its own table.
		JSONArray array = json.optJSONArray("list");
		ArrayList<ListItemNewsModel> list = new ArrayList<ListItemNewsModel>();
		ArrayList<ListItemInstantMessagingDBModel> dlist = new ArrayList<ListItemInstantMessagingDBModel>();
		ArrayList<ListItemMessagesSentDBModel> mlist = new ArrayList<ListItemMessagesSentDBModel>();
		ArrayList<ListItemDiscussionGroupDBModel> glist = new ArrayList<ListItemDiscussionGroupDBModel>();
		ArrayList<ListItemImageConsultingDBModel> ilist = new ArrayList<ListItemImageConsultingDBModel>();
		ArrayList<ListItemNoticeDBModel> nlist = new ArrayList<ListItemNoticeDBModel>();
		ArrayList<ListItemSystemMessagingDBModel> klist = new ArrayList<ListItemSystemMessagingDBModel>();
		// Every parsed model has enable set to "1" by the ListItemNewsModel constructor, and the
		// copies made below keep that value.
		ParseUtil.parseList(list, array, ListItemNewsModel.class);
		for (int i = 0; i < list.size(); i++) {
			ListItemNewsModel model = list.get(i);
			// The type codes are compared as exact strings from "1" to "6". An entry with any
			// other type, such as "7" or "01", falls through every branch and is not stored.
			if ("1".equals(list.get(i).type)) {
				// 即时消息
				dlist.add(new ListItemInstantMessagingDBModel(model));
			} else if ("2".equals(list.get(i).type)) {
				// 已发送的信息
				mlist.add(new ListItemMessagesSentDBModel(model));
			} else if ("3".equals(list.get(i).type)) {
				// 讨论组消息
				glist.add(new ListItemDiscussionGroupDBModel(model));
			} else if ("4".equals(list.get(i).type)) {
				// 图文问诊
				ilist.add(new ListItemImageConsultingDBModel(model));
			} else if ("5".equals(list.get(i).type)) {
				// 通知
				nlist.add(new ListItemNoticeDBModel(model));
			} else if ("6".equals(list.get(i).type)) {
				// 系统消息
				klist.add(new ListItemSystemMessagingDBModel(model));
			}
		}
		// Each table receives its list even when the list is empty, and every write is keyed by
		// the current user name.
		InstantMessagingDB.addAll(activity, dlist, UserUtils.getUserName());
		MessagesSentDB.addAll(activity, mlist, UserUtils.getUserName());
		DiscussionGroupDB.addAll(activity, glist, UserUtils.getUserName());
		ImageConsultingDB.addAll(activity, ilist, UserUtils.getUserName());
		NoticeDB.addAll(activity, nlist, UserUtils.getUserName());
		SystemMessagingDB.addAll(activity, klist, UserUtils.getUserName());
		// The response's top-level time is stored under "_news". If the response has no time,
		// optLong stores 0.
		UserUtils.putTimeValue("_news", json.optLong("time"));
		// The returned string carries no data. The event posted in onSuccess is the only signal
		// that the sync finished.
		return "";
	}
}
