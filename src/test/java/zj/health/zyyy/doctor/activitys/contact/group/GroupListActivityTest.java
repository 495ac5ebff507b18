/*
 * Drives the "my groups" screens from the home contact tab in Robolectric, checking that a group
 * is created from ticked contacts plus a name and that a missing or 15-character name is refused.
 * openGroups, count, groupAt and openCreate are static so the other group and chat tests reuse
 * them to reach the same starting state. The backend rule supplies the data these tests expect:
 * one group with 3 members and 3 contacts to pick from. Each helper takes the intent the previous
 * screen started and builds the next activity from it.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.contact.ContactFragmentTest;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;

@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {

    /**
     * JUnit applies this rule around each test in this class; other test classes that call the
     * static helpers below declare their own rule.
     */
    @Rule
    public Backend backend = new Backend();

    /** Opens "my groups" from the contact tab and waits for the given number of groups. */
    static ActivityController<GroupListActivity> openGroups(int expected) {
        // The 3 goes straight to ContactFragmentTest.openContactTab; it matches the 3 contacts
        // that openCreate later waits for.
        HomeActivity home = ContactFragmentTest.openContactTab(3);
        home.findViewById(R.id.reg_open_group_list).performClick();
        // getNextStartedActivity takes the intent off the home screen's queue, so the group list
        // is built from exactly the intent the click produced; setup() runs it through create,
        // start and resume.
        ActivityController<GroupListActivity> groups = Robolectric.buildActivity(GroupListActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        // Because count gives -1 until an adapter is set, an expected value of 0 waits for a real
        // empty reply instead of passing at once.
        Backend.await(() -> count(groups.get()) == expected);
        return groups;
    }

    /** The groups shown (-1 before the first reply). */
    static int count(GroupListActivity groups) {
        ListView list = groups.findViewById(R.id.listview);
        // Counts through getWrappedAdapter rather than the ListView's own adapter, so the number
        // is the wrapped adapter's items only.
        return list.getAdapter() == null ? -1 : ((HeaderFooterListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static ListItemGroupModel groupAt(GroupListActivity groups, int position) {
        // The position is passed to the ListView itself, so it is counted in the list's own rows,
        // not in the wrapped adapter that count uses.
        return (ListItemGroupModel) ((ListView) groups.findViewById(R.id.listview)).getItemAtPosition(position);
    }

    /** Opens the create screen from the group list and waits for my contacts. */
    static GroupListAddActivity openCreate(GroupListActivity groups) {
        // The create button starts GroupListAddActivity; its intent is consumed here to build that
        // screen.
        groups.findViewById(R.id.create).performClick();
        GroupListAddActivity create = Robolectric.buildActivity(GroupListAddActivity.class,
                Shadows.shadowOf(groups).getNextStartedActivity()).setup().get();
        StickyListHeadersListView list = create.findViewById(R.id.list);
        // The wait ends only when the sticky list shows exactly 3 contacts, so a partly loaded
        // list cannot be ticked.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        return create;
    }

    @Test
    public void aGroupIsCreatedFromTickedContactsAndAName() {
        ActivityController<GroupListActivity> groups = openGroups(1);
        assertEquals("心内科病例讨论", groupAt(groups.get(), 0).name);
        assertEquals(3, groupAt(groups.get(), 0).count);

        GroupListAddActivity create = openCreate(groups.get());
        StickyListHeadersListView contacts = create.findViewById(R.id.list);
        // Clicks row 1 on the list wrapped inside the sticky-header view, ticking the second
        // contact.
        Shadows.shadowOf(contacts.getWrappedList()).performItemClick(1);
        Button submit = create.findViewById(R.id.submit);
        // The submit label carries the number of ticked contacts in brackets, so one tick reads as
        // (1).
        assertEquals("确定(1)", submit.getText().toString());
        ((EditText) create.findViewById(R.id.nane)).setText("夜班讨论");
        submit.performClick();

        // peek leaves the intent on the queue so the next line can take and inspect it.
        Backend.await(() -> Shadows.shadowOf(create).peekNextStartedActivity() != null);
        Intent back = Shadows.shadowOf(create).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), back.getComponent().getClassName());
        // newIntent hands the returned intent to the existing group list controller instead of
        // building a new screen, and the wait below then sees it reach 2 groups.
        groups.newIntent(back);
        Backend.await(() -> count(groups.get()) == 2);
        assertEquals("夜班讨论", groupAt(groups.get(), 1).name);
        // The new group reports 2 members although only one contact was ticked, so its count
        // covers more than the ticked contacts.
        assertEquals(2, groupAt(groups.get(), 1).count);
    }

    @Test
    public void aGroupWithoutANameOrWithA15CharacterNameIsNotCreated() {
        ActivityController<GroupListActivity> groups = openGroups(1);
        GroupListAddActivity create = openCreate(groups.get());
        // One contact is ticked but no name is typed, so the first submit fails only for the
        // missing name.
        Shadows.shadowOf(((StickyListHeadersListView) create.findViewById(R.id.list)).getWrappedList()).performItemClick(0);
        create.findViewById(R.id.submit).performClick();
        assertEquals(create.getString(R.string.group_create_fail), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion read the toast from the second submit, not
        // the first.
        ShadowToast.reset();
        ((EditText) create.findViewById(R.id.nane)).setText("心内科病例讨论夜班组急诊会诊组");
        create.findViewById(R.id.submit).performClick();
        assertEquals(create.getString(R.string.group_create_fail), ShadowToast.getTextOfLatestToast());
        // Neither refused submit started any screen, so no group was created.
        assertNull(Shadows.shadowOf(create).getNextStartedActivity());
    }
}
