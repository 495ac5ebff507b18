/*
 * Fills a ForgotPassNewActivity's view fields from source and must run after its layout is set.
 * Lookups run in order, so a failure partway leaves the earlier fields set and the later ones
 * null. Each click is logged to CrashTrail before the activity's handler is called.
 */
package zj.health.zyyy.doctor.activitys.user;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

/**
 * Binds three edit fields and two buttons. Any missing view throws IllegalStateException at inject
 * time. The code button triggers sendCode and the submit button triggers submit.
 */
public class ForgotPassNewActivity$$ViewInjector {
	  public static void inject(ButterKnife.Finder finder, final ForgotPassNewActivity target, Object source) {
	    View view;
	    view = finder.findById(source, R.id.new_pass);
	    if (view == null) {
	      throw new IllegalStateException("Required view with id '2131427702' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
	    }
	    // Unchecked cast: a view of another class under this id throws ClassCastException.
	    target.passEdit = (EditText) view;
	    view = finder.findById(source, R.id.pass_1);
	    if (view == null) {
	      throw new IllegalStateException("Required view with id '2131427703' for field 'pass_1' was not found. If this view is optional add '@Optional' annotation.");
	    }
	    target.confirmPassEdit = (EditText) view;
	    view = finder.findById(source, R.id.code);
	    if (view == null) {
	      throw new IllegalStateException("Required view with id '2131427575' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
	    }
	    target.codeEdit = (EditText) view;
	    view = finder.findById(source, R.id.code_get);
	    if (view == null) {
	      throw new IllegalStateException("Required view with id '2131427576' for field 'code_get' and method 'code' was not found. If this view is optional add '@Optional' annotation.");
	    }
	    target.codeButton = (Button) view;
	    view.setOnClickListener(
	      new View.OnClickListener() {
	        @Override public void onClick(
	          View clickedView
	        ) {
	        	 // Logging comes first, so the click is recorded even if sendCode throws.
	        	 CrashTrail.getInstance().onClickEventEnter(clickedView,ForgotPassNewActivity.class);
	          target.sendCode();
	        }
	      });
	    view = finder.findById(source, R.id.submit);
	    if (view == null) {
	      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
	    }
	    target.submitButton = (Button) view;
	    view.setOnClickListener(
	      new View.OnClickListener() {
	        @Override public void onClick(
	          View clickedView
	        ) {
	        	 CrashTrail.getInstance().onClickEventEnter(clickedView,ForgotPassNewActivity.class);
	          target.submit();
	        }
	      });
	  }

	  /**
	   * Clears the five fields only; both click listeners remain on their buttons and still call
	   * into target.
	   */
	  public static void reset(ForgotPassNewActivity target) {
	    target.passEdit = null;
	    target.confirmPassEdit = null;
	    target.codeEdit = null;
	    target.codeButton = null;
	    target.submitButton = null;
	  }
	}
