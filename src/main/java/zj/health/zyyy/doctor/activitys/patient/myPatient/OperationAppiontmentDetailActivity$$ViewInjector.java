/*
 * Finds five TextViews in source and assigns them to the OperationAppiontmentDetailActivity fields
 * that showDetail writes. Every id is required, and a missing one throws IllegalStateException
 * after the earlier fields have been set. reset nulls all five fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class OperationAppiontmentDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity target, Object source) {
        View view;
        // The faculty, status and time ids are shared with the bed detail layout, each resolved
        // inside whichever source is passed in.
        view = finder.findById(source, R.id.faculty);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.faculty + "' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.facultyView = (TextView) view;
        }

        view = finder.findById(source, R.id.status);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.status + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.statusView = (TextView) view;
        }

        // The field names differ from the ids: schedul_type binds to scheduleTypeView and gh_time
        // to ghTimeView.
        view = finder.findById(source, R.id.schedul_type);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.schedul_type + "' for field 'schedul_type' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.scheduleTypeView = (TextView) view;
        }

        view = finder.findById(source, R.id.gh_time);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.gh_time + "' for field 'gh_time' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.ghTimeView = (TextView) view;
        }

        view = finder.findById(source, R.id.update_time);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.update_time + "' for field 'update_time' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.updateTimeView = (TextView) view;
        }
    }

    /**
     * After this, showDetail cannot run until inject is called again, because it writes through
     * these fields.
     */
    public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity target) {
        target.facultyView = null;
        target.statusView = null;
        target.scheduleTypeView = null;
        target.ghTimeView = null;
        target.updateTimeView = null;
    }
}
