/*
 * Looks up list_button, list_image and list_text in source and stores them as the ViewHolder's
 * button, colorView and labelView, cast to Button, ImageView and TextView; reset sets all three
 * back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemFigureListAdapter$ViewHolder$$ViewInjector
{
        public static void inject(ButterKnife.Finder finder, final ListItemFigureListAdapter.ViewHolder target, Object source)
    {
    View view;
    view = finder.findById(source, R.id.list_button);
    // Lookups stop at the first missing id with an IllegalStateException, so a layout missing
    // list_image, for example, leaves colorView and labelView unset.
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.list_button
                + "' for field 'list_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.button = (Button) view;
    view = finder.findById(source, R.id.list_image);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.list_image
                + "' for field 'list_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.colorView = (ImageView) view;
    view = finder.findById(source, R.id.list_text);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.list_text
                + "' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.labelView = (TextView) view;
        }

        public static void reset(ListItemFigureListAdapter.ViewHolder target)
    {
        // After reset the holder no longer refers to any view of the row.
        target.button = null;
        target.colorView = null;
        target.labelView = null;
        }

    }
