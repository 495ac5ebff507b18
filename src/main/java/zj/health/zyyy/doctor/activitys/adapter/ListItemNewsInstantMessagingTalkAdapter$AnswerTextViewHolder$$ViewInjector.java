/*
 * Binds the text, time and icon views of an answer-text row to an AnswerTextViewHolder, and clears
 * them again. inject resolves each id through the finder against source, throws
 * IllegalStateException at the first view that is absent, and casts the others into typed fields.
 * reset sets all three fields to null so the holder keeps no views after release.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerTextViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AnswerTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427354' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (android.widget.TextView) view;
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

  /**
   * Clears exactly the fields inject assigns, so a field added to inject needs a matching line
   * here.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AnswerTextViewHolder target) {
    target.textView = null;
    target.timeView = null;
    target.iconImage = null;
  }
}
