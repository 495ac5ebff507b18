/*
 * Binds EducationDetailActivity's content text, title text, submit button and create button, and
 * hooks three clicks: submit calls sendEducation, create calls openEdit, and back calls goBack.
 * Every view is required, so a missing id stops with IllegalStateException before any later view
 * is looked up, while fields assigned earlier stay set. reset nulls the four stored fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class EducationDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity target, Object source) {
    View view;
    // The content view receives the class text in showClassDetail.
    view = finder.findById(source, R.id.content_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427849' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentView = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // target is final so that the anonymous listener can call it. The listener then keeps a
    // reference to the activity for as long as the button holds the listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.sendEducation();
        }
      });
    // header_title becomes titleView, which onCreate fills with the class name.
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
    // onCreate restyles the create button as an edit button, and clicking it opens
    // MyEducationEditActivity.
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.openEdit();
        }
      });
    // The back view is never stored in a field. It only gets a click listener that calls
    // goBack, which finishes the screen.
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.goBack();
        }
      });
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity target) {
    target.contentView = null;
    target.submitButton = null;
    target.titleView = null;
    target.createButton = null;
  }
}
