package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.widget.LetterListView;

/**
 * Binds the fragment's view fields and click handlers. Every id here is required: a null result
 * throws IllegalStateException at bind time, so the layout must contain all of them.
 */
public class ContactFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ContactFragment target, Object source) {
        // Error texts use the layout-side name, such as 'search', not the Java field name
        // searchEdit.
        View view = finder.findById(source, R.id.search);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.search + "' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
        // Each cast throws ClassCastException if the layout uses a different widget type for that
        // id.
        target.searchEdit = (EditText) view;
        view = finder.findById(source, R.id.listview);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.listview + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        target.listView = (StickyListHeadersListView) view;
        view = finder.findById(source, R.id.pb);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.pb + "' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
        target.progressBar = (ProgressBar) view;
        view = finder.findById(source, R.id.letter);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.letter + "' for field 'letter' was not found. If this view is optional add '@Optional' annotation.");
        target.letterListView = (LetterListView) view;
        view = finder.findById(source, R.id.header_left_small);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.header_left_small + "' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
        // The header buttons get both a field and a listener from the same view object, so the
        // left button's click always triggers refresh.
        target.leftButton = (Button) view;
        view.setOnClickListener(new ContactFragment$$ViewInjector$1(target));
        view = finder.findById(source, R.id.header_right_small);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.header_right_small + "' for field 'header_right_small' and method 'header_right_small' was not found. If this view is optional add '@Optional' annotation.");
        target.rightButton = (ImageButton) view;
        view.setOnClickListener(new ContactFragment$$ViewInjector$2(target));
        view = finder.findById(source, R.id.header_title);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.header_title + "' for field 'header_title' was not found. If this view is optional add '@Optional' annotation.");
        target.titleView = (TextView) view;
        view = finder.findById(source, R.id.header_progress);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.header_progress + "' for field 'header_progress' was not found. If this view is optional add '@Optional' annotation.");
        target.headerProgress = (ProgressBar) view;
        // The next five ids only get click listeners. No field keeps them, so reset has nothing to
        // clear for them.
        view = finder.findById(source, R.id.reg_open_notice);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_notice + "' for method 'onClickNoice' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new ContactFragment$$ViewInjector$3(target));
        view = finder.findById(source, R.id.reg_open_group_list);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_group_list + "' for method 'onClickDiscuss' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new ContactFragment$$ViewInjector$4(target));
        view = finder.findById(source, R.id.reg_open_doctor_search_new);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_doctor_search_new + "' for method 'onClickWork' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new ContactFragment$$ViewInjector$5(target));
        view = finder.findById(source, R.id.reg_open_dept_search);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_dept_search + "' for method 'onClickDept' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new ContactFragment$$ViewInjector$6(target));
        view = finder.findById(source, R.id.reg_open_duty_list_new);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_duty_list_new + "' for method 'onClickDuty' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new ContactFragment$$ViewInjector$7(target));
    }

    /**
     * Clears only the field references. Listeners already set on the views stay attached and still
     * reference the fragment.
     */
    public static void reset(ContactFragment target) {
        target.searchEdit = null;
        target.listView = null;
        target.progressBar = null;
        target.letterListView = null;
        target.leftButton = null;
        target.rightButton = null;
        target.titleView = null;
        target.headerProgress = null;
    }
}
