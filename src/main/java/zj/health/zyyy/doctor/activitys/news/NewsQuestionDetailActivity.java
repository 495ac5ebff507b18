/*
 * Shows the conversation for one question id, fetching pages with DoctorQuestionDetailTask and
 * placing each page above the rows already shown. initList starts the task and hands it, along
 * with a loading indicator, to a ListViewScrollHeader set as the list's scroll listener. For every
 * page after the first, showLoading gives the task the id of the last kept item. Each result
 * arrives in onSuccess, marks the question's ImageConsultingDB entry read, grows the shared
 * questions list, and then either builds the adapter or holds the scroll position steady.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ListViewScrollHeader;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;

public class NewsQuestionDetailActivity extends BaseLoadingActivity implements AppContext.ActivityMessageLife {


    private HeaderFooterListAdapter adapter;

    /**
     * Used as the question id for the task, as the key for the mark-read update, and as the value
     * getStartTime reports.
     */
    long targetId;

    /**
     * Created on the first result and shared with the wrapped adapter, so later pages are added to
     * this same list in place.
     */
    private LinkedList questions;

    private ResourceLoadingIndicator loadingIndicator;

    private DoctorQuestionDetailTask questionTask;

    ListView listView;

    @Override
    public void onSuccess(Object result) {
        appendQuestions((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectState(savedInstanceState);

        setContentView(R.layout.activity_ask_online_doctor_question_answer);
        ButterKnife.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.news_question_title);

        initList();
    }

    private void initList() {
        loadingIndicator = new ResourceLoadingIndicator(this, R.string.loading_more);
        // TRANSCRIPT_MODE_NORMAL scrolls to the bottom on data changes only when the last item is
        // already visible.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        questionTask = (new DoctorQuestionDetailTask(this, this)).setQuestionId(targetId);

        ListViewScrollHeader scroller = new ListViewScrollHeader(questionTask, loadingIndicator);
        listView.setOnScrollListener(scroller);

        questionTask.refresh();
    }



    private void injectState(Bundle outState) {
        InstanceStateHelper.restoreInstanceState(this, outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public void showLoading() {
        // The first page uses the base loading UI; later pages skip it and only pass the task the
        // id from getLastQuestionId.
        if (this.questionTask.isFirstPage()) {
            super.showLoading();
        } else {
            this.questionTask.setTime(getLastQuestionId());
        }
    }

    // Skips a trailing item of type 2 and takes the one before it
    private long getLastQuestionId() {
        // Returns 0 before any page has arrived. For example, with rows of ids 5 and 8 followed by
        // a type 2 row, the type 2 row is skipped and 8 is returned.
        long qId = 0;
        if (this.questions != null) {
            OnlineQuestionDetailModel lastm = ((OnlineQuestionDetailModel) this.questions.getLast());
            if (lastm.type == 2) {
                lastm = ((OnlineQuestionDetailModel) this.questions.get(questions.size() - 2));
            }
            qId = lastm.id;
        }
        return qId;
    }


    public void appendQuestions(ArrayList list) {
        // The entry is marked read on every result, even an empty one.
        ImageConsultingDB.UpdateNewsByRead(this, targetId, AppConfig.getInstance(this).getUserName());
        ensureQuestions();
        if ((list == null) || (list.isEmpty())) {
            return;
        }
        // The new page goes in front of the current rows: with [c, d] shown and page [a, b]
        // returned, the list becomes [a, b, c, d].
        this.questions.addAll(0, list);
        refreshList(list.size());
    }

    private void ensureQuestions(){
        if (this.questions == null) {
            this.questions = new LinkedList();
        }
    }

    private void refreshList(int count) {
        if (this.adapter == null) {
            // First page: the adapter is built over questions and the selection moves to the last
            // row, so the conversation opens at its newest end.
            this.adapter = new HeaderFooterListAdapter(this.listView, new ListItemOnlineTalkAdapter(this, questions));

            listView.setAdapter(this.adapter);
            listView.setSelection(this.questions.size() - 1);
            this.loadingIndicator.attachAdapter(this.adapter, false, false);
        } else {
            restoreScroll(count);
        }
    }

    /**
     * Records the top offset of the first visible child, refreshes the data, then selects position
     * incrementCount, where the old first row now sits, at that offset. For example, after 10 rows
     * are added above, the old row 0 is now at index 10 and stays where it was on screen.
     */
    private void restoreScroll(int incrementCount){
        int top = 0;
        View firstItem = listView.getChildAt(0);
        if (firstItem != null) {
            top = firstItem.getTop();
        }

         ((ListItemOnlineTalkAdapter) this.adapter.getWrappedAdapter()).notifyDataSetChanged();

        listView.setSelectionFromTop(incrementCount, top);

    }

    @Override
    public int getLifeCode() {
        // Unlike the list screens, this one reports its targetId as the start time, along with
        // code 7.
        return 7;
    }

    @Override
    public long getStartTime() {
        return targetId;
    }

    /**
     * Nothing runs when the message life ends for this screen.
     */
    @Override
    public void onLifeEnd() {

    }
}
