/*
 * Binds the view with id listview to the activity's listView field and throws
 * IllegalStateException if the layout lacks it; reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class ContactHospitalInListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactHospitalInListActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.zyyy.doctor.R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + zj.health.zyyy.doctor.R.id.listview
          + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactHospitalInListActivity target) {
    target.listView = null;
  }
}
