/*
 * Binds the views of AskOnlineDoctorInfoMainActivity by looking up each id through the given
 * finder and storing the result in the activity's fields, then wires the back view to the
 * activity's goBack. inject must run after the activity's layout is set, because any lookup that
 * returns null throws IllegalStateException and stops the bindings after it. reset clears the four
 * stored views but leaves the back listener attached.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class AskOnlineDoctorInfoMainActivity$$ViewInjector {
    public AskOnlineDoctorInfoMainActivity$$ViewInjector() {
        super();
    }

    /**
     * Lookups run in a fixed order, so if one view is missing, the fields bound before it keep
     * their views and the later ones stay unassigned. The R.id.create view is stored as
     * headerRightSmall, which the activity later relabels and gives a click listener.
     */
    public static void inject(ButterKnife.Finder finder, AskOnlineDoctorInfoMainActivity target, Object source) {
        Object listView = finder.findById(source, R.id.list);
        if(listView == null) {
            throw new IllegalStateException("Required view with id \'2131427350\' for field \'list_view\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.listView = (ListView)listView;
        Object listEmptyView = finder.findById(source, R.id.empty_view);
        if(listEmptyView == null) {
            throw new IllegalStateException("Required view with id \'2131427548\' for field \'list_empty_view\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.listEmptyView = (LinearLayout)listEmptyView;
        Object headerTitle = finder.findById(source, R.id.header_title);
        if(headerTitle == null) {
            throw new IllegalStateException("Required view with id \'2131427340\' for field \'header_title\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.headerTitle = (TextView)headerTitle;
        Object headerRightSmall = finder.findById(source, R.id.create);
        if(headerRightSmall == null) {
            throw new IllegalStateException("Required view with id \'2131427339\' for field \'header_right_small\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.headerRightSmall = (TextView)headerRightSmall;
        // The back view is not stored in a field; it only gets a listener, which is why reset has
        // nothing to clear for it.
        Object back = finder.findById(source, R.id.back);
        if(back == null) {
            throw new IllegalStateException("Required view with id \'2131427336\' for method \'back\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        ((View)back).setOnClickListener(new BackClick(target));
    }

    public static void reset(AskOnlineDoctorInfoMainActivity target) {
        target.listView = null;
        target.listEmptyView = null;
        target.headerTitle = null;
        target.headerRightSmall = null;
    }

    /**
     * Each click is recorded with CrashTrail before goBack runs. The listener holds the activity
     * for as long as the back view keeps it.
     */
    @Instrumented
    static final class BackClick implements View.OnClickListener {
        final AskOnlineDoctorInfoMainActivity inActivity;

        BackClick(AskOnlineDoctorInfoMainActivity inActivity) {
            super();
            this.inActivity = inActivity;
        }

        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AskOnlineDoctorInfoMainActivity.class);
            inActivity.goBack();
        }
    }
}
