/*
 * Finds five TextViews in source and assigns them to the OperationBedDetailActivity fields that
 * showDetail writes. Every id is required, and a missing one throws IllegalStateException with the
 * earlier fields already set. reset nulls all five fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class OperationBedDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.faculty);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.faculty + "' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.facultyView = (TextView) view;
        }

        view = finder.findById(source, R.id.bed_type);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_type + "' for field 'bed_type' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.bedTypeView = (TextView) view;
        }

        // The ids checkin_time and pre_day bind to checkinTimeView and preDayView.
        view = finder.findById(source, R.id.checkin_time);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.checkin_time + "' for field 'checkin_time' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.checkinTimeView = (TextView) view;
        }

        view = finder.findById(source, R.id.pre_day);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.pre_day + "' for field 'pre_day' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.preDayView = (TextView) view;
        }

        // The status view is looked up last, so a missing status id leaves the other four fields
        // already assigned.
        view = finder.findById(source, R.id.status);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.status + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.statusView = (TextView) view;
        }
    }

    /**
     * After this, showDetail cannot run until inject is called again, because every line of it
     * writes through these fields.
     */
    public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity target) {
        target.facultyView = null;
        target.bedTypeView = null;
        target.checkinTimeView = null;
        target.preDayView = null;
        target.statusView = null;
    }
}
