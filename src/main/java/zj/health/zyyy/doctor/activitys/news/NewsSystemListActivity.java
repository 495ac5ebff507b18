/*
 * Lists the current user's system messages from the local database and deletes one after a long
 * press and a dialog click. onResume either loads the list or, when type is set, starts a type "6"
 * sync and lets the bus events call loadList. loadList builds the adapter once and afterwards only
 * refills the same list object. While resumed, the activity is also the app's message-life holder,
 * and onLifeEnd starts a news sync whose events refresh the list again.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsSystemListAdapter;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class NewsSystemListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener ,AppContext.ActivityMessageLife{
	
	ListView listView;
	TextView emptyView;
	ProgressBar loadingProgress;
	String type;
	
	Dialog confirmDialog;
	ListItemNewsSystemListAdapter adapter;
	/**
	 * Same object the adapter was built with; loadList refills it in place instead of replacing
	 * it.
	 */
	List messageList;

	@Override
	public void onSuccess(Object m) {
		removeMessage((String) m);
	}

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_notice_list);
        injectFields(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.news_system_title);
        confirmDialog = DialogHelper.createAlertDialog(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    @Override
    protected void onResume() {
    	ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
    	super.onResume();
    	// Registered only while resumed and cleared in onPause, so onLifeEnd can only reach a
    	// visible screen.
    	AppContext.setMessageLife(this);
    	BusProvider.register(this);
    	if(type == null){
    		loadList();
    	}else{
    		type = null;
    		ViewUtils.setGone(loadingProgress, false);
    		ViewUtils.setGone(listView, true);
    		// The sync's result arrives through syncSuccess or syncError, and both end in
    		// loadList.
    		SyncService.startNewsSyncOfType(this, "6");
    	}
    	ActivityInfo.endResumeTrace(getClass().getName());
    }
    
    @Override
    protected void onPause() {
    	ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        AppContext.clearMessageLife();
        BusProvider.unregister(this);
    }
    
    private void injectFields(Bundle savedInstanceState) {
    	InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	InstanceStateHelper.saveInstanceState(this, outState);
    }
    
    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent event){
    	Toaster.show(this, event.message);
    	loadList();
    }
    
    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent event){
    	loadList();
    }
    
    private void loadList(){
    	if(adapter !=  null){//adapter不为空，说明已经做过绑定，无需再次绑定，只需将重新获取的数据绑定到adapter上刷新数据即可
    		// The new rows are copied into messageList rather than assigned, because the adapter
    		// keeps the old reference and would otherwise keep showing stale rows.
    		List tmp = SystemMessagingDB.queryAll(this, AppConfig.getInstance(this).getUserName());
    		messageList.clear();
    		messageList.addAll(tmp);
    		adapter.notifyDataSetChanged();
    	}else{
    		 emptyView.setText(R.string.list_empty);
    	     listView.setEmptyView(emptyView);
    	     ViewUtils.setGone(listView, true);
    	     ViewUtils.setGone(loadingProgress, true);
    	     messageList = SystemMessagingDB.queryAll(this, AppConfig.getInstance(this).getUserName());
    	     adapter = new ListItemNewsSystemListAdapter(this, messageList); 
    	     listView.setAdapter(adapter);
    	     // This listener only reports the tap and opens no screen.
    	     listView.setOnItemClickListener(new RowClickRecorder(this));
    	     listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
    			
    			@Override
    			public boolean onItemLongClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				// Only records the chosen message id, and returning true keeps an item click
    				// from firing after the long press.
    				NewsSystemListActivity.this.position = position;
    				messageId = ((SystemMessagingDB)messageList.get(position)).id;
    				confirmDialog.show();
    				return true;
    			}
    		});
    	}
    }
    
	
	int position;
	long messageId;
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Deletes by the id stored at the last long press; onSuccess above then leads to
		// removeMessage.
		new DeleteNewsTask(this,this).withId(messageId).refresh();
	}
	
	public void removeMessage(String id){
		// Removes the row matching messageId, then deletes the local record by messageId.
		for(int i = 0; i < messageList.size(); i++){
			// Only the first match is removed; if none matches, the database delete below still
			// runs with messageId.
			if(((SystemMessagingDB)messageList.get(i)).id == messageId){
				messageList.remove(i);
				break;
			}
		}
		adapter.notifyDataSetChanged();
		SystemMessagingDB.DeleteNewsById(this, messageId, AppConfig.getInstance(this).getUserName());
	}

	/**
	 * Fixed code and a start time of 0 that this screen reports to AppContext while it is the
	 * message-life holder.
	 */
	@Override
	public int getLifeCode() {
		return 4;
	}

	@Override
	public long getStartTime() {
		return 0;
	}

	@Override
	public void onLifeEnd() {
		// Starts a news sync with no type given, and its bus events reload the list through
		// loadList.
		SyncService.startNewsSync(this);
	}

	@Instrumented
	static class RowClickRecorder implements AdapterView.OnItemClickListener {
	    @Override
	    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
	        CrashTrail.getInstance().onItemClickEnter(view, position, NewsSystemListActivity.class);
	    }

	    final NewsSystemListActivity activity;

	    RowClickRecorder(final NewsSystemListActivity activity) {
	        this.activity = activity;
	    }}
}
