/*
 * Binds ViewHolder.bodyNameView and symptonView to the body_name and sympton views found in
 * source, and clears both in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemDiscomfortSymptonListAdapter$ViewHolder$$ViewInjector
{
        public static void inject(ButterKnife.Finder finder, final ListItemDiscomfortSymptonListAdapter.ViewHolder target, Object source)
    {
    View view;
    view = finder.findById(source, R.id.body_name);
    // The lookups run in order and the first missing id throws an IllegalStateException naming
    // that id and field, so symptonView is never set if body_name is absent.
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.body_name
                + "' for field 'body_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bodyNameView = (TextView) view;
    view = finder.findById(source, R.id.sympton);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.sympton
                + "' for field 'sympton' was not found. If this view is optional add '@Optional' annotation.");
    }
    // sympton must be a TextView in the layout, or this cast fails.
    target.symptonView = (TextView) view;
        }

        public static void reset(ListItemDiscomfortSymptonListAdapter.ViewHolder target)
    {
        target.bodyNameView = null;
        target.symptonView = null;
        }

    }
