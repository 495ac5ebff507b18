/*
 * A pull-to-refresh paged list of department questions, loaded by DeptHelpQuestionTask and shown
 * through ListItemHelpDeptQuestionAdapter. Tapping a row marks it replied, redraws the list, and
 * opens NewsQuestionMessagingTalkActivity with request code 1000, "from" set to "3", task_type 1
 * and the row's type. When that activity returns 1001, the clicked row's questionStatus becomes
 * "2" and isOver "0". A RESULT_OK reloads through loadData(true).
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemHelpDeptQuestionAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemQuestionHelpModel;
import zj.health.zyyy.doctor.activitys.airdept.task.DeptHelpQuestionTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedPullItemFragment;

/*
* 问题列表页 显示用户除自己之外的所有问题
* */
public class DeptHelpQuestionPushFragment extends PagedPullItemFragment {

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

    public static DeptHelpQuestionPushFragment loadNextPage() {

        // Returns a new fragment with no arguments.
        DeptHelpQuestionPushFragment fragment = new DeptHelpQuestionPushFragment();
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
        return new DeptHelpQuestionTask(getActivity(), this);

    }


    @Override
    protected FactoryAdapter createAdapter(List items) {
        ListItemHelpDeptQuestionAdapter listItemEveryOneDeptQuestionAdapter = new ListItemHelpDeptQuestionAdapter(getActivity(), items);
        return listItemEveryOneDeptQuestionAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: tapping list position 4 stores index 3, so a 1001 result updates items.get(3)
        // in place rather than removing it.
        if (requestCode == 1000 && resultCode == 1001) {
            ((ListItemQuestionHelpModel) items.get(clickedPosition)).questionStatus = "2";
            ((ListItemQuestionHelpModel) items.get(clickedPosition)).isOver = "0";
            notifyDataChanged();
        }

        if (resultCode == Activity.RESULT_OK) {
            // Reloads with true for any RESULT_OK, whatever the request code.
            loadData(true);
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
            ((ListItemQuestionHelpModel) items.get(clickedPosition)).isReply = "1";
            // The row is marked replied and redrawn before the conversation opens.
            notifyDataChanged();
            // The list view is read with the unshifted position, which gives the same row as
            // items.get(position - 1).
            ListItemQuestionHelpModel listItemDeptQuestionModel = (ListItemQuestionHelpModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), NewsQuestionMessagingTalkActivity.class);
            intent.putExtra("target", listItemDeptQuestionModel.questionId);
            intent.putExtra("is_over", listItemDeptQuestionModel.isOver);
            intent.putExtra("flag", 1);
            // "from" is "3" here; only this list also sends task_type and the question's type.
            intent.putExtra("from", "3");
            intent.putExtra("task_type", 1);
            intent.putExtra("type", listItemDeptQuestionModel.type);
            startActivityForResult(intent, 1000);
        }

    }
}
