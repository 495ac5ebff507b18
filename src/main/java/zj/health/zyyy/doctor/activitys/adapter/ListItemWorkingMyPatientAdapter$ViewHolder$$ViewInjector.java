/*
 * Connects the six views of a working-patient row (bed number, name, two sex icons, id and mark)
 * to the holder, and clears them again. inject looks up each id through the finder in a fixed
 * order and throws IllegalStateException naming the first missing id, so earlier fields are
 * already set and later ones are left untouched. reset is the counterpart and nulls all six
 * fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemWorkingMyPatientAdapter$ViewHolder$$ViewInjector {
    /**
     * One local is reused for every lookup, and each result is checked before the cast, so a
     * missing id gives this message instead of a NullPointerException later in bindModel.
     */
    public static void inject(ButterKnife.Finder finder, final ListItemWorkingMyPatientAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.bed_no);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_no + "' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bedNo = (TextView) view;
        view = finder.findById(source, R.id.name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (TextView) view;
        view = finder.findById(source, R.id.sex_man);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.sex_man + "' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.sexMan = (ImageView) view;
        view = finder.findById(source, R.id.sex_women);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.sex_women + "' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.sexWomen = (ImageView) view;
        view = finder.findById(source, R.id.zyyy_id);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.zyyy_id + "' for field 'zyyy_id' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.zyyyId = (TextView) view;

        view = finder.findById(source, R.id.user_mark);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_mark + "' for field 'user_mark' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.userMark = (TextView) view;
    }

    /**
     * Touches no view; after it, bindModel fails on the null fields until inject runs again.
     */
    public static void reset(ListItemWorkingMyPatientAdapter.ViewHolder target) {
        target.bedNo = null;
        target.name = null;
        target.sexMan = null;
        target.sexWomen = null;
        target.zyyyId = null;
        target.userMark = null;
    }
}
