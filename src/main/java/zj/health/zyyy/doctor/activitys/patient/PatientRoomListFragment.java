/*
 * Lists the wards of the logged-in user as a paged list and opens PatientBedMainActivity for the
 * tapped one. The requester is a PatientRoomTask keyed by the login_name property read from
 * AppConfig.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientRoomListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientRoomTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientRoomListFragment extends PagedItemFragment {

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // login_name is read each time a requester is built, and the value is passed on unchecked,
        // so an unset property reaches setEmployeeId as whatever getProperty returns.
        String loginName = AppConfig.getInstance(getActivity()).getProperty("login_name");
        return new PatientRoomTask(getActivity(), this).setEmployeeId(loginName);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemPatientRoomListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // A detached fragment skips navigation, because getActivity would return null here.
        if (isActivityAttached()) {
            // The cast requires the adapter to hold PatientRoomModel items, and getItemAtPosition
            // accounts for any header rows.
            PatientRoomModel model = (PatientRoomModel) parent.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientBedMainActivity.class);
            // The room's workName goes under room_name and its wardId under ward for the bed
            // screen.
            intent.putExtra("room_name", model.workName);
            intent.putExtra("ward", model.wardId);
            startActivity(intent);
        }
    }


}
