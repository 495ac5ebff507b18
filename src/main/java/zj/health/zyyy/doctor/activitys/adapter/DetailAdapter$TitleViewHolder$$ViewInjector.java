/*
 * Binds the TextView with id R.id.title to TitleViewHolder.titleView, looking it up in source
 * through the given finder, and throws IllegalStateException when it is absent; reset drops the
 * reference.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class DetailAdapter$TitleViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final DetailAdapter.TitleViewHolder target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.title);
        // A missing view fails here at inflation time, instead of later as a NullPointerException
        // in TitleViewHolder.bind.
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '"
                    + R.id.title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.titleView = (TextView) view;
    }

    public static void reset(DetailAdapter.TitleViewHolder target)
    {
        target.titleView = null;
    }
}
