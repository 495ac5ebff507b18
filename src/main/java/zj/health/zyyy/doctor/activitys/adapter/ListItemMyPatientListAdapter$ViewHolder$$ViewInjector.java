/*
 * Binds the five views of a patient row onto the patient list adapter's ViewHolder: the name and
 * age text views, two sex icons and a news icon. Each lookup goes through the finder, throws
 * IllegalStateException when its id is absent and casts to TextView or ImageView. The row layout
 * must therefore hold all five views with matching types. reset clears every field, so the holder
 * keeps no view references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMyPatientListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ListItemMyPatientListAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, R.id.textview_name);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    target.name = ((TextView)view);
    // Both sex icons are required, because the holder switches between them on every bind by
    // showing one and hiding the other.
    view = finder.findById(source, R.id.sex_man);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427868' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    target.sexMan = ((ImageView)view);
    view = finder.findById(source, R.id.sex_women);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427869' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    target.sexWomen = ((ImageView)view);
    view = finder.findById(source, R.id.age);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427871' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
    target.age = ((TextView)view);
    // The news icon is required even on rows where the holder hides it, since its visibility is
    // set on every bind.
    view = finder.findById(source, R.id.news);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427989' for field 'news' was not found. If this view is optional add '@Optional' annotation.");
    target.news = ((ImageView)view);
  }

  /**
   * After reset, binding again without a new inject would hit null fields and throw.
   */
  public static void reset(ListItemMyPatientListAdapter.ViewHolder target)
  {
    target.name = null;
    target.sexMan = null;
    target.sexWomen = null;
    target.age = null;
    target.news = null;
  }
}
