/*
 * Shows a paged list of follow-up content items for one class and sends the picked item's content
 * to the setting screen. newInstance stores the class id in the arguments, and onCreate hands the
 * fragment to InstanceStateHelper. createRequester then passes itemId to SuifangContentListTask,
 * so the field must already hold the id when the requester is created. A tap opens
 * SuifangSettingActivity with a "content" extra and finishes the hosting activity.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemSuifangContentListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemSuifangContent;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangContentListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.IntentUtils;

public class SuifangContentListFragment extends PagedItemFragment{

    long itemId;

    /**
     * The id is stored under the key "id", the same key this class's extra injector reads.
     */
    public static SuifangContentListFragment newInstance(long id){
        SuifangContentListFragment fragment = new SuifangContentListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // setId returns the task, so the configured task itself is the requester.
        return new SuifangContentListTask(getActivity(), this).setId(itemId);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemSuifangContentListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if(isActivityAttached()) {
            // The cast assumes the adapter holds only ListItemSuifangContent entries; any other
            // type throws ClassCastException.
            ListItemSuifangContent item = (ListItemSuifangContent)l.getItemAtPosition(position);
            // Hand the chosen content back to the setting screen
            IntentUtils.startWithIntentPut(getActivity(), SuifangSettingActivity.class, new IntentUtils.OnIntentPutListener(){

                @Override
                public void apply(Intent intent) {
                    intent.putExtra("content", item.content);
                }
            });
            // Closes the content screen right after the setting screen starts, so pressing back
            // does not return to this list.
            getActivity().finish();
        }
    }
}
