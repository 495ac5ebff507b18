/*
 * Tests the contact tab and supplies helpers the other contact tests use. freshContactDatabase
 * resets the contact store through Backend. openContactTab resets the store, logs in and calls
 * showContactTab, which builds HomeActivity, switches to activity_2, waits for the sticky list and
 * then waits for the expected count after at least 500 ms. nameAt reads the ContactDB name at a
 * position. The tests cover the letter-sorted list and opening a card, filtering by name, jumping
 * by letter, and retrying a failed first load on resume.
 */
package zj.health.zyyy.doctor.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.db.ContactDB;

@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The contact database helper is one per process and would keep an earlier test's database open:
     * drop it so this test's contacts go to this test's files.
     */
    public static void freshContactDatabase() {
        try {
            Backend.freshContactStore();
        } catch (Exception e) {
            // Failures are rethrown as AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Logs in, opens the contact tab and waits for the synced contacts; returns the home screen. */
    public static HomeActivity openContactTab(int expected) {
        freshContactDatabase();
        return showContactTab(Backend.login(), expected);
    }

    static HomeActivity showContactTab(Intent login, int expected) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login).setup().get();
        home.findViewById(R.id.activity_2).performClick();
        Backend.await(() -> home.findViewById(R.id.listview) != null);
        StickyListHeadersListView list = home.findViewById(R.id.listview);
        // the tab syncs on create and again on resume: wait until both have been read back
        long settled = System.currentTimeMillis() + 500;
        // settled is fixed once, so the expected count is only accepted from 500 ms after this
        // point; the adapter must also be non-null before its count is read.
        Backend.await(() -> System.currentTimeMillis() > settled && list.getAdapter() != null && list.getAdapter().getCount() == expected);
        return home;
    }

    public static String nameAt(StickyListHeadersListView list, int position) {
        // getItemAtPosition on the sticky list yields the ContactDB of that row, so its name can
        // be compared directly.
        return ((ContactDB) list.getItemAtPosition(position)).name;
    }

    @Test
    public void theContactTabListsMySyncedContactsByLetterAndOpensACard() {
        HomeActivity home = openContactTab(3);
        StickyListHeadersListView list = home.findViewById(R.id.listview);
        assertEquals("李娜", nameAt(list, 0));
        assertEquals("王强", nameAt(list, 1));
        assertEquals("赵敏", nameAt(list, 2));
        assertEquals("在 3 位联系人中搜索", ((EditText) home.findViewById(R.id.search)).getHint().toString());

        Shadows.shadowOf(list.getWrappedList()).performItemClick(1);
        Intent card = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), card.getComponent().getClassName());
        // A card opened from the tab gets type 0 and the whole ContactDB as the "contact" extra,
        // unlike the type 1 plus id used by the search lists.
        assertEquals(0, card.getIntExtra("type", -1));
        assertEquals("王强", ((ContactDB) card.getParcelableExtra("contact")).name);
    }

    @Test
    public void typingANameFiltersTheListAndHidesTheLetterBarUntilCleared() {
        HomeActivity home = openContactTab(3);
        StickyListHeadersListView list = home.findViewById(R.id.listview);
        EditText search = home.findViewById(R.id.search);

        search.setText("王");
        Backend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("王强", nameAt(list, 0));
        // While a filter is typed the letter bar is GONE; clearing the text brings back all three
        // rows and the bar.
        assertEquals(View.GONE, home.findViewById(R.id.letter).getVisibility());

        search.setText("");
        Backend.await(() -> list.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, home.findViewById(R.id.letter).getVisibility());
    }

    @Test
    public void touchingALetterOfTheBarJumpsToItsFirstContact() {
        freshContactDatabase();
        Intent login = Backend.login();
        List<ContactDB> earlier = new ArrayList<ContactDB>();
        // The 25 extra contacts all sort under "A" and belong to Backend.DOCTOR, so 李娜, 王强 and 赵敏
        // land at 25, 26 and 27 and a jump to W needs scrolling.
        for (int i = 0; i < 25; i++) {
            ContactDB c = new ContactDB();
            c.id = 100 + i;
            c.name = "安" + i;
            c.name_letter = "A";
            c.login_name = Backend.DOCTOR;
            earlier.add(c);
        }
        ContactDB.addAll(RuntimeEnvironment.getApplication(), earlier);
        HomeActivity home = showContactTab(login, 28); // 25 stored earlier under "A", then the 3 synced
        StickyListHeadersListView list = home.findViewById(R.id.listview);
        View bar = home.findViewById(R.id.letter);
        String[] letters = home.getResources().getStringArray(R.array.letters);
        // The bar is split evenly among the letters and the touch lands in the middle of W's slot:
        // for example, index 2 of 10 letters on a 500 px bar gives (2 + 0.5) * 500 / 10 = 125.
        float y = (java.util.Arrays.asList(letters).indexOf("W") + 0.5f) * bar.getHeight() / letters.length;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        // A first visible position above 0 shows the list scrolled, and a last visible position of
        // at least 26 shows 王强's row.
        Backend.await(() -> list.getWrappedList().getFirstVisiblePosition() > 0);
        assertTrue(list.getWrappedList().getLastVisiblePosition() >= 26);
        assertEquals("王强", nameAt(list, 26));
    }

    @Test
    public void aFailedFirstLoadIsRetriedWhenTheTabComesBack() {
        freshContactDatabase();
        Intent login = Backend.login();
        String server = System.getProperty("doctor.server.url");
        // The saved URL is restored later, and this one points at port 1 on localhost so the first
        // load reaches no server.
        System.setProperty("doctor.server.url", "http://127.0.0.1:1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, login).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.activity_2).performClick();
        // The progress bar going GONE marks the failed load as finished, leaving an empty list.
        Backend.await(() -> home.findViewById(R.id.pb) != null && home.findViewById(R.id.pb).getVisibility() == View.GONE);
        StickyListHeadersListView list = home.findViewById(R.id.listview);
        assertEquals(0, list.getAdapter().getCount());

        System.setProperty("doctor.server.url", server);
        // Restoring the URL before pause and resume lets the reload that follows the returning tab
        // reach the server and fill in three contacts.
        controller.pause().resume();
        Backend.await(() -> list.getAdapter().getCount() == 3);
    }
}
