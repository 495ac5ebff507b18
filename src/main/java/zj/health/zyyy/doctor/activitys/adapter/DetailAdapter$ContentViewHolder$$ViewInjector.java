/*
 * Binds the TextView with id R.id.content to ContentViewHolder.contentView, looking it up in
 * source through the given finder, and throws IllegalStateException when it is absent; reset drops
 * the reference.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class DetailAdapter$ContentViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final DetailAdapter.ContentViewHolder target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.content);
        // A missing view fails here at inflation time, instead of later as a NullPointerException
        // in ContentViewHolder.bind.
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '"
                    + R.id.content + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.contentView = (TextView) view;
    }

    public static void reset(DetailAdapter.ContentViewHolder target)
    {
        target.contentView = null;
    }
}
