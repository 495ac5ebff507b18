/*
 * Copies the image and time views of an image row into AskImageViewHolder, and reset clears them.
 * imageView is cast to NetworkedCacheableImageView, so the image_1f view in the layout must be
 * that widget or injection fails with ClassCastException. A missing id throws
 * IllegalStateException instead, and fields after it stay unset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemOnlineTalkAdapter$AskImageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOnlineTalkAdapter.AskImageViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.image_1f);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427359' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageView = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.time_21);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427361' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
  }

  public static void reset(ListItemOnlineTalkAdapter.AskImageViewHolder target) {
    target.imageView = null;
    target.timeView = null;
  }
}
