/*
 * Shows the text of one system message and marks that message as read for the current user in the
 * local database. onCreate binds the views and restores saved fields first, and only then calls
 * showDetail. That order matters because showDetail needs both contentView and the target id.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.db.SystemMessagingDB;

@Instrumented
public class NewsSystemDetailActivity extends BaseActivity {

    TextView contentView;
	String content;
	long target;
	
    @Override 
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_system_detail);
        ButterKnife.inject(this);
        injectFields(savedInstanceState);
        new HeaderView(this).setTitle(R.string.news_system_title);
        showDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    private void injectFields(Bundle savedInstanceState) {
    	InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	InstanceStateHelper.saveInstanceState(this, outState);
    }

	private void showDetail(){
		// Runs on every onCreate, so recreating the screen marks the same message as read again
		// before the text is shown.
		SystemMessagingDB.UpdateNewsByRead(this, target,AppConfig.getInstance(this).getUserName());
		contentView.setText(content);
	}

}
