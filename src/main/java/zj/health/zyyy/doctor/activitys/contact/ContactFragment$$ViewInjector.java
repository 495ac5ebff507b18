/*
 * Binds the views of the contact list layout to fields of a ContactFragment and attaches click
 * handlers to its header buttons and shortcut entries. inject looks up each id in turn from the
 * source through the ButterKnife finder. It throws IllegalStateException at the first id that is
 * missing, casts each found view to its field's type and, for clickable views, installs a listener
 * that holds the fragment. reset nulls the eight view fields that inject assigns. Each listener
 * reports the click to the CrashTrail agent and then calls one fragment method, so every refresh
 * or open action runs after the click has been recorded.
 */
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

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class ContactFragment$$ViewInjector {
    /**
     * Lookups run in a fixed order and stop at the first missing id, so fields bound before that
     * point stay assigned while later ones stay null. Each cast throws ClassCastException if the
     * layout declares the id on a view of another type, for example a plain View where a Button is
     * expected.
     */
    public static void inject(ButterKnife.Finder finder, final ContactFragment target, Object source) {
        View view = finder.findById(source, R.id.search);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.search + "' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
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
        // The small left header view is stored as leftButton, and its clicks trigger a contact
        // refresh on the fragment.
        view = finder.findById(source, R.id.header_left_small);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.header_left_small + "' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
        target.leftButton = (Button) view;
        view.setOnClickListener(new RefreshClick(target));
        // The small right header view is stored as rightButton, and its clicks open the doctor
        // search screen with the fragment's chosen extras.
        view = finder.findById(source, R.id.header_right_small);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.header_right_small + "' for field 'header_right_small' and method 'header_right_small' was not found. If this view is optional add '@Optional' annotation.");
        target.rightButton = (ImageButton) view;
        view.setOnClickListener(new DoctorSearchClick(target));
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
        // None of the five views from here on is stored in a field; each is only looked up so that
        // a listener can be attached, and each must still exist, or inject throws.
        view = finder.findById(source, R.id.reg_open_notice);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_notice + "' for method 'onClickNoice' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new NoticeClick(target));
        view = finder.findById(source, R.id.reg_open_group_list);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_group_list + "' for method 'onClickDiscuss' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new GroupListClick(target));
        view = finder.findById(source, R.id.reg_open_doctor_search_new);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_doctor_search_new + "' for method 'onClickWork' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new DoctorSearchNewClick(target));
        view = finder.findById(source, R.id.reg_open_dept_search);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_dept_search + "' for method 'onClickDept' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new DeptSearchClick(target));
        view = finder.findById(source, R.id.reg_open_duty_list_new);
        if (view == null)
            throw new IllegalStateException(
                    "Required view with id '" + R.id.reg_open_duty_list_new + "' for method 'onClickDuty' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new DutyListClick(target));
    }

    /**
     * Clears only the eight fields that inject assigned; listeners already attached stay on their
     * views, and the five click-only views were never stored.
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

    /**
     * Routes a click to ContactFragment.refresh, which starts a network reload of the contacts.
     */
    @Instrumented
    static final class RefreshClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Recording the click first means the agent has the event even if the fragment call
            // that follows throws.
            CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
            this.fragment.refresh();
        }

        /**
         * A strong reference, so the fragment stays reachable for as long as the view keeps this
         * listener.
         */
        final ContactFragment fragment;

        RefreshClick(ContactFragment contactfragment) {
            fragment = contactfragment;
        }
    }

    /**
     * Routes a click to ContactFragment.openDoctorSearch after reporting it to the crash agent.
     */
    @Instrumented
    static final class DoctorSearchClick implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
            fragment.openDoctorSearch();
        }

        final ContactFragment fragment;

        DoctorSearchClick(ContactFragment fragment1) {
            fragment = fragment1;
        }
    }

    /**
     * Routes a click to ContactFragment.openNotice after reporting it to the crash agent.
     */
    @Instrumented
    static final class NoticeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
            fragment.openNotice();
        }

        final ContactFragment fragment;

        NoticeClick(ContactFragment contactfragment) {
            fragment = contactfragment;
        }
    }

    /**
     * Routes a click to ContactFragment.openGroupList after reporting it to the crash agent.
     */
    @Instrumented
    static final class GroupListClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
            fragment.openGroupList();
        }

        final ContactFragment fragment;

        GroupListClick(ContactFragment contactfragment) {
            fragment = contactfragment;
        }
    }

    /**
     * Routes a click to ContactFragment.openDoctorSearchNew after reporting it to the crash agent.
     */
    @Instrumented
    static final class DoctorSearchNewClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
            fragment.openDoctorSearchNew();
        }

        final ContactFragment fragment;

        DoctorSearchNewClick(ContactFragment contactfragment) {
            fragment = contactfragment;
        }
    }

    /**
     * Routes a click to ContactFragment.openDeptSearch after reporting it to the crash agent.
     */
    @Instrumented
    static final class DeptSearchClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
            fragment.openDeptSearch();
        }

        final ContactFragment fragment;

        DeptSearchClick(ContactFragment contactfragment) {
            fragment = contactfragment;
        }
    }

    /**
     * Routes a click to ContactFragment.openDutyList after reporting it to the crash agent.
     */
    @Instrumented
    static final class DutyListClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
            fragment.openDutyList();
        }

        final ContactFragment fragment;

        DutyListClick(ContactFragment contactfragment) {
            fragment = contactfragment;
        }
    }
}
