/*
 * Binds the five child views of one news list row to the fields of ListItemNewsAdapter.ViewHolder,
 * looking each one up through the given ButterKnife finder and casting it to the field's widget
 * type. inject must run before the holder's fields are read, and reset clears the same fields back
 * to null so the holder stops holding the views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemNewsAdapter$ViewHolder$$ViewInjector {
  public static  void inject(ButterKnife.Finder finder, final ListItemNewsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.ico);
    // Each lookup is required: a missing id stops injection at that point with an
    // IllegalStateException, and the fields after it stay unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427917' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout puts a different widget type under this id.
    target.icon = (NetworkedCacheableImageView) view;
    
    view = finder.findById(source, R.id.title_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427844' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    
    view = finder.findById(source, R.id.content_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    
    view = finder.findById(source, R.id.image_255);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427925' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (TextView) view;
    
  }

  public static void reset(ListItemNewsAdapter.ViewHolder target) {
    target.icon = null;
    target.title = null;
    target.date = null;
    target.content = null;
    target.image = null;
  }
}
