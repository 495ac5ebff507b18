/*
 * Tests ContactDetailActivity, the contact card. openCard logs in and opens a card the way the
 * search lists do, with type 1 and an id. It then waits until the mobile text starts with "138",
 * which marks the detail as loaded. confirmDialog taps submin in the latest dialog. The tests
 * cover deleting a contact from the tab, adding colleague 4, inviting unregistered colleague 5,
 * calling and texting contact 2 and opening a chat, and taps made before the card has loaded.
 */
package zj.health.zyyy.doctor.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.services.SyncService;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the card of a doctor the way the search lists do (type 1 + id) and waits for the detail. */
    static ContactDetailActivity openCard(long id) {
        Backend.login();
        Intent intent = new Intent().putExtra("type", 1).putExtra("id", id);
        ContactDetailActivity card = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        // The mobile view stays empty until the detail returns, so its prefix marks the load.
        Backend.await(() -> ((TextView) card.findViewById(R.id.mobile)).getText().toString().startsWith("138"));
        return card;
    }

    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submin).performClick();
    }

    @Test
    public void deletingAContactOnItsCardTakesItOffTheServerTheDatabaseAndTheList() {
        HomeActivity home = ContactFragmentTest.openContactTab(3);
        StickyListHeadersListView list = home.findViewById(R.id.listview);
        // Position 1 is 王强, whose mobile 13800000003 is awaited before deleting.
        Shadows.shadowOf(list.getWrappedList()).performItemClick(1);
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        ContactDetailActivity card = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        Backend.await(() -> "13800000003".equals(((TextView) card.findViewById(R.id.mobile)).getText().toString()));

        card.findViewById(R.id.andOrdelete).performClick();
        confirmDialog();
        Backend.await(card::isFinishing);
        // A delete finishes the card with result code 1002, starts SyncService and leaves two
        // contacts in the local database.
        assertEquals(1002, Shadows.shadowOf(card).getResultCode());
        assertEquals(SyncService.class.getName(), Shadows.shadowOf(card).getNextStartedService().getComponent().getClassName());
        assertEquals(2, ContactDB.queryAll(home, Backend.DOCTOR).size());

        // Feeding result 1002 back to home makes the tab reload its list: two rows remain, and 赵敏
        // moves up to position 1.
        Shadows.shadowOf(home).receiveResult(open, 1002, null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("赵敏", ContactFragmentTest.nameAt(list, 1));
    }

    @Test
    public void aColleagueNotYetAContactIsAddedFromTheCard() {
        ContactDetailActivity card = openCard(4);
        // Colleague 4 is not a contact, so the card shows the add button and hides send.
        assertEquals(View.VISIBLE, card.findViewById(R.id.andOrdelete).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.send).getVisibility());

        card.findViewById(R.id.andOrdelete).performClick();
        Backend.await(card::isFinishing);
        // An add finishes the card with result code 1001.
        assertEquals(1001, Shadows.shadowOf(card).getResultCode());

        // Reopening with the same intent shows send once loaded, which proves the add reached the
        // server.
        ContactDetailActivity again = Robolectric.buildActivity(ContactDetailActivity.class, card.getIntent()).setup().get();
        Backend.await(() -> again.findViewById(R.id.send).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anUnregisteredColleagueCanOnlyBeInvitedBySms() {
        ContactDetailActivity card = openCard(5);
        // Colleague 5 is unregistered, so only the register button is shown and andOrdelete is
        // hidden.
        assertEquals(View.VISIBLE, card.findViewById(R.id.register).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.andOrdelete).getVisibility());

        card.findViewById(R.id.register).performClick();
        Intent sms = Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The invitation is an ACTION_SENDTO to 6605, with the callTelStaffTemp string as body.
        assertEquals("smsto:6605", sms.getDataString());
        assertEquals(card.getString(R.string.callTelStaffTemp), sms.getStringExtra("sms_body"));
    }

    @Test
    public void aContactsNumbersAreCalledOrTextedAndTheChatOpens() {
        ContactDetailActivity card = openCard(2);
        card.findViewById(R.id.lcall).performClick();
        // lcall dials the mobile, while stel texts 6602.
        assertEquals("tel:13800000002", Shadows.shadowOf(card).getNextStartedActivity().getDataString());
        card.findViewById(R.id.stel).performClick();
        assertEquals("smsto:6602", Shadows.shadowOf(card).getNextStartedActivity().getDataString());

        card.findViewById(R.id.send).performClick();
        Intent chat = Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(NewsInstantMessagingTalkActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens on target id 2 with the contact's name.
        assertEquals(2L, chat.getLongExtra("target", 0));
        assertEquals("李娜", chat.getStringExtra("name"));
    }

    @Test
    public void aNumberTappedBeforeTheCardHasLoadedDoesNothing() {
        Backend.login();
        // Only create() runs, with no start, resume or wait, so the detail has not loaded and
        // neither tap starts an activity.
        ContactDetailActivity card = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent().putExtra("type", 1).putExtra("id", 5L)).create().get();
        card.findViewById(R.id.register).performClick();
        card.findViewById(R.id.ltel).performClick();
        assertNull(Shadows.shadowOf(card).getNextStartedActivity());
    }
}
