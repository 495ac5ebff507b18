package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Bound to the back view. Finishes the activity through goBack.
 */
@Instrumented
final class NoticeListActivity$$ViewInjector$2 implements View.OnClickListener {
    /**
     * The activity that receives the click.
     */
    final NoticeListActivity target;

    NoticeListActivity$$ViewInjector$2(NoticeListActivity noticeListActivity) {
        target = noticeListActivity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, NoticeListActivity.class);
        target.goBack();
    }
}
