/*
 * Looks up each required view of PayStatitemActivity in source, stores it in the matching field
 * and attaches click handlers. It throws IllegalStateException at the first missing id, so the
 * activity never runs with only some fields set. Every handler first reports the clicked view to
 * CrashTrail and then calls the activity: the search button calls enterSearchMode, the cancel text
 * calls exitSearchMode, the submit view calls submit and the back view calls confirmExit. inject
 * needs the layout already in place, which is why the activity calls it after setContentView;
 * reset clears the same ten fields.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import zj.health.zyyy.doctor.widget.LinearListView;

public class PayStatitemActivity$$ViewInjector {
  /**
   * source is the object finder searches for each id; views are checked in a fixed order, so the
   * first missing one decides the exception message. target is final so the anonymous listeners
   * below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.airdept.PayStatitemActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'headerTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerTitle = (TextView) view;
    view = finder.findById(source, R.id.et_search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427629' for field 'etSearch' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchEdit = (EditText) view;
    view = finder.findById(source, R.id.sv_pay_statitem);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427632' for field 'svPayStatitem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchScroll = (ScrollView) view;
    // The create id is bound as the search button, and its handler switches the header into search
    // mode rather than creating anything.
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for field 'searchButton' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchButton = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          // Reporting comes before the activity callback, so the click is recorded even if the
          // callback throws.
          CrashTrail.getInstance().onClickEventEnter(clickedView, PayStatitemActivity.class);
          target.enterSearchMode();
        }
      });
    view = finder.findById(source, R.id.tv_search_cancel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427630' for field 'tvSearchCancel' and method 'searchCancel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          CrashTrail.getInstance().onClickEventEnter(clickedView, PayStatitemActivity.class);
          target.exitSearchMode();
        }
      });
    view = finder.findById(source, R.id.empty_statitem);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427634' for field 'emptyStatitem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyStatitemView = (TextView) view;
    view = finder.findById(source, R.id.empty_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427636' for field 'emptyItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyItemView = (TextView) view;
    view = finder.findById(source, R.id.pay_statitem_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427633' for field 'payStatitemList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.payStatitemList = (LinearListView) view;
    view = finder.findById(source, R.id.pay_item_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427635' for field 'payItemList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.payItemList = (LinearListView) view;
    // maskLayer is kept as a plain View because the activity only changes its alpha and
    // visibility.
    view = finder.findById(source, R.id.view_mask_layer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427637' for field 'viewMaskLayer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.maskLayer = view;
    // The submit and back views are not stored in fields; they are looked up only to attach
    // handlers, so reset has nothing to clear for them.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          CrashTrail.getInstance().onClickEventEnter(clickedView, PayStatitemActivity.class);
          target.submit();
        }
      });
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          CrashTrail.getInstance().onClickEventEnter(clickedView, PayStatitemActivity.class);
          // The header back view goes through confirmExit, the same path as the hardware back key,
          // so checked items trigger the confirmation dialog.
          target.confirmExit();
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned, dropping the activity's references to its views;
   * listeners already set on the views stay attached.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.airdept.PayStatitemActivity target) {
    target.headerTitle = null;
    target.searchEdit = null;
    target.searchScroll = null;
    target.searchButton = null;
    target.searchCancel = null;
    target.emptyStatitemView = null;
    target.emptyItemView = null;
    target.payStatitemList = null;
    target.payItemList = null;
    target.maskLayer = null;
  }
}
