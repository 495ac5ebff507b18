/*
 * Binds the three views of an answer-image chat row to an AnswerImageViewHolder. inject looks up
 * each id through the finder in the given source and casts the view into the holder's field, and
 * reset nulls those same fields. The lookups run in a fixed order. The first missing view throws
 * IllegalStateException, so fields set before it stay assigned and later ones are left untouched.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerImageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AnswerImageViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427353' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout's image view is a NetworkedCacheableImageView; any other widget
    // class fails here with ClassCastException.
    target.imageView = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.time_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.icon_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.iconImage = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AnswerImageViewHolder target) {
    target.imageView = null;
    target.timeView = null;
    target.iconImage = null;
  }
}
