/*
 * Looks up the photo, name and dept views in source through the finder, stores each in the
 * matching ViewHolder field, and nulls all of them in reset. Lookups run in that order and the
 * first one that finds nothing throws, so the fields after it stay unset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;

public class ListItemContactUnEnableAdapter$ViewHolder$$ViewInjector
{
        public static void inject(ButterKnife.Finder finder, final ListItemContactUnEnableAdapter.ViewHolder target, Object source)
    {
    View view;
    view = finder.findById(source, R.id.photo);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.photo
                + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares photo as a NetworkedCacheableImageView; another view
    // type under that id fails here with a ClassCastException.
    target.photoView = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.name);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.name
                + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (TextView) view;
    view = finder.findById(source, R.id.dept);
    if (view == null)
    {
        throw new IllegalStateException("Required view with id '"
                + R.id.dept
                + "' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.deptView = (TextView) view;
        }

        public static void reset(ListItemContactUnEnableAdapter.ViewHolder target)
    {
        // Clearing the fields lets the holder drop its references to the inflated row.
        target.photoView = null;
        target.nameView = null;
        target.deptView = null;
        }

    }
