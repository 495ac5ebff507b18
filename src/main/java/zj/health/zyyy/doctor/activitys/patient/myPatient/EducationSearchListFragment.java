/*
 * Pages through search results for a keyword and shows them with the same adapter as the
 * class-list screen. Each page from onSuccess passes through appendItems, which hands it first to
 * the host EducationSearchListActivity and then to the base list. The host can change the keyword
 * through setKeyword before refreshing. A tapped item opens either a deeper class list or the
 * detail screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientEducationNextClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSearchListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class EducationSearchListFragment extends PagedItemFragment {

    String keyword;

    long patientId;

    @Override
    public void onSuccess(Object data) {
        appendItems((List) data);
    }

    /**
     * keyword and patient_id go in under the keys the extra injector requires, so this method
     * should be used to create the fragment.
     */
    public static EducationSearchListFragment newInstance(String keyword, long patientId){
        EducationSearchListFragment fragment = new EducationSearchListFragment();

        Bundle data = new Bundle();
        data.putString("keyword", keyword);
        data.putLong("patient_id", patientId);

        fragment.setArguments(data);

        return fragment;
    }

    /**
     * Changes only this field; the host also updates the requester, because the requester keeps
     * the keyword it was built with.
     */
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void appendItems(List items) {
        ((EducationSearchListActivity) getActivity()).onItemsLoaded(items);
        super.appendItems(items);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        return new EducationSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemMyPatientEducationNextClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if(isActivityAttached()){
            ListItemEducationClass item = (ListItemEducationClass) l.getItemAtPosition(position);
            // isNext "1" opens a new EducationNextClassListActivity for the tapped item, and any
            // other value opens EducationDetailActivity. Both carry id, is_next, name and this
            // fragment's patientId.
            if("1".equals(item.isNext)) {
                Intent intent = new Intent(getActivity(), EducationNextClassListActivity.class);

                intent.putExtra("id", item.id);
                intent.putExtra("is_next", item.isNext);
                intent.putExtra("name", item.name);
                intent.putExtra("patient_id", patientId);

                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), EducationDetailActivity.class);

                intent.putExtra("id", item.id);
                intent.putExtra("is_next", item.isNext);
                intent.putExtra("name", item.name);
                intent.putExtra("patient_id", patientId);

                startActivity(intent);
            }
        }
    }
}
