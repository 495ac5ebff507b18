/*
 * Paged list of advisor questions, loaded by an AdvisorsQuestionListTask. The needsRefresh flag
 * links loading to resuming. Once showLoading has run, every later onResume hides the soft
 * keyboard and reloads the list. Tapping a row opens NewsQuestionTalkActivity for that question's
 * target.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsAdvisorsQuestionListAdapter;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.zyyy.doctor.activitys.news.task.AdvisorsQuestionListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.ViewUtils;

public class AdvisorsQuestionListFragment extends PagedItemFragment {

    /**
     * False until the first showLoading. Nothing here clears it afterwards.
     */
    boolean needsRefresh;

    /**
     * Returns a new instance with no arguments; nothing is configured before the list loads.
     */
    public static AdvisorsQuestionListFragment ensureItems() {
        AdvisorsQuestionListFragment fragment = new AdvisorsQuestionListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also called on first creation, when the bundle is null.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        InstanceStateHelper.saveInstanceState(this, state);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set only by showLoading, so no reload happens here until the list has
        // started loading once.
        if (needsRefresh) {
            ViewUtils.hideSoftInput(getActivity());
            refresh();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The base loading indicator is shown first; the flag is then set so later resumes
        // refresh.
        needsRefresh = true;
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        return new AdvisorsQuestionListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemNewsAdvisorsQuestionListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            ListItemAdvisorsQuestionModel model = (ListItemAdvisorsQuestionModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), NewsQuestionTalkActivity.class);
            intent.putExtra("target", model.target);
            // The flag extra is always 1 for conversations opened from this list.
            intent.putExtra("flag", 1);
            startActivity(intent);
        }
    }
}
