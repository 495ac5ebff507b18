/*
 * Shows doctor search results for a name inside ContactDeptDoctorSearchActivity. The term travels
 * as the "search" argument, survives recreation through InstanceStateHelper, and is handed to
 * ContactDeptDoctoSearchTask. search() swaps in a new task for a new term and reloads. Each result
 * replaces the list instead of appending and is forwarded to the activity. Clicks and detail
 * results go through selectedPosition, the same way as the faculty list.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDeptDoctoSearchTask;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.ui.ItemPageMultiFragmet;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ContactUserSearchFragment extends ItemPageMultiFragmet {

    @Override
    public void onSuccess(Object result) {
        addItems( (List) result );
    }

    /**
     * Package-private so the extra injector can assign it directly. createRequestListener reads
     * it.
     */
    String search;

    public static ContactUserSearchFragment newInstance( String search ) {
        ContactUserSearchFragment fragment = new ContactUserSearchFragment();
        Bundle arguments = new Bundle();
        // Uses the same key, "search", that the extra injector looks up.
        arguments.putString( "search", search );
        fragment.setArguments( arguments );
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Runs after super so that restored fields overwrite defaults before the request listener
        // is created.
        InstanceStateHelper.restoreInstanceState( this, savedInstanceState );
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        InstanceStateHelper.saveInstanceState( this, outState );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        // A blank empty text, so no message shows when a search finds nothing.
        setEmptyText( "" );
        listView.setEmptyView( emptyView );
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ContactDeptDoctoSearchTask( getActivity(), this ).setSearchName( search );
    }

    private ContactDeptDoctoSearchTask searchTask;

    /**
     * Hides the keyboard, then replaces requestListener with a task for the new term. reload()
     * runs that task instead of the one built from the argument.
     */
    public void search( String search ) {
        if ( searchTask == null ) {
            ViewUtils.hideSoftInput( getActivity() );
            requestListener = new ContactDeptDoctoSearchTask( getActivity(), this ).setSearchName( search );
            reload();
        }
    }

    @Override
    protected MultiTypeFactoryAdapter createAdapter( List arrayList ) {
        ListItemContactSearchAdapter adapter = new ListItemContactSearchAdapter( getActivity(), arrayList );
        ContactDeptDoctorSearchActivity activity = (ContactDeptDoctorSearchActivity) getActivity();
        activity.setAdapter( adapter );
        return adapter;
    }

    @Override
    public void updateViewState() {
        super.updateViewState();
        // Forces the list and empty view visible and animates the progress bar out, whatever the
        // base class decided.
        showView( listView );
        showView( emptyView );
        animateView(progressBar, true);
        hideView( progressBar );
    }

    @Override
    public void addItems( List models ) {
        // Clearing first makes each result replace the previous one. For example, a result of 5
        // rows followed by a result of 3 shows 3 rows, not 8. The null check covers a call made
        // before the list exists.
        if ( items != null ) {
            items.clear();
        }
        super.addItems( models );
        ( (ContactDeptDoctorSearchActivity) getActivity() ).setDoctorList( models );
    }

    /**
     * Set on click and read when the detail screen returns. It stays 0 if no row was clicked.
     */
    private int selectedPosition;

    /**
     * Same result handling as in the faculty list: 1001 sets state to "1", 1002 sets "2", and the
     * wrapped adapter is refreshed.
     */
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        if ( resultCode == 1001 ) {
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
    public void onListItemClick( ListView parent, View view, int position, long id ) {
        super.onListItemClick( parent, view, position, id );
        ListItemSearchUserModel model = (ListItemSearchUserModel) listView.getItemAtPosition( position );
        selectedPosition = position;
        // Rows of type 0 are selected but open nothing.
        if ( model.type != 0 ) {
            Intent intent = new Intent( getActivity(), ContactDetailActivity.class );
            intent.putExtra( "type", 1 );
            intent.putExtra( "id", model.id );
            // The detail screen's result code later selects state "1" (code 1001) or "2" (code
            // 1002).
            startActivityForResult( intent, 1001 );
        }
    }
}
