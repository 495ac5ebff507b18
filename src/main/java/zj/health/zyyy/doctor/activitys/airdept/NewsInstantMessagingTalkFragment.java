/*
 * Shows the messages of one department question, read only, with the id taken from the "id"
 * argument. The request is built in onActivityCreated with the question id and the hospital id,
 * and its "list" array is parsed into InstantQuestionMessagingModel items. The fragment passes
 * itself as the listener: showLoading swaps the list for the progress bar, onError swaps them
 * back, and onSuccess fills the adapter. The views must be bound in onViewCreated before the
 * request starts, because the callbacks use them.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemQuestionInstantMessagingTalkAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.InstantQuestionMessagingModel;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * One page of AirDeptMessageingTalkMainActivity: the messages of one department question
 * (argument "id"), read only.
 */
public class NewsInstantMessagingTalkFragment extends Fragment implements OnLoadingDialogListener {

    ListView listView;
    TextView emptyView;
    ProgressBar progressBar;

    long talkId;

    /**
     * onCreate reads the "id" argument, so the fragment is expected to be created through this
     * factory.
     */
    public static NewsInstantMessagingTalkFragment newInstance(long talkId) {
        NewsInstantMessagingTalkFragment fragment = new NewsInstantMessagingTalkFragment();
        Bundle args = new Bundle();
        args.putLong("id", talkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        talkId = getArguments().getLong("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        // The list shows emptyView whenever its adapter has no rows.
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Issued in onActivityCreated, after onViewCreated, so listView and progressBar are set
        // before the callbacks touch them.
        new RequestPagerBuilder(getActivity(), this)
                .api("api.dept.question.detail.doctor")
                .param("hospital_id", AppConfig.getInstance(getActivity()).getProperty("hospital_id"))
                .param("dept_question_id", talkId)
                .setListParser("list", InstantQuestionMessagingModel.class)
                .refresh();
    }

    @Override
    public void showLoading() {
        ViewUtils.setGone(progressBar, false);
        ViewUtils.setGone(listView, true);
    }

    /**
     * The listener contract calls this when any request finishes, with msg.what 200 on success, so
     * this restores the list after both success and failure.
     */
    @Override
    public void onError(Message msg) {
        ViewUtils.setGone(progressBar, true);
        ViewUtils.setGone(listView, false);
    }

    @Override
    public void onSuccess(Object result) {
        // The list parser yields the parsed rows as a list, which becomes the adapter's data.
        ArrayList messages = (ArrayList) result;
        listView.setAdapter(new ListItemQuestionInstantMessagingTalkAdapter(getActivity(), messages));
        // Scrolls to the last message in the list; with 12 messages, this selects index 11.
        listView.setSelection(messages.size() - 1);
    }
}
