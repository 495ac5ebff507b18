/*
 * Binds DrugCategoryList's list view by resource id through a ButterKnife finder, and reset clears
 * it again. inject throws IllegalStateException when the source lacks that view, so a successful
 * inject never leaves listView null.
 */
package zj.health.zyyy.doctor.activitys.drug;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class DrugCategoryList$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, DrugCategoryList target, Object source) {
        View view;
        view = finder.findById(source, R.id.list);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427350' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView = (ListView) view;
    }

    public static void reset(DrugCategoryList target) {
        // Drops the activity's reference to the view.
        target.listView = null;
    }

}
