/*
 * Binds the header holder's textView to the view with id text found in source, and clears it again
 * in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemContactUnEnableAdapter$HeaderViewHolder$$ViewInjector
{
        public static void inject(ButterKnife.Finder finder, final ListItemContactUnEnableAdapter.HeaderViewHolder target, Object source)
    {
    View view;
    view = finder.findById(source, R.id.text);
    // A missing view stops row creation with an IllegalStateException naming the id, rather than
    // leaving textView null for showText to fail on later.
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.text
                + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
        }

        public static void reset(ListItemContactUnEnableAdapter.HeaderViewHolder target)
    {
        target.textView = null;
        }

    }
