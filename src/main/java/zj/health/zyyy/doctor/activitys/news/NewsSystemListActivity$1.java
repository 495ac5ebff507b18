package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Reports the click position to CrashTrail. No screen is opened for a row.
 */
@Instrumented
class NewsSystemListActivity$1 implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, NewsSystemListActivity.class);
    }

    final NewsSystemListActivity activity;

    NewsSystemListActivity$1(final NewsSystemListActivity activity) {
        this.activity = activity;
    }}
