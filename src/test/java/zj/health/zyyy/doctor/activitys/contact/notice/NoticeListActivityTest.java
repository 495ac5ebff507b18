/*
 * Tests the notice-group list: a group is created by name through an edit dialog, and an empty or
 * 15-character name is refused without closing the dialog. openNoticeGroups and count wait for the
 * list the same way as the group tests; enter fills and confirms the newest dialog and is reused
 * by the notice member tests for renaming, messaging and texting.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.contact.ContactFragmentTest;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the notice groups from the contact tab and waits for the given number of groups. */
    static ActivityController<NoticeListActivity> openNoticeGroups(int expected) {
        // Opens a fresh home screen with the contact tab on 3 contacts.
        return openNoticeGroups(ContactFragmentTest.openContactTab(3), expected);
    }

    /**
     * Takes an existing home so a caller can later inspect what that same home started.
     */
    static ActivityController<NoticeListActivity> openNoticeGroups(HomeActivity home, int expected) {
        home.findViewById(R.id.reg_open_notice).performClick();
        ActivityController<NoticeListActivity> notices = Robolectric.buildActivity(NoticeListActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        Backend.await(() -> count(notices.get()) == expected);
        return notices;
    }

    static int count(NoticeListActivity notices) {
        ListView list = notices.findViewById(R.id.list);
        // Gives -1 while no adapter is set, so waiting for 0 still needs a real reply.
        return list.getAdapter() == null ? -1 : ((HeaderFooterListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static ListItemGroupModel groupAt(NoticeListActivity notices, int position) {
        return (ListItemGroupModel) ((ListView) notices.findViewById(R.id.list)).getItemAtPosition(position);
    }

    /** Types into the open edit dialog and taps its confirm button; returns the dialog. */
    static Dialog enter(String text) {
        // Acts on the newest dialog, so it must be called right after the action that showed the
        // edit dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(text);
        // The confirm button's id is submin.
        dialog.findViewById(R.id.submin).performClick();
        return dialog;
    }

    @Test
    public void aNoticeGroupIsCreatedByName() {
        // The list starts with 2 groups; the second has 2 members.
        ActivityController<NoticeListActivity> notices = openNoticeGroups(2);
        assertEquals("会诊专家", groupAt(notices.get(), 1).name);
        assertEquals(2, groupAt(notices.get(), 1).count);

        notices.get().findViewById(R.id.create).performClick();
        enter("夜班护士");
        Backend.await(() -> count(notices.get()) == 3);
        assertEquals("夜班护士", groupAt(notices.get(), 2).name);
        // A new group starts with 0 members and is added at the end of the list.
        assertEquals(0, groupAt(notices.get(), 2).count);
    }

    @Test
    public void anEmptyOrTooLongNameIsRefusedInTheDialog() {
        ActivityController<NoticeListActivity> notices = openNoticeGroups(2);
        notices.get().findViewById(R.id.create).performClick();
        // The empty name is refused with its own message, unlike the too-long name below.
        Dialog dialog = enter("");
        assertEquals(notices.get().getString(R.string.notice_list_name_empty), ShadowToast.getTextOfLatestToast());
        // The same dialog is still the newest one, so the second call types into it again; the
        // name is 15 characters.
        enter("一二三四五六七八九十一二三四五");
        assertEquals(notices.get().getString(R.string.group_create_fail), ShadowToast.getTextOfLatestToast());
        // The dialog stays open after both refusals, and the list still holds 2 groups.
        assertTrue(dialog.isShowing());
        assertEquals(2, count(notices.get()));
    }
}
