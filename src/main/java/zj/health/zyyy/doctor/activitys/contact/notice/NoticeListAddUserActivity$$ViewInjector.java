/*
 * Binds NoticeListAddUserActivity's list, empty views, submit button and select button to its
 * fields, throwing IllegalStateException when any required view is missing. Only submit gets a
 * click listener here, and that listener records the click with CrashTrail before calling
 * submit(). The select button is bound to a field alone; the activity registers itself as its
 * listener. reset nulls the five fields that inject set.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class NoticeListAddUserActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, NoticeListAddUserActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427350\' for field \'listview\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        // The list view is cast to StickyListHeadersListView, so the view under R.id.list must be
        // of that type or the cast throws.
        target.listview = (StickyListHeadersListView) view;
        view = finder.findById(source, R.id.empty_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427548\' for field \'empty\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        target.empty = view;
        view = finder.findById(source, R.id.emptyview);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427347\' for field \'emptyview\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        target.emptyview = (TextView) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427371\' for field \'submit\' and method \'submit\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        target.submit = (Button) view;
        view.setOnClickListener(new SubmitClick(target));
        view = finder.findById(source, R.id.select);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427422\' for field \'select\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        // No listener is set on select here; the activity's onCreate attaches one after injection.
        target.select = (Button) view;
    }

    public static void reset(NoticeListAddUserActivity target) {
        target.listview = null;
        target.empty = null;
        target.emptyview = null;
        target.submit = null;
        target.select = null;
    }

    @Instrumented
    static final class SubmitClick implements View.OnClickListener {
        final NoticeListAddUserActivity target;

        SubmitClick(NoticeListAddUserActivity noticeListAddUserActivity) {
            target = noticeListAddUserActivity;
        }

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, NoticeListAddUserActivity.class);
            target.submit();
        }
    }
}
