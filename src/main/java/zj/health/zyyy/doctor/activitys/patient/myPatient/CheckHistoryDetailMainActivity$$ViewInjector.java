/*
 * Binds the views of the check history detail screen into CheckHistoryDetailMainActivity's fields,
 * with no click handlers; the activity attaches the photo click itself. inject throws
 * IllegalStateException at the first id the source lacks, after the earlier fields are already
 * set. reset nulls all five fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.ui.ScrollListView;

public class CheckHistoryDetailMainActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final CheckHistoryDetailMainActivity activity, Object source) {
        View view;
        view = finder.findById(source, R.id.photo);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427831' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.photoView = (NetworkedCacheableImageView) view;

        view = finder.findById(source, R.id.result_layout);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427832' for field 'result_layout' was not found. If this view is optional add '@Optional' annotation.");
        }
        // result_layout and photo_layout are both stored so the activity can reveal each by case:
        // results when type is not "1", photos when the model has any.
        activity.resultLayout = (LinearLayout) view;

        view = finder.findById(source, R.id.photo_layout);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427830' for field 'photo_layout' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.photoLayout = (LinearLayout) view;

        view = finder.findById(source, R.id.result);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427756' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.resultText = (TextView) view;

        // The list is a ScrollListView, and the activity gives it the item adapter when type is
        // "1".
        view = finder.findById(source, R.id.listview);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427833' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.listView = (ScrollListView) view;

    }

    /**
     * Clears all five fields that inject assigned.
     */
    public static void reset(CheckHistoryDetailMainActivity activity) {
        activity.photoView = null;
        activity.resultLayout = null;
        activity.photoLayout = null;
        activity.resultText = null;
        activity.listView = null;

    }

}
