package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Bound to the submit button. Sends the checked members through submit.
 */
@Instrumented
final class NoticeListAddUserActivity$$ViewInjector$1 implements View.OnClickListener {
    /**
     * The activity that receives the click.
     */
    final NoticeListAddUserActivity target;

    NoticeListAddUserActivity$$ViewInjector$1(NoticeListAddUserActivity noticeListAddUserActivity) {
        target = noticeListAddUserActivity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, NoticeListAddUserActivity.class);
        target.submit();
    }
}
