/*
 * Binds DrugRescueList's search text field and list view by resource id through a ButterKnife
 * finder, and reset clears both. inject looks up the text field first and throws
 * IllegalStateException at the first view the source lacks. If the text field is missing, the list
 * field is never assigned.
 */
package zj.health.zyyy.doctor.activitys.drug;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

public class DrugRescueList$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, DrugRescueList target, Object source) {

        View view;
        view = finder.findById(source, R.id.et_search);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427629' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.input = (EditText) view;

        view = finder.findById(source, R.id.list);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427350' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView = (ListView) view;
    }

    /**
     * Nulls both view fields so the activity no longer holds the views.
     */
    public static void reset(DrugRescueList target) {
        target.input = null;
        target.listView = null;
    }
}
