/*
 * Shows the department list and hands the tapped department back to the activity that opened the
 * list. Three factory methods give PagedItemFragment its pieces: an empty starting list, a
 * MedicalGroupListTask to request data, and an adapter over the list. On a tap, the item's name
 * and id go back in a RESULT_OK intent and the host activity finishes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMedicalGroupListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.MedicalGroupListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemNameModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * 科室列表
 */
public class MedicalGroupListFragment  extends PagedItemFragment{
    /**
     * 该方法用来创建MedicalGroupListFragment，以供请求科室数据
     * @return 新建的MedicalGroupListFragment
     */
    public static MedicalGroupListFragment ensureItems() {
        MedicalGroupListFragment fragment = new MedicalGroupListFragment();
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
        return new MedicalGroupListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter newAdapter(List list) {
        return new ListItemMedicalGroupListAdapter(getActivity(), list);
    }

    @Override
    public void onItemClick(ListView l, View view, int position, long id) {
        super.onItemClick(l, view, position, id);
        //点击条目后将该条目的科室代码、名称返回给上一页
        if (isActivityAttached()) {
            // The row is read through the ListView, and the cast requires each item to be a
            // ListItemNameModel.
            ListItemNameModel item = (ListItemNameModel) l.getItemAtPosition(position);
            Intent intent = new Intent();
            // The receiving activity must read the keys medical_group for the name and
            // medical_group_id for the id.
            intent.putExtra("medical_group", item.name);
            intent.putExtra("medical_group_id", item.id);
            getActivity().setResult(Activity.RESULT_OK, intent);//用来返回
            getActivity().finish();
        }
    }
}
