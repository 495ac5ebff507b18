/*
 * Binds the three views of a setting-list row to the holder's fields and clears them again. inject
 * looks up each id in the source through the finder and throws IllegalStateException as soon as
 * one is missing, so a layout lacking list_button, list_image or list_text fails when the holder
 * is created. reset nulls all three, so the holder no longer refers to those views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemUserMyPatientSettingListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ListItemUserMyPatientSettingListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_button);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_button + "' for field 'list_button' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listButton = (Button) view;
        view = finder.findById(source, R.id.list_image);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_image + "' for field 'list_image' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listImage = (ImageView) view;
        view = finder.findById(source, R.id.list_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_text + "' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listText = (TextView) view;
    }

    /**
     * Nulls only the fields that inject sets and looks nothing up, so it also works on a holder
     * that was never injected.
     */
    public static void reset(ListItemUserMyPatientSettingListAdapter.ViewHolder target) {
        target.listButton = null;
        target.listImage = null;
        target.listText = null;
    }
}
