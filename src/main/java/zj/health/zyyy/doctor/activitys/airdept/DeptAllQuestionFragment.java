/*
 * Lists a department's questions page by page from the "api.dept.in.doctor.question.list" API for
 * the configured hospital_id, parsing its "list" field into ListItemDeptQuestionModel rows.
 * Tapping a row remembers its position and opens NewsQuestionMessagingTalkActivity with request
 * code 1000. The result either removes that row (result 1001) or forces a full reload (RESULT_OK).
 * clickedPosition is saved and restored, so the right row is still removed if the fragment was
 * recreated while the conversation was open.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemAllDeptQuestionAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemDeptQuestionModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

/*
* 问题列表页 显示用户所有问题
* */
public class DeptAllQuestionFragment extends PagedItemFragment {

    /**
     * Index into items of the row last opened; onActivityResult removes the row at this index.
     */
    int clickedPosition = 0;

    @Override
    protected List createItems() {
        return createEmptyList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores clickedPosition, which may have been saved before a conversation returned.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * Returns a new fragment with no arguments; nothing is loaded here.
     */
    public static DeptAllQuestionFragment ensureItems() {

        DeptAllQuestionFragment fragment = new DeptAllQuestionFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected ArrayList createEmptyList() {
        return new ArrayList();
    }


    @Override
    protected ListPagerRequestListener createRequester() {

        // hospital_id is read from AppConfig each time a requester is built.
        return new RequestPagerBuilder(getActivity(), this)
                .api("api.dept.in.doctor.question.list")
                .param("hospital_id", AppConfig.getInstance(getActivity()).getProperty("hospital_id"))
                .setListParser("list", ListItemDeptQuestionModel.class);
    }


    @Override
    protected FactoryAdapter newAdapter(List items) {
        ListItemAllDeptQuestionAdapter listItemAllDeptAdapter = new ListItemAllDeptQuestionAdapter(getActivity(), items);
        return listItemAllDeptAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: opening the row at index 3 and getting 1001 back calls items.remove(3), the
        // by-index overload, and then redraws the list.
        if (requestCode == 1000 && resultCode == 1001) {
            items.remove(clickedPosition);
            notifyAdapterChanged();
        }

        // Checked separately from request code 1000, so a RESULT_OK from any request forces a
        // reload that ignores cached rows.
        if (resultCode == Activity.RESULT_OK) {
            Bundle forceExtras = new Bundle();
            forceExtras.putBoolean("forceRefresh", true);
            loadPage(forceExtras);
        }
    }

    @Override
    public void onItemClick(ListView listView, View view, int position, long id) {

        super.onItemClick(listView, view, position, id);

        // getActivity() is needed for the Intent, so nothing happens while detached.
        if(isActivityAttached()){

            // The list position is used directly as the items index; this list has no header
            // offset.
            clickedPosition = position;
            ListItemDeptQuestionModel listItemDeptQuestionModel = (ListItemDeptQuestionModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), NewsQuestionMessagingTalkActivity.class);
            intent.putExtra("target", listItemDeptQuestionModel.questionId);
            intent.putExtra("is_over", listItemDeptQuestionModel.isOver);
            intent.putExtra("flag", 1);
            // "from" is "1" for this list, while the other two question lists send "2" and "3".
            intent.putExtra("from", "1");
            startActivityForResult(intent, 1000);
        }

    }
}
