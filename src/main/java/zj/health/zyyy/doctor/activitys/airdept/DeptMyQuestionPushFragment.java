/*
 * A pull-to-refresh paged list of questions, loaded by DeptMyQuestionTask and shown through
 * ListItemMyDeptQuestionAdapter. Tapping a row marks it replied, redraws the list, and opens
 * NewsQuestionMessagingTalkActivity with request code 1000 and "from" set to "2". When that
 * activity returns 1001, the clicked row's questionStatus becomes "2" and isOver "0", and the list
 * is redrawn without reloading. Unlike the other question lists, this one does not react to
 * RESULT_OK.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemMyDeptQuestionAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemReplyQuestionModel;
import zj.health.zyyy.doctor.activitys.airdept.task.DeptMyQuestionTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedPullItemFragment;

/*
* 问题列表页
* */
public class DeptMyQuestionPushFragment extends PagedPullItemFragment {

    /**
     * Index into items, one less than the list view position because of the header row.
     */
    int clickedPosition = 0;

    @Override
    protected List createListData() {
        // Each call returns a new, empty ArrayList.
        return updateLastUpdatedLabel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static DeptMyQuestionPushFragment loadNextPage() {

        // Returns a new fragment with no arguments.
        DeptMyQuestionPushFragment fragment = new DeptMyQuestionPushFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected ArrayList updateLastUpdatedLabel() {
        return new ArrayList();
    }


    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new DeptMyQuestionTask(getActivity(), this);
    }


    @Override
    protected FactoryAdapter createAdapter(List items) {
        ListItemMyDeptQuestionAdapter listItemDeptQuestionAdapter = new ListItemMyDeptQuestionAdapter(getActivity(), items);

        return listItemDeptQuestionAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: tapping list position 2 stores index 1, so a 1001 result changes items.get(1)
        // in place. Any other result leaves the list untouched.
        if (requestCode == 1000 && resultCode == 1001) {
            ((ListItemReplyQuestionModel) items.get(clickedPosition)).questionStatus = "2";
            ((ListItemReplyQuestionModel) items.get(clickedPosition)).isOver = "0";
            notifyDataChanged();
        }
    }

    @Override
    public int getLoadingLayoutId() {
        return R.string.list_loading;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {

        super.onListItemClick(listView, view, position, id);

        // getActivity() is needed for the Intent, so nothing happens while detached.
        if(isActivityAttached()){

            // the pull list's header shifts positions by one
            clickedPosition = position - 1;
            ((ListItemReplyQuestionModel) items.get(clickedPosition)).isReply = "1";
            // The row is marked replied and redrawn before the conversation opens.
            notifyDataChanged();
            // The list view is read with the unshifted position, which gives the same row as
            // items.get(position - 1).
            ListItemReplyQuestionModel listItemDeptQuestionModel = (ListItemReplyQuestionModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), NewsQuestionMessagingTalkActivity.class);
            intent.putExtra("target", listItemDeptQuestionModel.questionId);
            intent.putExtra("is_over", listItemDeptQuestionModel.isOver);
            intent.putExtra("flag", 1);
            // "from" is "2" for this list, which tells the conversation screen which list opened
            // it.
            intent.putExtra("from", "2");
            startActivityForResult(intent, 1000);
        }

    }
}
