/*
 * Shows a paged list of doctors, fetched by ContactDeptDoctorMaybeKnowTask, inside a
 * ContactDeptDoctorSearchActivity host. Each result is appended through addItems, and the first
 * page is also handed to the activity through setDoctorList. The adapter built here is registered
 * with the activity as well. Clicking a row records its position in selectedPosition and may open
 * ContactDetailActivity. The detail screen's result code then updates that same row's state.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDeptDoctorMaybeKnowTask;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.ui.ItemPageMultiFragmet;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactUserFacultyFragment extends ItemPageMultiFragmet {

    @Override
    public void onSuccess(Object result) {
        // The result must be a List, or the cast throws ClassCastException.
        addItems( (List) result );
    }

    /**
     * Returns a bare fragment with no arguments, since nothing here reads any.
     */
    public static ContactUserFacultyFragment ensureItems() {
        ContactUserFacultyFragment fragment = new ContactUserFacultyFragment();
        return fragment;
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ContactDeptDoctorMaybeKnowTask( getActivity(), this );
    }

    @Override
    protected MultiTypeFactoryAdapter createAdapter( List arrayList ) {
        ListItemContactSearchAdapter adapter = new ListItemContactSearchAdapter( getActivity(), arrayList );
        // Requires the host to be ContactDeptDoctorSearchActivity, or this cast throws.
        ContactDeptDoctorSearchActivity activity = (ContactDeptDoctorSearchActivity) getActivity();
        activity.setAdapter( adapter );
        return adapter;
    }

    /**
     * Written by onListItemClick and read by onActivityResult. It is 0 until a row is clicked.
     */
    private int selectedPosition;

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        // Only the result code is checked. 1001 sets state to "1", 1002 sets it to "2", and any other
        // result leaves the item alone.
        if ( resultCode == 1001 ) {
            // The position counts header rows, as the one stored by onListItemClick does. The
            // adapter cast below requires the list adapter to be a HeaderViewListAdapter.
            ListItemSearchUserModel model = (ListItemSearchUserModel) listView.getItemAtPosition( selectedPosition );
            model.state = "1";
            ( (ListItemContactSearchAdapter) ( (HeaderViewListAdapter) listView.getAdapter() ).getWrappedAdapter() ).notifyDataSetChanged();
        } else if ( resultCode == 1002 ) {
            ListItemSearchUserModel model = (ListItemSearchUserModel) listView.getItemAtPosition( selectedPosition );
            model.state = "2";
            ( (ListItemContactSearchAdapter) ( (HeaderViewListAdapter) listView.getAdapter() ).getWrappedAdapter() ).notifyDataSetChanged();
        }
    }

    @Override
    public void addItems( List models ) {
        super.addItems( models );
        // Only the first page is passed to the activity. Later pages reach the list alone.
        if ( isFirstPage() ) {
            ( (ContactDeptDoctorSearchActivity) getActivity() ).setDoctorList( models );
        }

    }

    private boolean isFirstPage() {
        // Relies on createRequestListener having supplied a ContactDeptDoctorMaybeKnowTask.
        return ( (ContactDeptDoctorMaybeKnowTask) requestListener ).isFirstPage();
    }

    @Override
    public void onListItemClick( ListView parent, View view, int position, long id ) {
        super.onListItemClick( parent, view, position, id );
        ListItemSearchUserModel model = (ListItemSearchUserModel) listView.getItemAtPosition( position );
        selectedPosition = position;
        // Items with type 0 still become the selected position but open nothing.
        if ( model.type != 0 ) {
            Intent intent = new Intent( getActivity(), ContactDetailActivity.class );
            intent.putExtra( "type", 1 );
            intent.putExtra( "id", model.id );
            // Request code 1001 is sent, but onActivityResult looks only at the result code.
            startActivityForResult( intent, 1001 );
        }
    }
}
