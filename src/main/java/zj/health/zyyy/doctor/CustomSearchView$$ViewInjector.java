/*
 * Binds a CustomSearchView's input, search button and clear icon from the host's view tree and
 * wires the two clicks. Each lookup that finds no view throws IllegalStateException, so the layout
 * must contain all three ids. Every click is reported to CrashTrail first and then calls the
 * matching handler; reset nulls the fields so the views can be released.
 */
package zj.health.zyyy.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;

public class CustomSearchView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomSearchView target, Object source) {
    View view;
    view = finder.findById(source, R.id.et_search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427629' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inputView = (EditText) view;
    view = finder.findById(source, R.id.search_14d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427661' for field 'search' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, CustomSearchView.class);
          // The clicked view is cast to Button to match the handler's parameter.
          target.onSearchClick(
            (Button) v
          );
        }
      });
    view = finder.findById(source, R.id.quit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427660' for field 'quit' and method 'clean' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.clearButton = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, CustomSearchView.class);
          // The handler takes an ImageButton, so the clicked view is cast to that type here.
          target.onClearClick(
            (ImageButton) v
          );
        }
      });
  }

  public static void reset(CustomSearchView target) {
    target.inputView = null;
    target.searchButton = null;
    target.clearButton = null;
  }
}
