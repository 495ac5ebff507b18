/*
 * Shows the members of one notice group, chosen by the id extra, and lets the user rename or
 * delete the group, add or remove members, and send an SMS or a message to every loaded member.
 * onCreate restores the saved fields, builds a header titled with name, binds the views and then
 * starts NoticeUserListTask. onSuccess casts whatever result it receives to an ArrayList and shows
 * it as the member list. That list, userList, is shared by the adapter and by the builders that
 * read it when a send dialog is confirmed. The member screens return through onActivityResult,
 * which reloads the list on result code 1002.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactUnEnableAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListDeleteTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListMemberMessageTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListMemberSmsTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListUpdateNameTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeUserListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;

/**
 * The activity is its own listener for the rename dialog: validate caps the name length and
 * onEdited sends the rename request.
 */
@Instrumented
public class NoticeListUserActivity extends BaseLoadViewActivity implements EditDialog.OnDialogEditListener {

    /**
     * Every action method hides this panel first, except showSmsDialog and showMessageDialog.
     */
    View menuView;

    ListView listView;

    View emptyView;

    TextView emptyTextView;

    /**
     * name, id and position are package-private so the injector and state classes in this package
     * can assign them.
     */
    String name;

    /**
     * The group id sent with every task request and passed on to the member screens.
     */
    long id;

    /**
     * Passed on to the member screens and to NoticeListActivity; updateHeader also copies it into
     * ListItemContactNoticeAdapter.selectedPosition.
     */
    int position;

    private HeaderView headerView;
    /**
     * Null until the first list arrives; onListLoaded creates it together with the adapter and
     * afterwards only refills it, so the adapter always holds this same instance.
     */
    private ArrayList userList;
    private ListItemContactUnEnableAdapter userAdapter;
    private EditDialog nameDialog;
    private EditDialog smsDialog;
    private EditDialog messageDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        // This runs before the header is built so that, after recreation, the title uses the saved
        // name.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        headerView = new HeaderView(this).setRightSmallVisible(false).setTitle(name).setRightSmallIcon(R.drawable.icon_more);
        // Binding happens before loadUsers so that listView is set by the time onListLoaded needs
        // it.
        ButterKnife.inject(this);
        loadUsers();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onSuccess(Object result) {
        onListLoaded((ArrayList) result);
    }

