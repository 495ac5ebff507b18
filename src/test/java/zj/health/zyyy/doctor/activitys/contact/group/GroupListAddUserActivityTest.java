/*
 * Checks that the add-members screen, reached from a group chat's menu, offers only the contacts
 * not yet in the group and that adding one raises the member count both in the chat's member
 * screen and in the group list. openMembers opens the member screen through the chat's options
 * menu and waits for a given size; the test calls it before and after the add to compare counts.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.db.ContactDB;

@RunWith(RobolectricTestRunner.class)
public class GroupListAddUserActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the members screen from the chat menu and waits for the given number of members. */
    static GroupListUserActivity openMembers(GroupMessageActivity chat, int expected) {
        // The options button opens the menu whose item with id delete is what starts
        // GroupListUserActivity here.
        chat.findViewById(R.id.options).performClick();
        chat.findViewById(R.id.delete).performClick();
        GroupListUserActivity members = Robolectric.buildActivity(GroupListUserActivity.class,
                Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        ListView list = members.findViewById(R.id.list);
        // The wait needs both an adapter and the exact count, so a call made too early cannot
        // match a stale member list.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == expected);
        return members;
    }

    @Test
    public void contactsNotYetInTheGroupAreAddedAsMembers() {
        ActivityController<GroupListActivity> groups = GroupListActivityTest.openGroups(1);
        GroupMessageActivity chat = GroupMessageActivityTest.openChat(groups, 2);
        // The first group starts with 3 members, which leaves one of the 3 contacts outside it.
        openMembers(chat, 3);

        chat.findViewById(R.id.options).performClick();
        chat.findViewById(R.id.add).performClick();
        Intent open = Shadows.shadowOf(chat).getNextStartedActivity();
        GroupListAddUserActivity add = Robolectric.buildActivity(GroupListAddUserActivity.class, open).setup().get();
        StickyListHeadersListView list = add.findViewById(R.id.list);
        // Only 1 row is listed: the one contact not yet a member.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("赵敏", ((ContactDB) list.getItemAtPosition(0)).name);

        Shadows.shadowOf(list.getWrappedList()).performItemClick(0);
        add.findViewById(R.id.submit).performClick();
        Backend.await(add::isFinishing);
        // The add screen finishes with result code 1002 after a successful submit.
        assertEquals(1002, Shadows.shadowOf(add).getResultCode());

        // The member screen, opened again, now shows 4.
        openMembers(chat, 4);
        // Pausing and resuming the group list makes it reload, so the first group's count reads 4
        // without a new intent.
        groups.pause().resume();
        assertEquals(4, GroupListActivityTest.groupAt(groups.get(), 0).count);
    }
}
