/*
 * Fills the ViewHolder's textView, dateView and statsView from the list_text, list_date and stats
 * views found in source, and sets them back to null in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemDiscomfortListAdapter$ViewHolder$$ViewInjector
{
        public static void inject(ButterKnife.Finder finder, final ListItemDiscomfortListAdapter.ViewHolder target, Object source)
    {
    View view;
    view = finder.findById(source, R.id.list_text);
    // Each missing id throws an IllegalStateException at once, so a layout lacking any of the
    // three views fails while the row holder is being created, not when it is bound.
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.list_text
                + "' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.list_date
                + "' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (TextView) view;
    view = finder.findById(source, R.id.stats);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.stats
                + "' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    // stats is cast to ImageView, so the layout must declare an ImageView or a subclass under that
    // id.
    target.statsView = (ImageView) view;
        }

        public static void reset(ListItemDiscomfortListAdapter.ViewHolder target)
    {
        target.textView = null;
        target.dateView = null;
        target.statsView = null;
        }

    }
