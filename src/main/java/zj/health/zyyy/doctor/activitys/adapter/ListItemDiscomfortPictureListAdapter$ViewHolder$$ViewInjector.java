/*
 * Stores the picture view found in source in ViewHolder.pictureView, casting it to
 * NetworkedCacheableImageView, and nulls the field in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;

public class ListItemDiscomfortPictureListAdapter$ViewHolder$$ViewInjector
{
        public static void inject(ButterKnife.Finder finder, final ListItemDiscomfortPictureListAdapter.ViewHolder target, Object source)
    {
    View view;
    view = finder.findById(source, R.id.picture);
    // A layout without the picture id fails here with an IllegalStateException that names the id,
    // rather than leaving pictureView null for bindPicture to fail on.
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.picture
                + "' for field 'picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureView = (NetworkedCacheableImageView) view;
        }

        public static void reset(ListItemDiscomfortPictureListAdapter.ViewHolder target)
    {
        target.pictureView = null;
        }

    }
