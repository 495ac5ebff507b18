/*
 * Binds the group-row label and its marker icon to ViewHolder's keyText and pointIcon. Each lookup
 * is checked and throws IllegalStateException naming the missing id, and reset nulls both fields.
 * The key id lands in keyText, so the field name differs from the id.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class PatientRoomModelAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PatientRoomModelAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.key);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.keyText = (TextView) view;
		view = finder.findById(source, R.id.point);
		if (view == null) {
			throw new IllegalStateException("Required view with id '" + R.id.point + "' for field 'point' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.pointIcon = (ImageView) view;
    }

    public static void reset(PatientRoomModelAdapter.ViewHolder target) {
		target.keyText = null;
		target.pointIcon = null;
    }
}
