/*
 * Binds NurseStepFragment's list, empty view and progress bar by id, throwing
 * IllegalStateException at the first missing one. reset nulls all three fields.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.view.View;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class NurseStepFragment$$ViewInjector {

    /**
     * The list and empty views use the platform's android.R ids, so the layout must declare those
     * ids rather than app ids.
     */
    public static void inject(ButterKnife.Finder finder, final NurseStepFragment fragment, Object source) {
        View view;
        view = finder.findById(source, android.R.id.list);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + android.R.id.list 
                    + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.listView = (android.widget.ListView) view;
        view = finder.findById(source, android.R.id.empty);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + android.R.id.empty 
                    + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.emptyView = (android.widget.TextView) view;
        view = finder.findById(source, R.id.pb);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.pb 
                    + "' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.progressBar = (android.widget.ProgressBar) view;
    }

    /**
     * Only the three field references are cleared; the views themselves are left untouched.
     */
    public static void reset(NurseStepFragment fragment) {
        fragment.listView = null;
        fragment.emptyView = null;
        fragment.progressBar = null;
    }
}
