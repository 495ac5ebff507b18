/*
 * Shows the conversation for one consultation question, with each new batch of messages inserted
 * ahead of those already shown. onCreate restores saved state, binds the list and starts a
 * DoctorQuestionDetailTask, whose results arrive through onSuccess into a shared LinkedList that
 * the talk adapter reads. For pages after the first, showLoading passes the task an id taken from
 * the last kept message instead of showing the base loading UI. Each successful load also marks
 * the question's system messages as read for the current user.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ListViewScrollHeader;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;

/**
 * 亲和医生服务 -- 病友交谈信息
 */
@Instrumented
public class AskOnlineDoctorQuestionAnswerActivity extends BaseLoadingActivity {

    /**
     * Filled from the "id" extra. It must be set before loadData hands it to the task.
     */
    long questionId;

    ListView listView;

    private ResourceLoadingIndicator loadingIndicator;
    private HeaderFooterListAdapter adapter;
    private LinkedList messages;
    private DoctorQuestionDetailTask detailTask;

    @Override
    public void onSuccess(Object data) {
        onMessagesLoaded((ArrayList) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // State is restored before the layout and task are set up, so any restored fields are in
        // place before loadData reads questionId.
        restoreState(savedInstanceState);
        setContentView(R.layout.activity_ask_online_doctor_question_answer);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.question_answer_title);
        loadData();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void loadData() {
        loadingIndicator = new ResourceLoadingIndicator(this, R.string.loading_more);
        // In normal transcript mode the list scrolls to the bottom when data changes while the
        // last row is already visible.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        detailTask = new DoctorQuestionDetailTask(this, this).setQuestionId(questionId);
        // The ListViewScrollHeader holds both the task and the indicator and acts as the list's
        // scroll listener, so further paging starts there rather than in this activity.
        ListViewScrollHeader header = new ListViewScrollHeader(detailTask, loadingIndicator);
        listView.setOnScrollListener(header);
        detailTask.refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public void showLoading() {
        if (detailTask.isFirstPage()) {
            super.showLoading();
        } else
            detailTask.setTime(getLastItemId());
    }

    private long getLastItemId() {
        long lastId;
        // With message ids 5, 6 and 7 where the last has type 2, the id passed is 6. With no
        // messages loaded yet it is 0.
        if (messages == null)
            lastId = 0;
        else {
            OnlineQuestionDetailModel model = (OnlineQuestionDetailModel) messages.getLast();
            // a last item of type 2 is passed over in favour of the one before it
            if (model.type == 2)
                lastId = ((OnlineQuestionDetailModel) messages.get(messages.size() - 2)).id;
            else
                lastId = model.id;
        }
        return lastId;
    }

    public void onMessagesLoaded(ArrayList list) {
        // This runs for every success, including an empty batch, because it comes before the early
        // return.
        SystemMessagingDB.UpdateSystemNewsByRead(this, questionId, AppConfig.getInstance(this).getUserName());
        ensureMessageList();
        if (list == null || list.isEmpty())
            return;
        // A new batch goes in at index 0, ahead of the messages already held. Its size is then the
        // position of the first row that was shown before; with 10 held and 5 added, that row
        // moves to index 5.
        messages.addAll(0, list);
        updateList(list.size());
    }

    private void ensureMessageList() {
        if (messages == null)
            messages = new LinkedList();
    }

    private void updateList(int position) {
        if (adapter == null) {
            adapter = new HeaderFooterListAdapter(listView, new ListItemOnlineTalkAdapter(this, messages));
            listView.setAdapter(adapter);
            // On the first batch the list jumps to the last message.
            listView.setSelection(messages.size() - 1);

            loadingIndicator.attachAdapter(adapter, false, false);
        } else
            refreshKeepingPosition(position);
    }

    /**
     * Saves the top offset of the first visible child before notifying, then selects the given
     * position at that offset, so the rows already on screen keep their place after messages are
     * inserted above them.
     */
    private void refreshKeepingPosition(int position) {
        loadingIndicator.setShown(false);
        View view = listView.getChildAt(0);
        int offset = view == null ? 0 : view.getTop();
        ((ListItemOnlineTalkAdapter) adapter.getWrappedAdapter()).notifyDataSetChanged();
        listView.setSelectionFromTop(position, offset);
    }
}
