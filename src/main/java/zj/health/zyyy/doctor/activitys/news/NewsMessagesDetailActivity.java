/*
 * Shows one sent group message. On creation it binds the views and fills date, content and accept
 * names from the local MessagesSentDB record for id. It also sends a MessagesDetailTask for
 * target. When that task succeeds, showDetail marks the local record read and overwrites the views
 * with the server's values. The extra injector fills id, target and acceptName.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.news.model.GroupMessagesModel;
import zj.health.zyyy.doctor.activitys.news.task.MessagesDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.MessagesSentDB;

@Instrumented
public class NewsMessagesDetailActivity extends BaseLoadingActivity {

    TextView nameView;
    TextView dateView;
    TextView contentView;
    TextView acceptNamesView;
    long id;
    long target;
    String acceptName;

    @Override
    public void onSuccess(Object object) {
        showDetail((GroupMessagesModel) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_news_messages_detail);
        // Views are bound before loadDetail runs, because it writes to them.
        ButterKnife.inject(this);
        // Restoring before loadDetail lets saved id and target values drive the query and the
        // request.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.news_message_detail_title);
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private void loadDetail() {

        // The server request is sent first. The local record fills the views right away, and
        // showDetail replaces them on success.
        new MessagesDetailTask(this, this).withTarget(target).refresh();
        // The query is scoped to the current user name, and only the first row of its result is
        // shown.
        List data = MessagesSentDB.queryNewsById(this, id, AppConfig.getInstance(this).getUserName());
        dateView.setText(((MessagesSentDB) data.get(0)).getShowTime());
        contentView.setText(((MessagesSentDB) data.get(0)).content);
        acceptNamesView.setText(((MessagesSentDB) data.get(0)).accept_names);
    }

    public void showDetail(GroupMessagesModel model) {
        // The record is marked read only once the server detail arrives.
        MessagesSentDB.UpdateNewsByRead(this, id, AppConfig.getInstance(this).getUserName());
        // Falls back to the ss_name extra when the server gives no name; for example, a null or
        // empty model.name shows acceptName.
        nameView.setText(TextUtils.isEmpty(model.name) ? acceptName : model.name);
        dateView.setText(model.date);
        contentView.setText(model.content);
        acceptNamesView.setText(model.acceptNames);
    }
}
