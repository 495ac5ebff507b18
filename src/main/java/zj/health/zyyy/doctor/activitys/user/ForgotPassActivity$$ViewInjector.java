/*
 * Binds ForgotPassActivity's phone field and submit button from the given source, and routes the
 * button's click to submit. inject must run after the layout is set, since a missing view throws
 * IllegalStateException. Lookups run in order, so if the second lookup fails, phoneEdit is already
 * set.
 */
package zj.health.zyyy.doctor.activitys.user;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class ForgotPassActivity$$ViewInjector {
	  public static void inject(ButterKnife.Finder finder, final ForgotPassActivity target, Object source) {
	    View view;
	    view = finder.findById(source, R.id.phone);
	    if (view == null) {
	      throw new IllegalStateException("Required view with id '2131427574' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
	    }
	    // Unchecked cast: a view of another class under this id throws ClassCastException here.
	    target.phoneEdit = (EditText) view;
	    view = finder.findById(source, R.id.submit);
	    if (view == null) {
	      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
	    }
	    target.submitButton = (Button) view;
	    // The click is recorded with CrashTrail before submit runs, so the record is kept
	    // even if submit throws.
	    view.setOnClickListener(
	      new View.OnClickListener() {
	        @Override public void onClick(
	          View clickedView
	        ) {
	        	 CrashTrail.getInstance().onClickEventEnter(clickedView,ForgotPassActivity.class);
	          target.submit();
	        }
	      });
	  }

	  /**
	   * Only the fields are cleared; the click listener set in inject stays on the button and
	   * still refers to target.
	   */
	  public static void reset(ForgotPassActivity target) {
	    target.phoneEdit = null;
	    target.submitButton = null;
	  }
	}
