/*
 * Tests the doctor list ContactDeptDoctorSearchActivity, opened with flag 1 from the contact tab
 * header for the doctor's own department and with flag 0 from the name search. rowButton scans the
 * fragment's laid-out child rows for a key_15 title equal to the name and returns that row's
 * button; awaitRow polls for it. A row's button state carries the meaning: disabled for a doctor
 * who is already a contact, enabled to invite an unregistered one by SMS or to add a registered
 * one. One test deletes a contact on its card, adds it back from this list, runs the sync service
 * and expects three stored contacts.
 */
package zj.health.zyyy.doctor.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.ui.ItemListMultiTypeFragment;

@RunWith(RobolectricTestRunner.class)
public class ContactDeptDoctorSearchActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The action button of the shown row with this doctor's name (null while it is not shown). */
    static View rowButton(ContactDeptDoctorSearchActivity activity, String name) {
        // No fragment yet means a null list; the loop condition checks for null, so the method
        // returns null instead of throwing.
        ItemListMultiTypeFragment fragment = (ItemListMultiTypeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        ListView list = fragment == null ? null : fragment.getListView();
        // Only laid-out children are scanned, so a row scrolled out of view reads as not shown.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.key_15);
            if (title != null && name.equals(title.getText().toString())) return list.getChildAt(i).findViewById(R.id.button);
        }
        return null;
    }

    static View awaitRow(ContactDeptDoctorSearchActivity activity, String name) {
        // Rows appear after the load; the second call returns the view present once the wait is
        // over.
        Backend.await(() -> rowButton(activity, name) != null);
        return rowButton(activity, name);
    }

    @Test
    public void colleaguesOfMyDepartmentAreListedAndAnUnregisteredOneIsInvitedBySms() {
        HomeActivity home = ContactFragmentTest.openContactTab(3);
        home.findViewById(R.id.header_right_small).performClick();
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        // The contact tab's header button opens the department list with flag 1.
        assertEquals(1, open.getIntExtra("flag", -1));
        ContactDeptDoctorSearchActivity search = Robolectric.buildActivity(ContactDeptDoctorSearchActivity.class, open).setup().get();

        // 李娜 is already one of the three synced contacts, so her button is disabled.
        assertFalse(awaitRow(search, "李娜").isEnabled());
        View invite = awaitRow(search, "陈静");
        // 陈静 is unregistered, so her button is enabled and starts an SMS invitation.
        assertTrue(invite.isEnabled());
        invite.performClick();
        Intent sms = Shadows.shadowOf(search).getNextStartedActivity();
        // The invitation goes to her mobile as smsto:, with the contact_send_info string as body.
        assertEquals("smsto:13800000005", sms.getDataString());
        assertEquals(search.getString(R.string.contact_send_info), sms.getStringExtra("sms_body"));
    }

    @Test
    public void aContactDeletedOnItsCardAndAddedAgainStaysAfterTheSync() {
        HomeActivity home = ContactFragmentTest.openContactTab(3);
        StickyListHeadersListView contacts = home.findViewById(R.id.listview);
        // Position 0 is 李娜, whose mobile 13800000002 is awaited so the card is loaded before it is
        // deleted.
        Shadows.shadowOf(contacts.getWrappedList()).performItemClick(0);
        ContactDetailActivity card = Robolectric.buildActivity(ContactDetailActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.await(() -> "13800000002".equals(((TextView) card.findViewById(R.id.mobile)).getText().toString()));
        card.findViewById(R.id.andOrdelete).performClick();
        ContactDetailActivityTest.confirmDialog();
        // The card finishes only after the confirmed delete completes.
        Backend.await(card::isFinishing);

        home.findViewById(R.id.header_right_small).performClick();
        ContactDeptDoctorSearchActivity search = Robolectric.buildActivity(ContactDeptDoctorSearchActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // Adding her back from the list disables her button once the add succeeds.
        awaitRow(search, "李娜").performClick();
        Backend.await(() -> !rowButton(search, "李娜").isEnabled());
        Backend.runSyncService();
        // The sync run after the re-add must keep her, so the database returns to three contacts
        // for Backend.DOCTOR.
        Backend.await(() -> ContactDB.queryAll(home, Backend.DOCTOR).size() == 3);
    }

    @Test
    public void aDoctorFoundByNameIsAddedAsAContactFromTheResultRow() {
        HomeActivity home = ContactFragmentTest.openContactTab(3);
        home.findViewById(R.id.reg_open_doctor_search_new).performClick();
        ContactDeptDoctorSearchNewActivity start = Robolectric.buildActivity(ContactDeptDoctorSearchNewActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) start.findViewById(R.id.et_search)).setText("刘");
        start.findViewById(R.id.search_14d).performClick();
        Intent open = Shadows.shadowOf(start).getNextStartedActivity();
        // Searching by name opens the same list with flag 0 and the typed text.
        assertEquals(0, open.getIntExtra("flag", -1));
        ContactDeptDoctorSearchActivity search = Robolectric.buildActivity(ContactDeptDoctorSearchActivity.class, open).setup().get();

        View add = awaitRow(search, "刘洋");
        assertTrue(add.isEnabled());
        add.performClick();
        // peekNextStartedService waits without consuming the intent, so getNextStartedService can
        // then check and consume it.
        Backend.await(() -> Shadows.shadowOf(search).peekNextStartedService() != null);
        assertEquals(SyncService.class.getName(), Shadows.shadowOf(search).getNextStartedService().getComponent().getClassName());
        // Once the add is done, the button of 刘洋's row turns disabled, just as for a doctor who is
        // already a contact.
        Backend.await(() -> !rowButton(search, "刘洋").isEnabled());
    }
}
