/*
 * Binds an ask-image row's picture, time, icon and name views into an AskImageViewHolder, and
 * nulls them in reset. inject looks up each id through the finder in source, throws
 * IllegalStateException at the first one that is missing, then casts it into the matching field.
 * The ask layouts use their own ids for image, time and icon, separate from the answer layouts.
 * name_view is shared with the other ask rows.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemNewsInstantMessagingTalkAdapter$AskImageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AskImageViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.image_1f);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427359' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageView = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.time_21);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427361' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.ico_1d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.iconImage = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    // nameView exists only on ask rows; the holder's bind later fills it with model.name.
    view = finder.findById(source, R.id.name_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427362' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (android.widget.TextView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AskImageViewHolder target) {
    target.imageView = null;
    target.timeView = null;
    target.iconImage = null;
    target.nameView = null;
  }
}
