package zj.health.zyyy.doctor.activitys.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.db.ImageConsultingDB;

/**
 * Records whose status is "0" open the talk screen with flag 0. Any other status opens the detail
 * screen.
 */
@Instrumented
class NewsQuestionListActivity$1 implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, NewsQuestionListActivity.class);
        // status must not be null, since equals is called on it. position indexes consultingList,
        // which must be the list held by the current adapter.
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

    NewsQuestionListActivity$1(final NewsQuestionListActivity activity) {
        this.activity = activity;
    }}
