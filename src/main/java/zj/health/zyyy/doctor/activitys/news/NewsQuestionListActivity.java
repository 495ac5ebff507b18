/*
 * Lists the current user's image consultation records from the local database and lets the user
 * delete one by long-pressing a row. onResume either reads the list at once or, when a type value
 * is present, starts a sync and waits for the bus events, both of which end in loadData. A long
 * press stores the row's id and target in fields, and the dialog click starts a DeleteNewsTask.
 * The onSuccess callback then runs removeNews, which drops the row from the list and the record
 * from the database. Tapping a row opens the talk screen for status "0" and the detail screen
 * otherwise.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsQuestionListAdapter;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class NewsQuestionListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener{

	ListView listView;
	TextView emptyView;
	ProgressBar loadingProgress;
	/**
	 * Holds a value from the "type" extra, and while it is non-null the next onResume syncs
	 * instead of reading the database directly.
	 */
	String type;
	
	Dialog confirmDialog;
	Dialog optionsDialog;
	ListItemNewsQuestionListAdapter adapter;
	/**
	 * Raw list of ImageConsultingDB rows, shared by the adapter, both click listeners and
	 * removeNews; loadData replaces it with a new query result each time.
	 */
	List consultingList;

	
	@Override
	public void onSuccess(Object m) {
		// The result is cast to String, so a task result of another type fails here with
		// ClassCastException; removeNews matches rows on the stored newsId.
		removeNews((String) m);
	}

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_notice_list);
        // Saved fields are restored before the views are bound, and ButterKnife.inject depends on
        // the layout set just above.
        injectFields(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.news_question_title);
        // Both dialogs take this activity as their click listener, so a click in either one
        // reaches onClick below.
        confirmDialog = DialogHelper.createAlertDialog(this, this);
        optionsDialog = DialogHelper.createWarningDialog(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    @Override
    protected void onResume() {
    	ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
    	super.onResume();
    	// Registered only between onResume and onPause, so sync events posted while the screen is
    	// paused never reach syncError or syncSuccess.
    	BusProvider.register(this);
    	// With no type, the list is read straight from the local database. With a type, a sync of
    	// type "4" runs first, and the list is shown when the bus reports success or error.
    	// Clearing type makes later resumes skip the sync.
    	if(type == null){
    		loadData();
    	}else{
    		type = null;
    		// Shows the loading bar and hides the list until one of the sync events arrives.
    		ViewUtils.setGone(loadingProgress, false);
    		ViewUtils.setGone(listView, true);
    		SyncService.startNewsSyncOfType(this, "4");
    	}
    	ActivityInfo.endResumeTrace(getClass().getName());
    }
    
    private void injectFields(Bundle savedInstanceState) {
    	InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onPause() {
    	ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.unregister(this);
    }
    
    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent event){
    	// After showing the error, the list is still filled from local data so the screen leaves
    	// its loading state.
    	Toaster.show(this, event.message);
    	loadData();
    }
    
    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent event){
    	loadData();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	InstanceStateHelper.saveInstanceState(this, outState);
    }
    
    /**
     * Rebuilds the whole screen state on each call: one query for the current user, a new adapter
     * and new listeners. The empty view is attached before the adapter, so an empty result shows
     * the list_empty text rather than a blank area.
     */
    private void loadData(){
		 emptyView.setText(R.string.list_empty);
	     listView.setEmptyView(emptyView);
	     ViewUtils.setGone(loadingProgress, true);
	     consultingList = ImageConsultingDB.queryAll(this, AppConfig.getInstance(this).getUserName());
	     adapter = new ListItemNewsQuestionListAdapter(this, consultingList);
	     listView.setAdapter(adapter);
	     listView.setOnItemClickListener(new QuestionItemClick(this));
	     listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A long press only records which row was chosen, and the delete waits for the
				// dialog click. Returning true consumes the press, so no item click fires after
				// it.
				NewsQuestionListActivity.this.position = position;
				newsId = ((ImageConsultingDB)consultingList.get(position)).id;
				sessionId = ((ImageConsultingDB)consultingList.get(position)).id;
				target = String.valueOf(((ImageConsultingDB)consultingList.get(position)).target);
				confirmDialog.show();
				return true;
			}
		});
    }
    
	/**
	 * Selection from the last long press, read by onClick and removeNews; these keep their old
	 * values until the next long press.
	 */
	long newsId,sessionId;
	int position;
	String target;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Uses the selection stored at the last long press, and this activity is passed as both
		// arguments, with onSuccess above leading to removeNews.
		new DeleteNewsTask(this,this).withIdTargetAndType(newsId,sessionId,target).refresh();
	}
	
	public void removeNews(String id){
		// Removes the row matching newsId, then deletes the local record by newsId.
		for(int i = 0; i < consultingList.size(); i++){
			// Only the first row whose id equals newsId is removed; if none matches, the list
			// stays as it is but the database delete below still runs.
			if(((ImageConsultingDB)consultingList.get(i)).id == newsId){
				consultingList.remove(i);
				break;
			}
		}
		adapter.notifyDataSetChanged();
		ImageConsultingDB.DeleteNewsById(this, newsId, AppConfig.getInstance(this).getUserName());
	}

	@Instrumented
	static class QuestionItemClick implements AdapterView.OnItemClickListener {
	    @Override
	    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
	        CrashTrail.getInstance().onItemClickEnter(view, position, NewsQuestionListActivity.class);
	        // Rows with status "0" open the talk screen with flag 0, and every other row opens the
	        // detail screen; both get the row's id and target as extras.
	        if(((ImageConsultingDB)activity.consultingList.get(position)).status.equals("0")){
	           activity.startActivity(new Intent(activity,
	           NewsQuestionTalkActivity.class).putExtra("id",((ImageConsultingDB)activity.consultingList.get(position)).id)
	           .putExtra("target", ((ImageConsultingDB)activity.consultingList.get(position)).target)
	           .putExtra("flag", 0));
	        }else{
	           activity.startActivity(new Intent(activity,
	           NewsQuestionDetailActivity.class).putExtra("id",((ImageConsultingDB)activity.consultingList.get(position)).id)
	           .putExtra("target", ((ImageConsultingDB)activity.consultingList.get(position)).target));
	        }

	    }

	    final NewsQuestionListActivity activity;

	    QuestionItemClick(final NewsQuestionListActivity activity) {
	        this.activity = activity;
	    }}
}
