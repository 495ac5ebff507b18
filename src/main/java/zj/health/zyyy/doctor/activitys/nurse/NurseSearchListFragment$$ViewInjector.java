/*
 * Binds NurseSearchListFragment's five views by id: the list and empty views use the platform's
 * android.R ids, while the progress bar, search layout and search button use app ids. A missing
 * view throws IllegalStateException right away, and reset nulls all five fields.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.view.View;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class NurseSearchListFragment$$ViewInjector {

    /**
     * The lookups run in field order and stop at the first missing id, so later fields stay unset
     * in that case.
     */
    public static void inject(ButterKnife.Finder finder, final NurseSearchListFragment fragment, Object source) {
        View view;
        view = finder.findById(source, android.R.id.list);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + android.R.id.list 
                    + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.resultList = (android.widget.ListView) view;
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
        view = finder.findById(source, R.id.search);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.search 
                    + "' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The search row is cast to LinearLayout; a view of any other class with this id would
        // fail the cast.
        fragment.searchLayout = (android.widget.LinearLayout) view;
        view = finder.findById(source, R.id.search_button);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.search_button 
                    + "' for field 'search_button' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.searchButton = (android.widget.Button) view;
    }

    /**
     * Called to drop the view references, leaving the fragment with null fields until the next
     * inject.
     */
    public static void reset(NurseSearchListFragment fragment) {
        fragment.resultList = null;
        fragment.emptyView = null;
        fragment.progressBar = null;
        fragment.searchLayout = null;
        fragment.searchButton = null;
    }
}
