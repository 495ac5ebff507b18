/*
 * Binds R.id.time to timeView and R.id.date to dateView of
 * GridItemPatientMedioListAdapter.ViewHolder, looking both up in source through the finder. A
 * missing view throws IllegalStateException naming its field, and reset clears both references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class GridItemPatientMedioListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final GridItemPatientMedioListAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.time);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '"
                    + R.id.time + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.timeView = (TextView) view;
        // The date lookup runs only after the time view was found, because a missing time view
        // throws first.
        view = finder.findById(source, R.id.date);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '"
                    + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dateView = (TextView) view;
    }

    public static void reset(GridItemPatientMedioListAdapter.ViewHolder target)
    {
        target.timeView = null;
        target.dateView = null;
    }
}
