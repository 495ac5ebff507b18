/*
 * Tests the charge screen for free questions. The screen has a group list, payStatitemList, whose
 * selection loads items into payItemList, and a search field that refills the items by name.
 * Submit sends the ticked items to the patient as one bill message. open builds the screen for a
 * question and waits for items, tick taps the row with a given name, and lastMessage reads the
 * question's newest stored message so the bill can be checked on the server. The first test shows
 * that a tick survives a switch to another group.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemPayItem;
import zj.health.zyyy.doctor.widget.LinearListView;

@RunWith(RobolectricTestRunner.class)
public class PayStatitemActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the charge screen for a free question the way the chat's pay button does. */
    static PayStatitemActivity open(long question) {
        Backend.login();
        // Only target, the question id, is passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayStatitemActivity.class).putExtra("target", question);
        PayStatitemActivity pay = Robolectric.buildActivity(PayStatitemActivity.class, intent).setup().get();
        // Waits until the first group's items show, so callers can tick at once.
        Backend.await(() -> shown(pay) > 0);
        return pay;
    }

    static int shown(PayStatitemActivity pay) {
        // There is no adapter until the first load, so that case counts as zero.
        return pay.payItemList.getAdapter() == null ? 0 : pay.payItemList.getAdapter().getCount();
    }

    /** Taps the row showing the named item. */
    static void tick(PayStatitemActivity pay, String name) {
        LinearListView list = pay.payItemList;
        // Finds the item by the name the adapter holds and clicks the child at the same index,
        // which needs one child per adapter item in that order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ListItemPayItem) list.getAdapter().getItem(i)).itemName.equals(name)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test when no row shows that name.
        throw new AssertionError("no item " + name);
    }

    static JSONObject lastMessage(long question) throws Exception {
        JSONArray list = Backend.call("api.free.question.detail.doctor", "free_question_id", String.valueOf(question)).getJSONArray("list");
        // The newest message is the last one in the list; an empty list throws.
        return list.getJSONObject(list.length() - 1);
    }

    @Test
    public void itemsTickedInTwoGroupsAreSentToThePatientAsOneBill() throws Exception {
        PayStatitemActivity pay = open(2);
        // Question 2 offers three groups.
        assertEquals(3, pay.payStatitemList.getAdapter().getCount());
        tick(pay, "常规心电图");
        // Selecting the second group replaces the shown items with that group's items.
        pay.payStatitemList.getChildAt(1).performClick();
        // Checking the first item's name as well as the count keeps the wait from passing on the
        // previous group's rows.
        Backend.await(() -> shown(pay) == 2 && ((ListItemPayItem) pay.payItemList.getAdapter().getItem(0)).itemName.equals("血常规"));
        tick(pay, "血常规");

        pay.findViewById(R.id.submit).performClick();
        Backend.await(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pay).getResultCode());
        JSONObject bill = lastMessage(2);
        // A count of 2 shows that the tick from the first group survived the group switch.
        assertEquals("2", bill.optString("count"));
        assertEquals("45.00", bill.optString("total_price"));
    }

    @Test
    public void aNameSearchOffersMatchingItemsToTick() throws Exception {
        PayStatitemActivity pay = open(2);
        // The create button reveals the search field.
        pay.findViewById(R.id.create).performClick();
        assertEquals(View.VISIBLE, pay.searchEdit.getVisibility());
        // the user taps into the field (Robolectric keeps the activity's focus apart from the window's)
        pay.searchEdit.requestFocus();
        Shadows.shadowOf(pay).setCurrentFocus(pay.searchEdit);
        pay.searchEdit.setText("XZ");
        // The search runs on the keyboard's search action, not while the text is typed.
        pay.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two items match; waiting on the first one's name makes sure the search results, not the
        // earlier rows, are shown.
        Backend.await(() -> shown(pay) == 2 && ((ListItemPayItem) pay.payItemList.getAdapter().getItem(0)).itemName.equals("心脏彩超"));
        tick(pay, "血脂四项");

        pay.findViewById(R.id.submit).performClick();
        Backend.await(pay::isFinishing);
        JSONObject bill = lastMessage(2);
        assertEquals("1", bill.optString("count"));
        // Only the one ticked item is billed, at 60.00.
        assertEquals("60.00", bill.optString("total_price"));
    }

    @Test
    public void nothingTickedSendsNothingAndLeavingWithTicksAsksFirst() throws Exception {
        PayStatitemActivity pay = open(2);
        pay.findViewById(R.id.submit).performClick();
        // With nothing ticked, submit only shows the pay_statitem_submitted toast and the screen
        // stays open.
        assertEquals(pay.getString(R.string.pay_statitem_submitted), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        tick(pay, "心脏彩超");
        pay.findViewById(R.id.back).performClick();
        // Going back while an item is ticked opens a dialog instead of leaving.
        assertFalse(pay.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.submin).performClick();
        // Confirming through submin finishes the screen at once.
        assertTrue(pay.isFinishing());
        // The newest stored message is still the patient's question, so leaving sent no bill.
        assertEquals("想预约心脏彩超，需要做哪些准备？", lastMessage(2).optString("content"));
    }
}