    private void loadUsers() {
        new NoticeUserListTask(this, this).setGroupId(id).refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void toggleMenu() {
        if (menuView.getVisibility() == View.VISIBLE) {
            // A visible panel is hidden by passing true; in every other state, passing false shows
            // it.
            ViewUtils.setGone(menuView, true);
        } else {
            ViewUtils.setGone(menuView, false);
        }
    }

    public void showMenu() {
        ViewUtils.setGone(menuView, true);
    }

    public void showNameDialog() {
        ViewUtils.setGone(menuView, true);
        // The dialog is built once and reused; on each opening only its input text is reset, to
        // the current name.
        if (nameDialog == null) {
            nameDialog = new EditDialog(this);
            nameDialog.setTitle(R.string.edit_group_name);
            nameDialog.setOnDialogEditListener(this);
            nameDialog.setEmptyInputMessageResId(R.string.edit_group_name_empty);
            nameDialog.setErrorMessageResId(R.string.edit_group_name_fail);
        }
        nameDialog.setInputText(name);
        nameDialog.show();
    }

    public void deleteNotice() {
        ViewUtils.setGone(menuView, true);
        // The delete request carries only the group id, and its result arrives through onSuccess
        // like every other task.
        new NoticeListDeleteTask(this, this).setGroupId(id).refresh();
    }

    public void startAddUser() {
        ViewUtils.setGone(menuView, true);
        Intent intent = new Intent(this, NoticeListAddUserActivity.class);
        // Both member screens receive the same position and id and share request code 1001, which
        // onActivityResult checks.
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        startActivityForResult(intent, 1001);
    }

    public void startDeleteUser() {
        ViewUtils.setGone(menuView, true);
        Intent intent = new Intent(this, NoticeListDeleteUserActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        startActivityForResult(intent, 1001);
    }

    public void showSmsDialog() {
        // With no loaded members there is nobody to send to, so only a toast appears.
        if (userList == null || userList.isEmpty()) {
            Toaster.show(this, R.string.sms_empty);
            return;
        }
        if (smsDialog == null) {
            smsDialog = new EditDialog(this);
            smsDialog.setTitle(R.string.notice_add_sms);
            // validate accepts every text, and the confirmed text goes straight to sendSms.
            smsDialog.setOnDialogEditListener(new EditDialog.OnDialogEditListener() {
                @Override
                public boolean validate(String text) {
                    return true;
                }

                @Override
                public void onEdited(EditDialog dialog, String addMessage) {
                    sendSms(addMessage);
                }
            });
            smsDialog.configureMultiLine();
            smsDialog.setInputHint(R.string.sms_hint);
            smsDialog.setEmptyInputMessageResId(R.string.sms_hint);
            smsDialog.setErrorMessageResId(R.string.sms_hint);
        }
        // Clears the text from the previous send each time the dialog opens.
        smsDialog.setInputText((String) null);
        smsDialog.show();
    }

    public void sendSms(String addMessage) {
        AppContext.sessionExpired = true;
        // The SMS targets are built from userList at send time, as one object per member pairing
        // user_id with user_phone.
        new NoticeListMemberSmsTask(this, this).setSmsTargets(buildUserTargets(), addMessage).refresh();
    }

    /**
     * Collects each member's id field, not user_id, in list order; for example, members with ids 5
     * and 9 give [5,9]. Every element is cast to ContactDB.
     */
    private JSONArray buildUserIds() {
        JSONArray userIds = new JSONArray();
        for (int i = 0, size = userList.size(); i < size; i++) {
            userIds.put(((ContactDB) userList.get(i)).id);
        }
        return userIds;
    }

    public void sendMessage(String addMessage) {
        // Unlike sendSms, this sends the plain id array from buildUserIds together with the text.
        new NoticeListMemberMessageTask(this, this).setMessageTargets(buildUserIds(), addMessage).refresh();
    }

    private JSONArray buildUserTargets() {
        JSONArray targets = new JSONArray();
        for (int i = 0, size = userList.size(); i < size; i++) {
            JSONObject target = new JSONObject();
            ContactDB contact = (ContactDB) userList.get(i);
            // A JSONException skips the rest of that member's fields, but the object is still
            // appended, so targets keeps one entry per member.
            try {
                target.put("user_id", contact.user_id);
                target.put("user_phone", contact.user_phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            targets.put(target);
        }
        return targets;
    }

    public void showMessageDialog() {
        if (userList == null || userList.isEmpty()) {
            Toaster.show(this, R.string.sms_empty);
            return;
        }
        if (messageDialog == null) {
            messageDialog = new EditDialog(this);
            // Reuses the SMS dialog title; only the hint text differs.
            messageDialog.setTitle(R.string.notice_add_sms);
            messageDialog.setOnDialogEditListener(new EditDialog.OnDialogEditListener() {
                @Override
                public boolean validate(String text) {
                    return true;
                }

                @Override
                public void onEdited(EditDialog dialog, String addMessage) {
                    sendMessage(addMessage);
                }
            });
            messageDialog.configureMultiLine();
            messageDialog.setInputHint(R.string.message_hint);
            messageDialog.setEmptyInputMessageResId(R.string.message_hint);
            messageDialog.setErrorMessageResId(R.string.message_hint);
        }
        messageDialog.setInputText((String) null);
        messageDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.id.progress_bar;
    }

    @Override
    protected int getListViewId() {
        // Returns the same listview id that the view injector binds to listView.
        return R.id.listview;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the empty placeholder for as long as a load is in progress, in addition to
        // whatever the base class shows.
        ViewUtils.setGone(emptyView, true);
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
    }

    public void onListLoaded(ArrayList list) {
        // The adapter is created on the first result only. Later calls replace the contents of the
        // same userList and notify the adapter; for example, a reload after adding a member swaps
        // 3 old entries for the 4 returned.
        if (userAdapter == null) {
            userList = new ArrayList();
            userAdapter = new ListItemContactUnEnableAdapter(this, userList);
            listView.setAdapter(userAdapter);
        }
        userList.clear();
        userList.addAll(list);
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Commits the name stored by onEdited and records position and that name in static fields of
     * ListItemContactNoticeAdapter. Before any onEdited call pendingName is null, so name and the
     * title would become null.
     */
    public void updateHeader() {
        ListItemContactNoticeAdapter.selectedPosition = position;
        ListItemContactNoticeAdapter.pendingRemark = pendingName;
        name = pendingName;
        headerView.setTitle(name);
    }

    public void openNoticeList() {
        // Starts NoticeListActivity with position as its only extra.
        ActivityUtils.startWithIntentPut(this, NoticeListActivity.class,
                new ActivityUtils.OnIntentPutListener() {

                    @Override
                    public void apply(Intent intent) {
                        intent.putExtra("position", position);
                    }
                });
    }

    /**
     * Holds the text of the last submitted rename until updateHeader copies it into name.
     */
    private String pendingName;
    @Override
    public void onEdited(EditDialog dialog, String text) {
        pendingName = text;
        // The request carries the group id and the new text; name and the title stay unchanged
        // until updateHeader runs.
        new NoticeListUpdateNameTask(this, this).setGroupName(id, text).refresh();
    }

    @Override
    public boolean validate(String text) {
        // Accepts names of 0 to 14 characters, so a 15-character name is rejected, while empty
        // text passes this check.
        return text.length() < 15;
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        // Only the member screens' request code 1001 combined with result 1002 reloads the list;
        // any other result, such as a cancel, goes to the superclass.
        if (request == 1001 && result == 1002) {
            loadUsers();
        } else {
            super.onActivityResult(request, result, data);
        }
    }
}
