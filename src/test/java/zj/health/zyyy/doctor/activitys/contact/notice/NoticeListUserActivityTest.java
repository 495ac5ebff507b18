/*
 * Tests one notice group's screen: adding and removing members through picker screens, renaming,
 * deleting, sending a message that later shows up in the sent list, and texting members by SMS.
 * openGroup, members and menu drive the screen; pickAndSubmit runs a picker started for a result
 * and passes its result back by hand; awaitSent waits for a request's loading dialog to close. The
 * sent-list check builds a new home screen and runs the sync service it starts, then reads the
 * stored sent rows.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.contact.ContactFragmentTest;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.services.SyncService;

@RunWith(RobolectricTestRunner.class)
public class NoticeListUserActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Taps a notice group and waits for its members. */
    static NoticeListUserActivity openGroup(NoticeListActivity notices, int position, int members) {
        // The position picks which notice group is opened.
        Shadows.shadowOf((ListView) notices.findViewById(R.id.list)).performItemClick(position);
        NoticeListUserActivity group = Robolectric.buildActivity(NoticeListUserActivity.class,
                Shadows.shadowOf(notices).getNextStartedActivity()).setup().get();
        Backend.await(() -> members(group) == members);
        return group;
    }

    static int members(NoticeListUserActivity group) {
        ListView list = group.findViewById(R.id.listview);
        // Counts the ListView's own adapter and gives -1 before it is set, so waiting for 0
        // members needs a real reply.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    static void menu(NoticeListUserActivity group, int item) {
        // The menu must be opened before any of its items can be clicked.
        group.findViewById(R.id.options).performClick();
        group.findViewById(item).performClick();
    }

    /** Waits until the request started by the last dialog has finished without an error message. */
    static void awaitSent() {
        // Takes the newest dialog, so it must be called straight after the action that showed the
        // loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        Backend.await(() -> !loading.isShowing());
        // Toasts are not cleared here, so any toast shown earlier in the same test also fails this
        // check.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Runs the sub-screen started for a result, ticks one row, submits and hands its result back. */
    static void pickAndSubmit(NoticeListUserActivity group, Class<? extends android.app.Activity> screen, int listId, int rows, int tick) {
        // Consumes the intent the group screen just started, so the matching menu item must have
        // been clicked first.
        Intent open = Shadows.shadowOf(group).getNextStartedActivity();
        android.app.Activity pick = Robolectric.buildActivity(screen, open).setup().get();
        StickyListHeadersListView list = pick.findViewById(listId);
        // Waits for exactly the expected number of rows before ticking, so the tick lands on a
        // loaded list.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        Shadows.shadowOf(list.getWrappedList()).performItemClick(tick);
        pick.findViewById(R.id.submit).performClick();
        Backend.await(pick::isFinishing);
        // A successful submit finishes the picker with result code 1002.
        assertEquals(1002, Shadows.shadowOf(pick).getResultCode());
        // The picker was built on its own, so its result is handed to the group screen by hand,
        // with 1002 and no data.
        Shadows.shadowOf(group).receiveResult(open, 1002, null);
    }

    @Test
    public void contactsAreAddedToAndRemovedFromANoticeGroup() {
        ActivityController<NoticeListActivity> notices = NoticeListActivityTest.openNoticeGroups(2);
        // Group 0 starts with 1 member.
        NoticeListUserActivity group = openGroup(notices.get(), 0, 1);

        menu(group, R.id.add);
        // The add picker lists 2 contacts; row 1 is ticked.
        pickAndSubmit(group, NoticeListAddUserActivity.class, R.id.list, 2, 1);
        Backend.await(() -> members(group) == 2);
        // Pausing and resuming the list reloads it, and the member count there follows the change.
        notices.pause().resume();
        assertEquals(2, NoticeListActivityTest.groupAt(notices.get(), 0).count);

        menu(group, R.id.deleteUser);
        // The delete picker uses a different list id and shows the 2 current members; row 0 is
        // ticked.
        pickAndSubmit(group, NoticeListDeleteUserActivity.class, R.id.listview, 2, 0);
        Backend.await(() -> members(group) == 1);
        // After removing one member, the one left is the expected name.
        assertEquals("赵敏", ((ContactDB) ((ListView) group.findViewById(R.id.listview)).getItemAtPosition(0)).name);
    }

    @Test
    public void aRenamedGroupShowsItsNewNameHereAndInTheList() {
        ActivityController<NoticeListActivity> notices = NoticeListActivityTest.openNoticeGroups(2);
        NoticeListUserActivity group = openGroup(notices.get(), 1, 2);
        // The create menu item opens the rename dialog, which enter fills.
        menu(group, R.id.create);
        NoticeListActivityTest.enter("专家组");
        TextView title = group.findViewById(R.id.header_title);
        // The header title changes once the rename reply arrives, so the test waits on it rather
        // than checking at once.
        Backend.await(() -> "专家组".equals(title.getText().toString()));
        notices.pause().resume();
        assertEquals("专家组", NoticeListActivityTest.groupAt(notices.get(), 1).name);
    }

    @Test
    public void aDeletedGroupLeavesTheList() {
        ActivityController<NoticeListActivity> notices = NoticeListActivityTest.openNoticeGroups(2);
        NoticeListUserActivity group = openGroup(notices.get(), 0, 1);
        menu(group, R.id.delete);
        Backend.await(() -> Shadows.shadowOf(group).peekNextStartedActivity() != null);
        // Deleting starts the notice list again; newIntent delivers that intent to the existing
        // list.
        notices.newIntent(Shadows.shadowOf(group).getNextStartedActivity());
        assertEquals(1, NoticeListActivityTest.count(notices.get()));
        // Only the former second group remains, now at position 0.
        assertEquals("会诊专家", NoticeListActivityTest.groupAt(notices.get(), 0).name);
        // A fresh list also shows 1 group, so the delete was not only local.
        NoticeListActivityTest.openNoticeGroups(1);
    }

    @Test
    public void aMessageToTheGroupReachesMySentList() {
        HomeActivity home = ContactFragmentTest.openContactTab(3);
        // The same home is passed in because its started services are read further down.
        ActivityController<NoticeListActivity> notices = NoticeListActivityTest.openNoticeGroups(home, 2);
        NoticeListUserActivity group = openGroup(notices.get(), 1, 2);
        group.findViewById(R.id.message).performClick();
        NoticeListActivityTest.enter("周五会诊改到下午");
        awaitSent();

        // the home screen shown again: its news tab syncs the sent notice into the sent list
        while (Shadows.shadowOf(home).getNextStartedService() != null) ;
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The queue is read through the first home, yet it returns the new home's service, so both
        // screens share one started-service queue.
        Intent sync = Shadows.shadowOf(home).getNextStartedService();
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
        // Runs the sync service by hand with flags 0 and start id 1, since starting it does not
        // run it here.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        Backend.await(() -> sent(home, "周五会诊改到下午") != null);
        // Both members' names are stored, joined by a semicolon, in this order.
        assertEquals("王强;赵敏", sent(home, "周五会诊改到下午").accept_names);
    }

    static MessagesSentDB sent(HomeActivity home, String content) {
        // A null result is treated as no rows; the first row whose content matches is returned, or
        // null if none does.
        List<?> rows = MessagesSentDB.queryAll(home, Backend.DOCTOR);
        for (Object row : rows == null ? java.util.Collections.emptyList() : rows)
            if (content.equals(((MessagesSentDB) row).content)) return (MessagesSentDB) row;
        return null;
    }

    @Test
    public void anSmsGoesToTheMembersAndAnEmptyGroupHasNoOneToText() {
        ActivityController<NoticeListActivity> notices = NoticeListActivityTest.openNoticeGroups(2);
        NoticeListUserActivity group = openGroup(notices.get(), 1, 2);
        group.findViewById(R.id.sms).performClick();
        NoticeListActivityTest.enter("今晚停电检修");
        awaitSent();

        notices.get().findViewById(R.id.create).performClick();
        NoticeListActivityTest.enter("空分组");
        Backend.await(() -> NoticeListActivityTest.count(notices.get()) == 3);
        // The new group is third, at position 2, and waiting for 0 members needs a loaded, empty
        // adapter.
        NoticeListUserActivity empty = openGroup(notices.get(), 2, 0);
        Dialog before = ShadowDialog.getLatestDialog();
        empty.findViewById(R.id.sms).performClick();
        assertEquals(empty.getString(R.string.sms_empty), ShadowToast.getTextOfLatestToast());
        // The newest dialog is still the one from before the tap, so no SMS dialog opened for an
        // empty group.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
