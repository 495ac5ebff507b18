/*
 * Binds the option row holder's icon and text views, finding each in the source through the finder
 * in that order. The first view not found throws IllegalStateException, so fields after it stay
 * unset. reset nulls both fields so the holder no longer refers to the views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemContactAdapter$OptionViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemContactAdapter.OptionViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.ico_25b);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427931' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The found view must be an ImageView, or this cast throws ClassCastException.
    target.ico = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.title_text_25c);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427932' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemContactAdapter.OptionViewHolder target) {
    target.ico = null;
    target.text = null;
  }
}
