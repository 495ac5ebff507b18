/*
 * Shows a doctor's online-consultation summary as a list header above a paged list of questions,
 * and lets the user open a question or start an application. onCreate binds the views and starts a
 * DoctorQuestionAboutTask. The first success builds the header, adapter and loading footer through
 * populateView, and later successes add pages through appendQuestions. The shared loadingMore flag
 * is set by showLoading and onScroll and cleared by success or error, so scrolling does not start
 * a new page request while one is running. onResume sets the header's right text and click
 * behaviour from the stored status value.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemAskOnlineQuestionListAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.DoctorAskOnlineModel;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemQuestion;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionAboutTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class AskOnlineDoctorInfoMainActivity extends BaseLoadViewActivity implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    ListView listView;

    LinearLayout listEmptyView;
    TextView headerTitle;
    TextView headerRightSmall;

    private ResourceLoadingIndicator loadingIndicator;
    private HeaderFooterListAdapter listAdapter;
    /**
     * Null until the first success, which is how onSuccess tells the first page from later ones.
     * The wrapped question adapter reads this same list, so appended items appear after
     * notifyDataSetChanged.
     */
    private ArrayList questions;

    /**
     * True while a request is in flight; onScroll returns early while it is set.
     */
    private boolean loadingMore;

    private DoctorQuestionAboutTask questionTask;

    @Override
    public void onSuccess(Object data) {
        if (questions == null) {
            populateView((DoctorAskOnlineModel) data);
        } else {
            appendQuestions((DoctorAskOnlineModel) data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_online_doctor_info_main);
        ButterKnife.inject(this);
        headerTitle.setText(R.string.ask_online_info_title);
        setupList();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    // bound to the back button by the view injector
    public void goBack() {
        finish();
    }

    private void attachLoadingIndicator(HeaderFooterListAdapter listAdapter) {
        loadingIndicator = new ResourceLoadingIndicator(this, R.string.list_loading);
        loadingIndicator.attachAdapter(listAdapter, false);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        // A status of 3 or 4 turns the right header text into a link to the apply screen. A status
        // of 0 shows it as under review with no click listener. Any other value, including null,
        // leaves the view as it was, since this runs again on each resume.
        String status = AppConfig.getInstance(this).getDecryptedValue("status");
        if ("3".equals(status) || "4".equals(status)) {
            headerRightSmall.setOnClickListener(this);
            headerRightSmall.setText(R.string.ask_online_apply);
        }
        if ("0".equals(status)) {
            headerRightSmall.setOnClickListener(null);
            headerRightSmall.setText(R.string.ask_online_reviewing);
        }
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    private void setupList() {
        // The empty view is registered before the first request starts; refresh then begins
        // loading the first page.
        listView.setEmptyView(listEmptyView);
        listView.setOnScrollListener(this);
        questionTask = new DoctorQuestionAboutTask(this, this);
        questionTask.refresh();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the empty view during a load and sets the flag so onScroll will not request
        // another page.
        ViewUtils.setGone(listEmptyView, true);
        loadingMore = true;
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
        // A what of 200 keeps the empty view hidden; any other code shows it. In both cases
        // loadingMore is cleared so scrolling can request again.
        if (msg.what != 200) {
            ViewUtils.setGone(listEmptyView, false);
        }
        loadingMore = false;
    }

    // 去认证成为亲和医生
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        // Only headerRightSmall, which is R.id.create, gets this listener, and only when the
        // status is 3 or 4.
        switch (view.getId()) {
            case R.id.create:
                startActivity(new Intent(this, AskOnlineDoctorApplyActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.id.progress_bar;
    }

    @Override
    protected int getListViewId() {
        return R.id.list;
    }

    /**
     * Runs once on the first page. It copies the questions, adds the doctor summary as a
     * non-selectable header, and wraps the question adapter so a loading footer can be attached.
     * It then sets the listener that opens a question.
     */
    public void populateView(DoctorAskOnlineModel data) {
        loadingMore = false;

        if (questions == null)
            questions = new ArrayList();
        else
            questions.clear();
        questions.addAll(data.questions);

        // 医生信息评价
        DoctorAboutView doctorView = new DoctorAboutView(this);
        doctorView.bindModel(data);
        listView.addHeaderView(doctorView.rootView, null, false);
        listAdapter = new HeaderFooterListAdapter(listView, new ListItemAskOnlineQuestionListAdapter(this, questions));
        listView.setAdapter(listAdapter);

        attachLoadingIndicator(listAdapter);

        listView.setOnItemClickListener(new QuestionItemClick(this));
    }

    /**
     * Adds a later page to the same list the wrapped adapter reads and notifies that adapter. It
     * relies on populateView having already set questions and listAdapter.
     */
    public void appendQuestions(DoctorAskOnlineModel data) {
        loadingMore = false;
        questions.addAll(data.questions);
        ((ListItemAskOnlineQuestionListAdapter) listAdapter.getWrappedAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Paging is skipped while a load runs or while fewer than 20 questions are loaded; for
        // example, a first page of 12 never shows the loading footer.
        if (loadingMore)
            return;
        if (questions == null || questions.size() < 20)
            return;
        // With no more pages the footer is hidden. Otherwise the first qualifying scroll only
        // shows the footer, and a later scroll calls loadMore once the last visible position
        // reaches questions.size().
        if (!questionTask.hasMore()) {
            loadingIndicator.setShown(false);
        } else {
            if (!loadingIndicator.isShown()) {
                loadingIndicator.setShown(!questionTask.hasMore() ? false : true);
            } else {
                // Position 0 is the doctor header; no page is requested while it is still the
                // first visible row.
                if(firstVisibleItem == 0) {
                    return;
                }
                // With the header at 0 and 20 questions at positions 1 to 20, a last visible
                // position of 20 or more means the last question is on screen.
                if (listView != null && listView.getLastVisiblePosition() >= questions.size()) {
                    loadingMore = true;
                    questionTask.loadMore();
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
    }

    @Instrumented
    static class QuestionItemClick implements AdapterView.OnItemClickListener {
        final AskOnlineDoctorInfoMainActivity inActivity;

        QuestionItemClick(AskOnlineDoctorInfoMainActivity inActivity) {
            super();
            this.inActivity = inActivity;
        }

        public void onItemClick(AdapterView adapterView, View view, int position, long id) {
            CrashTrail.getInstance().onItemClickEnter(view, position, AskOnlineDoctorInfoMainActivity.class);
            // The position counts the header row, so the item comes from the list's wrapping
            // adapter rather than from an index into questions. Its id becomes the required "id"
            // extra of the answer screen.
            ListItemQuestion question = (ListItemQuestion)this.inActivity.listView.getItemAtPosition(position);
            this.inActivity.startActivity(new Intent(this.inActivity, AskOnlineDoctorQuestionAnswerActivity.class).putExtra("id", question.id));
        }
    }
}
