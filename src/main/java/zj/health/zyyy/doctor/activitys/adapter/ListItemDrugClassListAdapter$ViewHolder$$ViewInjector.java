/*
 * Puts the list_text view found in source into ViewHolder.keyText and clears it in reset; a
 * missing list_text throws an IllegalStateException, and a view there that is not a TextView fails
 * the cast.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemDrugClassListAdapter$ViewHolder$$ViewInjector
{
        public static void inject(ButterKnife.Finder finder, final ListItemDrugClassListAdapter.ViewHolder target, Object source)
    {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.list_text
                + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
        }

        public static void reset(ListItemDrugClassListAdapter.ViewHolder target)
    {
        // Nulling keyText drops the holder's link to the row view.
        target.keyText = null;
        }

    }
