/*
 * Shows a doctor search screen in content_layout, based on the flag and keyText it starts with.
 * That screen is either a faculty list or a keyword search fragment. Bus events are received only
 * between onResume and onPause: one sends an SMS to a mobile number, the other adds a user as a
 * contact through ContactUserAddTask. When that task succeeds, onContactAdded starts a contact
 * sync and marks the matching rows in the doctor list. That list and its adapter must already be
 * supplied through setDoctorList and setAdapter.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactUserAddTask;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
public class ContactDeptDoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener, OnLoadingDialogListener {
    private CustomSearchView searchView;

    /**
     * A value of 1 shows the faculty list on start; any other value does not.
     */
    int flag;
    String keyText;
    /**
     * Id of the last user sent to ContactUserAddTask, kept so the success callback knows which
     * rows to mark.
     */
    long contentId;

    private ContactUserFacultyFragment facultyFragment;
    private ContactUserSearchFragment searchFragment;
    protected Dialog progressDialog;

    @Override
    public void onSuccess(Object data) {
        // Only contentId, not this Integer result, decides which rows get marked.
        onContactAdded((Integer) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_dept_doctor_search);
        // Called before the flag and keyText checks below, so any state it restores is seen by
        // them.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.contact_title);

        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(false).setHint(R.string.contact_dept_user_hint).setSearchListener(this);

        // With flag 1 and a non-empty keyText, both fragments go into the same container; the
        // search fragment ends up shown because its replace is committed second.
        if (flag == 1) {
            facultyFragment = ContactUserFacultyFragment.ensureItems();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, facultyFragment).commit();
        }

        if (null != keyText && !keyText.isEmpty()) {
            searchView.setText(keyText);
            searchFragment = ContactUserSearchFragment.newInstance(keyText);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, searchFragment).commit();
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public void onSearch(String keyText) {
        // The first search creates the fragment; later searches reuse it and only change its
        // keyword, so the container is not replaced again.
        if (searchFragment == null) {
            searchFragment = ContactUserSearchFragment.newInstance(keyText);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, searchFragment).commit();
        } else {
            searchFragment.search(keyText);
        }
    }

    @Override
    public boolean canSearch(String keyText) {
        return true;
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Registered only while resumed, so call and add events posted while paused do not reach
        // this screen.
        BusProvider.register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.unregister(this);
    }

    @Subscribe
    public void call(String mobile) {
        Utils.sendSms(this, mobile, getString(R.string.contact_send_info));
    }

    @Subscribe
    public void add(Long id) {
        contentId = id;
        new ContactUserAddTask(this, this).setMemberId(id).refresh();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; a dialog already showing is dismissed and shown
        // again rather than stacked.
        if (progressDialog == null) {
            progressDialog = DialogHelper.createLoadingDialog(this);
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }

    @Override
    public void onError(Message message) {
        // Hides the loading dialog on failure; the list is left unchanged.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private ListItemContactSearchAdapter adapter;

    public void setAdapter(ListItemContactSearchAdapter adapter) {
        this.adapter = adapter;
    }

    private List doctorList;

    public void setDoctorList(List list) {
        doctorList = list;
    }

    /**
     * Starts contact sync, then sets state to "1" on rows matching contentId and refreshes
     * the list. setDoctorList and setAdapter must have been called first.
     */
    public void onContactAdded(Integer data) {
        SyncService.startContactSync(this);

        // mark the newly added user as a contact in the search results
        for (int i = 0; i < doctorList.size(); i++) {
            ListItemSearchUserModel itemSearchUserModel = (ListItemSearchUserModel) doctorList.get(i);
            if (itemSearchUserModel.userId == contentId) {
                itemSearchUserModel.state = "1";
            }
        }
        adapter.notifyDataSetChanged();
    }
}
