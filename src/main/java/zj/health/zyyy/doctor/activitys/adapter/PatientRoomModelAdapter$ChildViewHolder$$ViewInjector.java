/*
 * Looks up the grid view in a room child row and stores it in ChildViewHolder.grid, throwing
 * IllegalStateException when the layout has no grid id; reset clears the field again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.widget.MyGridView;

public class PatientRoomModelAdapter$ChildViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PatientRoomModelAdapter.ChildViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.grid);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.grid + "' for field 'grid' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.grid = (MyGridView) view;
    }

    public static void reset(PatientRoomModelAdapter.ChildViewHolder target) {
        target.grid = null;
    }
}
