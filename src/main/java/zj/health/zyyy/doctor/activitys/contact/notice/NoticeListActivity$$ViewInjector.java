/*
 * Binds the views of NoticeListActivity's layout to its fields and wires the create and back
 * buttons to its methods. inject looks up each id in the source, throws IllegalStateException when
 * a required view is missing, and casts each view to its field's type. reset nulls the same fields
 * so the activity no longer holds its views. The two nested listeners each keep the activity they
 * were built with, record the click with CrashTrail, then call showEditDialog or goBack.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class NoticeListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, NoticeListActivity target, Object source) {
        View view;
        // Lookups stop at the first missing view: fields bound before it keep their values, and
        // later ones stay unset.
        view = finder.findById(source, R.id.header_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427340\' for field \'title\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        target.title = (TextView) view;
        view = finder.findById(source, R.id.empty_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427548\' for field \'empty\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        target.empty = view;
        view = finder.findById(source, R.id.list);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427350\' for field \'listview\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        target.listview = (ListView) view;
        view = finder.findById(source, R.id.emptyview);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427347\' for field \'emptyview\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        target.emptyview = (TextView) view;
        view = finder.findById(source, R.id.create);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427339\' for field \'create\' and method \'create\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        // The create button is both stored in a field and given a click listener, so it serves its
        // field and its method at once.
        target.create = (Button) view;
        view.setOnClickListener(new ShowEditDialogClick(target));
        // The back view gets only a listener; no field holds it, so reset has nothing to clear for
        // it.
        view = finder.findById(source, R.id.back);
        if (view == null) {
            throw new IllegalStateException("Required view with id \'2131427336\' for method \'back\' was not found. If this view is optional add \'@Optional\' annotation.");
        }
        view.setOnClickListener(new BackClick(target));
    }

    /**
     * Only the five fields set by inject are cleared; the listeners already attached to the views
     * are left in place.
     */
    public static void reset(NoticeListActivity target) {
        target.title = null;
        target.empty = null;
        target.listview = null;
        target.emptyview = null;
        target.create = null;
    }

    @Instrumented
    static final class ShowEditDialogClick implements View.OnClickListener {
        final NoticeListActivity target;

        ShowEditDialogClick(NoticeListActivity noticeListActivity) {
            target = noticeListActivity;
        }

        @Override
        public void onClick(View view) {
            // The click is recorded before the activity method runs, so it is logged even if
            // showEditDialog throws.
            CrashTrail.getInstance().onClickEventEnter(view, NoticeListActivity.class);
            target.showEditDialog();
        }
    }

    @Instrumented
    static final class BackClick implements View.OnClickListener {
        final NoticeListActivity target;

        BackClick(NoticeListActivity noticeListActivity) {
            target = noticeListActivity;
        }

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, NoticeListActivity.class);
            target.goBack();
        }
    }
}
