/*
 * Paged, pull-to-refresh list of a patient's reservations. newInstance packs the four filter
 * values into the fragment arguments, and onCreate unpacks them or restores them from saved state.
 * createRequestListener then hands the values to a PatientReservationTask, and createAdapter wraps
 * the list data in a PatientReservationAdapter.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.airdept.adapter.PatientReservationAdapter;
import zj.health.zyyy.doctor.activitys.airdept.task.PatientReservationTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedPullItemFragment;

public class PatientReservationFragment extends PagedPullItemFragment{

    int type;
    String idcard;
    String treateCard;
    String realName;

    @Override
    protected List createListData() {
        // Each call returns a new, empty ArrayList from loadNextPage.
        return loadNextPage();
    }

    protected ArrayList loadNextPage() {
        ArrayList newItems = new ArrayList<>();

        return newItems;
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // setFilter takes idcard, treateCard, realName, type, an order that differs from
        // newInstance's parameters, so each call must follow its own signature.
        return new PatientReservationTask(getActivity(),this).setFilter(idcard,treateCard,realName,type);
    }

    @Override
    protected FactoryAdapter createAdapter(List data) {
        return new PatientReservationAdapter(getActivity(), data);
    }

    @Override
    public int getLoadingLayoutId() {
        return R.string.list_loading;
    }

    /**
     * The parameter order is treateCard, realName, idcard, type, and the activity passes its
     * fields in that order.
     */
    public static PatientReservationFragment newInstance(String treateCard, String realName, String idcard, int type) {
        PatientReservationFragment f = new PatientReservationFragment();
        Bundle args = new Bundle();
        args.putString("treate_card",treateCard);
        args.putString("real_name",realName);
        args.putString("idcard",idcard);
        args.putInt("type",type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved state takes priority, and the arguments are not read again.
        if (savedInstanceState != null) {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        } else {
            // This branch expects the arguments set by newInstance; type falls back to 0 if its
            // key is missing.
            Bundle arg = getArguments();
            type = arg.getInt("type",0);
            idcard = arg.getString("idcard");
            treateCard = arg.getString("treate_card");
            realName = arg.getString("real_name");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
