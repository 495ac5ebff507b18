/*
 * Binds the question header's views onto the fields of an AirDeptQuestionHeaderView and wires two
 * click handlers; reset nulls those fields again. inject looks up each of the eight ids through
 * the ButterKnife finder, throws IllegalStateException naming the field when one is absent, casts
 * the view to the field's type and stores it. The two nested listeners keep the target and forward
 * clicks to its toggleExpanded and openImages methods after recording the click with CrashTrail.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;

public class AirDeptQuestionHeaderView$$ViewInjector {
  /**
   * Ids are resolved against source through the finder. The header passes its Activity, so every
   * one of these views must exist in that Activity's content view.
   */
  public static void inject(ButterKnife.Finder finder, final AirDeptQuestionHeaderView target, Object source) {
    // One View local is reused for each lookup. Each result is null-checked before the cast, so a
    // missing id fails here with the field's name rather than later as a NullPointerException.
    View view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427639' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentView = (TextView) view;
    view = finder.findById(source, R.id.question_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427640' for field 'question_open' and method 'openBtn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.openButton = (Button) view;
    // The listener goes on the same view object stored in openButton, so a click on the button
    // toggles the question text.
    view.setOnClickListener(new ToggleExpandedClick(target));
    view = finder.findById(source, R.id.patient);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427642' for field 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientView = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (TextView) view;
    view = finder.findById(source, R.id.doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427643' for field 'doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctorView = (TextView) view;
    view = finder.findById(source, R.id.position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427644' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.positionView = (TextView) view;
    view = finder.findById(source, R.id.ratingBar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427420' for field 'ratingBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ratingBar = (RatingBar) view;
    view = finder.findById(source, R.id.img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427641' for field 'img' and method 'openImg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageView = (NetworkedCacheableImageView) view;
    // A click on the picture goes through the target's openImages, which starts the image viewer.
    view.setOnClickListener(new OpenImagesClick(target));
  }

  /**
   * Nulls exactly the eight fields inject set. The listeners already attached to those views stay
   * on them.
   */
  public static void reset(AirDeptQuestionHeaderView target) {
    target.contentView = null;
    target.openButton = null;
    target.patientView = null;
    target.dateView = null;
    target.doctorView = null;
    target.positionView = null;
    target.ratingBar = null;
    target.imageView = null;
  }

  @Instrumented
  static final class ToggleExpandedClick implements View.OnClickListener {
    final AirDeptQuestionHeaderView target;

    ToggleExpandedClick(AirDeptQuestionHeaderView target) {
      this.target = target;
    }

    @Override
    public void onClick(View view) {
      CrashTrail
          .getInstance()
          .onClickEventEnter(view, AirDeptQuestionHeaderView.class);
      target.toggleExpanded();
    }
  }

  @Instrumented
  static final class OpenImagesClick implements View.OnClickListener {
    final AirDeptQuestionHeaderView target;

    OpenImagesClick(AirDeptQuestionHeaderView target) {
      this.target = target;
    }

    @Override
    public void onClick(View view) {
      CrashTrail
          .getInstance()
          .onClickEventEnter(view, AirDeptQuestionHeaderView.class);
      target.openImages();
    }
  }
}
