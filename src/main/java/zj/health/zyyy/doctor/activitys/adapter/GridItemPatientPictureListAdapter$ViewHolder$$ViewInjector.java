/*
 * Binds R.id.photo to photoView as a NetworkedCacheableImageView and R.id.date to dateView,
 * looking both up in source through the finder. A missing view throws IllegalStateException naming
 * its field, and reset clears both references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;

public class GridItemPatientPictureListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final GridItemPatientPictureListAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.photo);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '"
                    + R.id.photo + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The photo view in the layout must be a NetworkedCacheableImageView, or this cast throws
        // ClassCastException.
        target.photoView = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.date);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '"
                    + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dateView = (TextView) view;
    }

    public static void reset(GridItemPatientPictureListAdapter.ViewHolder target)
    {
        target.photoView = null;
        target.dateView = null;
    }
}
