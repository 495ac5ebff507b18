/*
 * Shows the user's groups as a paged list. onCreate binds views, then starts
 * GroupListTask.refresh. Results reach addItems through onSuccess, and addItems builds the adapter
 * on the first result and appends later ones. onScroll asks for the next page once the end is
 * reached. The shared loading flag, set in showLoading and onScroll and cleared in addItems and
 * onError, stops overlapping requests. onNewIntent drops a row by "position" or reloads on
 * "isUpdate", and a tap opens GroupMessageActivity.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class GroupListActivity extends BaseLoadViewActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Package-private so GroupListActivity$$ViewInjector can assign them.
     */
    TextView titleView;
    View emptyView;
    ListView listView;
    TextView emptyTextView;
    Button createButton;

    private HeaderFooterListAdapter adapter;
    private ArrayList items;

    private ResourceLoadingIndicator loadingIndicator;
    /**
     * True while a request is in flight. While it is set, onScroll starts no further loadMore.
     */
    private boolean loading;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        ActivityInfo.startTraceActivity( getClass().getName() );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_group_list_user );
        // Must run before the bound fields are used on the following lines.
        ButterKnife.inject( this );
        titleView.setText( R.string.group_list_title );
        listView.setOnItemClickListener( this );
        listView.setOnScrollListener( this );
        createButton.setBackgroundDrawable( null );
        createButton.setTextColor( getResources().getColor( R.color.header_button_text ) );
        createButton.setText( R.string.group_list_create );
        // reload and onScroll both use listTask, so they rely on onCreate having run.
        listTask = new GroupListTask( this, this );
        listTask.refresh();
        ActivityInfo.endTraceActivity( getClass().getName() );
    }

    @Override
    public void onSuccess( Object result ) {
        addItems( (ArrayList) result );
    }

    public void goBack() {
        finish();
    }

    public void openAddGroup() {
        startActivity( new Intent( this, GroupListAddActivity.class ) );
    }

    @Override
    protected int getLayoutId() {
        return R.id.progress_bar;
    }

    @Override
    protected int getListViewId() {
        return R.id.listview;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the empty view while loading so the empty message does not show during the first
        // fetch.
        ViewUtils.setGone( emptyView, true );
        loading = true;
    }

    @Override
    public void onError( Message msg ) {
        super.onError( msg );
        // Shows the empty view again after a failure, so an empty list shows the empty message.
        ViewUtils.setGone( emptyView, false );
        loading = false;
    }

    private GroupListTask listTask;

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity( getClass().getName(), getClass().getName() );
        super.onResume();
        // The adapter stays null until the first result, so nothing is applied before then.
        if ( adapter != null ) {
            ( (ListItemContactGroupAdapter) adapter.getWrappedAdapter() ).applyPending();
        }
        ActivityInfo.endResumeTrace( getClass().getName() );
    }


    public void addItems( ArrayList models ) {
        loading = false;
        // The first call creates the items list, adapter, loading indicator and empty view. Later
        // calls only append.
        if ( adapter == null ) {
            items = new ArrayList();
            adapter = new HeaderFooterListAdapter( listView, new ListItemContactGroupAdapter( this, items ) );
            listView.setAdapter( adapter );
            loadingIndicator = new ResourceLoadingIndicator( this, R.string.list_loading );
            loadingIndicator.attachAdapter( adapter, false );
            emptyTextView.setText( R.string.group_list_empty );
            listView.setEmptyView( emptyView );
        }
        // The wrapped adapter holds this same list, so the notify below is enough to show new
        // rows.
        items.addAll( models );
        ( (ListItemContactGroupAdapter) adapter.getWrappedAdapter() ).notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ( adapter != null ) {
            ( (ListItemContactGroupAdapter) adapter.getWrappedAdapter() ).clearPending();
        }
    }

    @Override
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent( intent );
        // A missing extra yields -1, meaning no row is removed. Only a position below items.size()
        // is used.
        int position = intent.getIntExtra( "position", -1 );
        if ( position != -1 ) {
            if ( items != null && position < items.size() ) {
                // This removes by index. For example, position 2 of 5 items leaves 4.
                items.remove( position );
                if ( adapter != null ) {
                    ( (ListItemContactGroupAdapter) adapter.getWrappedAdapter() ).notifyDataSetChanged();
                }
            }

        }
        if ( intent.getBooleanExtra( "isUpdate", false ) ) {
            // Handled after any removal, so a reload discards that change.
            reload();
        }

    }

    private void reload() {
        // Clears and notifies the adapter. New rows arrive with the next result through addItems.
        if ( items != null ) {
            // When items exists, addItems created the adapter in the same step, so the adapter is
            // not null here.
            items.clear();
            ( (ListItemContactGroupAdapter) adapter.getWrappedAdapter() ).notifyDataSetChanged();
        }
        // Before any result, items is null, so this only refreshes.
        listTask.refresh();
    }

    @Override
    public void onItemClick( AdapterView parent, View view, int position, long id ) {
        CrashTrail.getInstance().onItemClickEnter( view, position, this );
        Intent intent = new Intent( this, GroupMessageActivity.class );
        ListItemGroupModel model = (ListItemGroupModel) listView.getItemAtPosition( position );
        // Passes the same "position" key that onNewIntent reads to remove a row.
        intent.putExtra( "position", position );
        intent.putExtra( "id", model.id );
        intent.putExtra( "name", model.name );
        intent.putExtra( "type", 1 );
        startActivity( intent );
    }

    @Override
    public void onScrollStateChanged( AbsListView view, int scrollState ) {
    }

    @Override
    public void onScroll( AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount ) {
        // Loads the next page once the list is scrolled to its end
        if ( !loading ) {
            // With fewer than 20 items, paging never starts.
            if ( items != null && items.size() >= 20 ) {
                if ( !listTask.hasMore() ) {
                    // When the task reports no more data, the indicator is hidden and no load is
                    // made.
                    loadingIndicator.setShown( false );
                } else {
                    if ( !loadingIndicator.isShown() ) {
                        // The first qualifying scroll only reveals the indicator. A later scroll
                        // does the loading.
                        loadingIndicator.setShown( !listTask.hasMore() ? false : true );
                    } else {
                        // No load while the first row is still at the top, or after the list view
                        // has been cleared.
                        if ( firstVisibleItem == 0 || listView == null ) {
                            return;
                        } else if ( listView.getLastVisiblePosition() >= items.size() ) {
                            // Set before loadMore so the next scroll callbacks do not start a
                            // second request.
                            loading = true;
                            listTask.loadMore();
                        }
                    }
                }

            }
        }
    }
}
