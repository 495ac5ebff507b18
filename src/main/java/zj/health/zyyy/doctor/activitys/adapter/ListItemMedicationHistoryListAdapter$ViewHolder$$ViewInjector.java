/*
 * Binds the eight views of a medication history row to
 * ListItemMedicationHistoryListAdapter.ViewHolder and clears them again. ButterKnife runs inject
 * from the holder's constructor with a Finder over the row view, and reset nulls every field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemMedicationHistoryListAdapter$ViewHolder$$ViewInjector {
  /**
   * Views are looked up one by one in the order written. A missing id throws IllegalStateException
   * naming the field and leaves the later fields unset, while earlier ones keep their views. Each
   * found view is cast to its field's widget type, so a view of the wrong type throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMedicationHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    // The names in the messages follow the layout ids, so drug_name here refers to the drugName
    // field.
    view = finder.findById(source, R.id.drug_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428020' for field 'drug_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drugName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.drug_dose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428022' for field 'drug_dose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drugDose = (android.widget.TextView) view;
    view = finder.findById(source, R.id.news);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427989' for field 'news' was not found. If this view is optional add '@Optional' annotation.");
    }
    // news and stats are ImageViews; the other six fields are TextViews.
    target.news = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427987' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (android.widget.TextView) view;
    view = finder.findById(source, R.id.drug_way);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428023' for field 'drug_way' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drugWay = (android.widget.TextView) view;
    view = finder.findById(source, R.id.frequency);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428021' for field 'frequency' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frequency = (android.widget.TextView) view;
    // This is the same stats id that the medical history row holder binds.
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427952' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.stats = (android.widget.ImageView) view;
  }

  /**
   * Only the holder's references are cleared; the views keep any text already set.
   */
  public static void reset(ListItemMedicationHistoryListAdapter.ViewHolder target) {
    target.date = null;
    target.drugName = null;
    target.drugDose = null;
    target.news = null;
    target.unit = null;
    target.drugWay = null;
    target.frequency = null;
    target.stats = null;
  }
}
