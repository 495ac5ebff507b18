/*
 * Pulls the message list for the current user and hospital and sorts each entry by its type code
 * into one of six local message tables. It also records the server time for the next sync. Callers
 * set up the request with setTime or setTimeAndType, then call refresh or loadMore. parseResponse
 * runs parseNews, and onSuccess posts a NewsChangeEvent. A result whose code is not 200 instead
 * produces a NewsChangeErrorEvent from hideProgress.
 */
package zj.health.zyyy.doctor.services.task;

import android.content.Context;
import android.os.Message;

import com.yaming.httpclient.adapter.AppContextHttpPageRequest;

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

public class NewsSyncListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    /**
     * The object becomes the callback target and is cast to Context in parseNews, so it must be a
     * Context.
     */
    public NewsSyncListTask(Context ctx, Object object) {
        super(object);
        request = new AppContextHttpPageRequest(ctx, this);
        request.setApiName("api.contact.message.list.syn");
        request.setPageSize(Integer.MAX_VALUE);
        // hospital_id is read from AppConfig once, when the task is built.
        request.add("hospital_id",AppConfig.getInstance(ctx).getProperty("hospital_id"));
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseNews(jsonObject);
    }

    @Override
    public void onSuccess(Object result) {
        postNewsChange((String) result);
    }

    /**
     * A time of 0 or less is not added, so no time parameter is sent. target replaces skipId, so
     * matching entries are later saved with enable set to "0".
     */
    public NewsSyncListTask setTime(long time,Long target) {
        if (time > 0) {
            request.add("time",time);
        }
        skipId = target;
        return this;
    }

    /**
     * Same as setTime, but also adds type, without any check on its value.
     */
    public NewsSyncListTask setTimeAndType(long time,String type,Long target) {
        if (time > 0) {
            request.add("time",time);
        }
        request.add("type",type);
        skipId = target;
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
    public boolean hasMore() {
        return request.hasMore();
    }


    /**
     * The base handling runs first. Then, for any message code other than 200, an error event is
     * posted carrying msg.obj as text, or an empty string when msg.obj is null.
     */
    @Override
    public void hideProgress(Message msg) {
        super.hideProgress(msg);
        if (msg.what != 200)
            BusProvider.getInstance().post(new Events.NewsChangeErrorEvent(msg.obj == null ? "" : msg.obj.toString()));
    }

    public void postNewsChange(String response) {
        BusProvider.getInstance().post(new Events.NewsChangeEvent());
    }

    /**
     * -1 means no target is skipped; each setter overwrites it.
     */
    private long skipId = -1;
    public String parseNews(JSONObject jsonObject) {
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemNewsModel> items = new ArrayList<ListItemNewsModel>();
        ArrayList<ListItemInstantMessagingDBModel> instantMessagingDBModels = new ArrayList<ListItemInstantMessagingDBModel>();
        ArrayList<ListItemMessagesSentDBModel> messagesSentDBModels = new ArrayList<ListItemMessagesSentDBModel>();
        ArrayList<ListItemDiscussionGroupDBModel> discussionGroupDBModels = new ArrayList<ListItemDiscussionGroupDBModel>();
        ArrayList<ListItemImageConsultingDBModel> imageConsultingDBModels = new ArrayList<ListItemImageConsultingDBModel>();
        ArrayList<ListItemNoticeDBModel> ListItemNoticeDBModels = new ArrayList<ListItemNoticeDBModel>();
        ArrayList<ListItemSystemMessagingDBModel> ListItemSystemMessagingDBModels = new ArrayList<ListItemSystemMessagingDBModel>();
        ParseUtil.parseList(items, list, ListItemNewsModel.class);

        for (int i = 0; i < items.size(); i++) {

            // Example: with skipId 42, an entry whose target is 42 is still stored, but with
            // enable "0". With skipId -1, no entry is changed.
            if (skipId != -1 && items.get(i).target == skipId) {
                items.get(i).enable = "0";
            }
            // Entries whose type is not one of "1" to "6", including a null type, are parsed but
            // saved nowhere.
            if ("1".equals(items.get(i).type)) {
                instantMessagingDBModels.add(new ListItemInstantMessagingDBModel(items.get(i)));
            } else if ("2".equals(items.get(i).type)) {
                messagesSentDBModels.add(new ListItemMessagesSentDBModel(items.get(i)));
            } else if ("3".equals(items.get(i).type)) {//群组讨论
                discussionGroupDBModels.add(new ListItemDiscussionGroupDBModel(items.get(i)));
            } else if ("4".equals(items.get(i).type)) {// 图文会诊
                imageConsultingDBModels.add(new ListItemImageConsultingDBModel(items.get(i)));
            } else if ("5".equals(items.get(i).type)) {//系统公告
                ListItemNoticeDBModels.add(new ListItemNoticeDBModel(items.get(i)));
            } else if ("6".equals(items.get(i).type)) {//系统消息
                ListItemSystemMessagingDBModels.add(new ListItemSystemMessagingDBModel(items.get(i)));
            }
        }
        // Each table is written even when its list is empty, always under the current user name.
        InstantMessagingDB.addAll((Context) getTarget(), instantMessagingDBModels, UserUtils.getUserName());
        MessagesSentDB.addAll((Context) getTarget(), messagesSentDBModels, UserUtils.getUserName());
        DiscussionGroupDB.addAll((Context) getTarget(), discussionGroupDBModels, UserUtils.getUserName());
        ImageConsultingDB.addAll((Context) getTarget(), imageConsultingDBModels, UserUtils.getUserName());
        NoticeDB.addAll((Context) getTarget(), ListItemNoticeDBModels, UserUtils.getUserName());
        SystemMessagingDB.addAll((Context) getTarget(), ListItemSystemMessagingDBModels, UserUtils.getUserName());
        // The server time is stored under the key "_news"; a missing time field stores 0.
        UserUtils.putTimeValue("_news", jsonObject.optLong("time"));
        // The empty string is only a marker: onSuccess casts it to String, and postNewsChange
        // ignores its value.
        return "";
    }
}
