/*
 * Fills a ScheduleListAdapter.ViewHolder's two TextViews from a row view. inject finds time_2a9
 * and place through the Finder, stores them as timeText and placeText, and throws
 * IllegalStateException if either is absent. reset sets both fields back to null.
 */
package zj.health.zyyy.doctor.activitys.setting.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ScheduleListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ScheduleListAdapter.ViewHolder holder, Object source)
    {
        // The local view is reused for the second lookup, so timeText is stored before the
        // variable is overwritten.
        View view = finder.findById(source, R.id.time_2a9);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131428009' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        }
        holder.timeText = ((TextView)view);
        view = finder.findById(source, R.id.place);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131428011' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
        }
        holder.placeText = ((TextView)view);
    }

    public static void reset(ScheduleListAdapter.ViewHolder holder)
    {
        holder.timeText = null;
        holder.placeText = null;
    }
}
