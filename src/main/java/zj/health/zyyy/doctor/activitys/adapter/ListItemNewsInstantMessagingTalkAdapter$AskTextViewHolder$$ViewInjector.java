/*
 * Binds an ask-text row's message, time, icon and name views into an AskTextViewHolder, and clears
 * them in reset. inject resolves each id via the finder against source, throws
 * IllegalStateException at the first missing view, and casts each result into the holder's typed
 * field. The time, icon and name ids are the same ones the ask-image and ask-voice injectors use,
 * so every ask layout must define them.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemNewsInstantMessagingTalkAdapter$AskTextViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AskTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_20);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427360' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (android.widget.TextView) view;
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
    view = finder.findById(source, R.id.name_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427362' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (android.widget.TextView) view;
  }

  /**
   * reset nulls the same four fields inject sets, in the same order, so the holder keeps no views
   * once released.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AskTextViewHolder target) {
    target.textView = null;
    target.timeView = null;
    target.iconImage = null;
    target.nameView = null;
  }
}
