/*
 * Tests the doctor's-order flow from ward list to patient list to order list. The helpers build
 * each activity from the intent the previous screen started, so each screen receives the same ids
 * it would in use. The tests cover executing ticked orders, rebuilding after a refused submit, an
 * empty usage search, the filter popups and the usage list's result, submitting with nothing
 * ticked, and choosing patients by check-all or a wristband scan.
 */
package zj.health.zyyy.doctor.activitys.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.advice.model.ListItemAdviceModel;

@RunWith(RobolectricTestRunner.class)
public class AdviceListActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in, picks the first ward of the doctor and returns its patient screen. */
    static Activity firstWardsPatients() {
        Backend.login();
        Activity wards = Robolectric.buildActivity(AdviceAreaListActivity.class).setup().get();
        // Row 0 of the ward list must pass ward "101" on to the patient screen.
        Intent patients = Backend.tapRow(Backend.awaitRows(wards, R.id.listView), 0);
        assertEquals("101", patients.getStringExtra("ward_id"));
        Activity screen = Robolectric.buildActivity(AdvicePatientListActivity.class, patients).setup().get();
        // The patient rows load from the server, so the helper returns only once they are shown.
        Backend.awaitRows(screen, R.id.listView);
        return screen;
    }

    /** The orders screen for the patients 王建国 and 李秀英, opened from the ward's patient list. */
    static Activity ordersOfTwoPatients() {
        Activity patients = firstWardsPatients();
        ListView list = patients.findViewById(R.id.listView);
        // Tapping rows 0 and 1 ticks those two patients; their ids are then joined with a comma in
        // the extra checked below.
        Backend.tapRow(list, 0);
        Backend.tapRow(list, 1);
        patients.findViewById(R.id.btn_submit).performClick();
        Intent orders = Shadows.shadowOf(patients).getNextStartedActivity();
        // the ward's patient ids are numbers
        assertEquals("2029168,2029169", orders.getStringExtra("patient_ids"));
        Activity screen = Robolectric.buildActivity(AdviceListActivity.class, orders).setup().get();
        Backend.awaitRows(screen, android.R.id.list);
        return screen;
    }

    /** Taps a row of the filter list the tab dropped down. */
    static void pick(Activity orders, int row) {
        // Reads the activity's popupWindow field directly, so a filter tab must have been clicked
        // first or the popup may not exist.
        PopupWindow popup = ((AdviceListActivity) orders).popupWindow;
        Backend.tapRow(popup.getContentView().findViewById(R.id.list), row);
    }

    @Test
    public void tickedOrdersOfChosenPatientsAreExecuted() {
        Activity orders = ordersOfTwoPatients();
        ListView list = orders.findViewById(android.R.id.list);
        // long-term orders (the default) of both patients
        assertEquals(4, Backend.rows(list));
        // Ticking one order updates the count line through the adviceSelectItems format, here with
        // the value 1.
        Backend.tapRow(list, 0);
        assertEquals(orders.getString(R.string.adviceSelectItems, 1), ((TextView) orders.findViewById(R.id.check_items)).getText().toString());
        orders.findViewById(R.id.submit).performClick();
        // The screen finishes only after the server accepts the execution, so finishing is polled.
        Backend.await(orders::isFinishing);

        // Rebuilding from the same intent reloads the orders from the server; row 0 now carries
        // status flag "1".
        Activity again = Robolectric.buildActivity(AdviceListActivity.class, orders.getIntent()).setup().get();
        ListView rows = Backend.awaitRows(again, android.R.id.list);
        assertEquals("1", ((ListItemAdviceModel) rows.getItemAtPosition(0)).statusFlag);
    }

    @Test
    public void aRefusedSubmitKeepsBothPatientsWhenTheScreenIsRebuilt() {
        Activity orders = ordersOfTwoPatients();
        ListView list = orders.findViewById(android.R.id.list);
        int done = 0;
        while (!"1".equals(((ListItemAdviceModel) list.getItemAtPosition(done)).statusFlag)) done++;
        Backend.tapRow(list, done);
        // Resetting the toast record means the wait below can only be met by a toast from this
        // submit.
        ShadowToast.reset();
        orders.findViewById(R.id.submit).performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(orders.isFinishing());
        // onSaveInstanceState is called directly and the bundle is passed to setup, which stands
        // in for the screen being rebuilt. Four rows afterwards show that both patients were kept.
        Bundle state = new Bundle();
        ((AdviceListActivity) orders).onSaveInstanceState(state);
        Activity again = Robolectric.buildActivity(AdviceListActivity.class, orders.getIntent()).setup(state).get();
        assertEquals(4, Backend.rows(Backend.awaitRows(again, android.R.id.list)));
    }

    @Test
    public void aUsageSearchWithoutMatchEmptiesTheList() {
        Backend.login();
        Activity usage = Robolectric.buildActivity(AdviceUserListActivity.class).setup().get();
        ListView list = Backend.awaitRows(usage, R.id.listView);
        ((EditText) usage.findViewById(R.id.et_search)).setText("无此用法");
        usage.findViewById(R.id.search_14d).performClick();
        // The search answers later, so an empty list is polled for instead of asserted.
        Backend.await(() -> Backend.rows(list) == 0);
    }

    @Test
    public void theFiltersNarrowTheOrders() {
        Activity orders = ordersOfTwoPatients();
        ListView list = orders.findViewById(android.R.id.list);
        orders.findViewById(R.id.tv_all).performClick();
        // Row 1 of the all-orders popup narrows the list to the single temporary order, and row 0
        // brings back all 4.
        pick(orders, 1);
        // the one temporary order
        Backend.await(() -> Backend.rows(list) == 1);
        orders.findViewById(R.id.tv_all).performClick();
        pick(orders, 0);
        Backend.await(() -> Backend.rows(list) == 4);

        // a route picked from the usage list
        orders.findViewById(R.id.tv_user).performClick();
        // Row 2 of the usage popup starts the usage list for a result. The usage screen's result
        // code and intent are fed back through receiveResult, as the platform would on return, so
        // "口服" shows on the tab and 3 orders remain.
        pick(orders, 2);
        ShadowActivity.IntentForResult users = Shadows.shadowOf(orders).getNextStartedActivityForResult();
        Activity usage = Robolectric.buildActivity(AdviceUserListActivity.class, users.intent).setup().get();
        Backend.tapRow(Backend.awaitRows(usage, R.id.listView), 0);
        ShadowActivity chosen = Shadows.shadowOf(usage);
        Shadows.shadowOf(orders).receiveResult(users.intent, chosen.getResultCode(), chosen.getResultIntent());
        assertEquals("口服", ((TextView) orders.findViewById(R.id.tv_user)).getText().toString());
        Backend.await(() -> Backend.rows(list) == 3);
    }

    @Test
    public void nothingTickedIsNotSubmitted() {
        Activity orders = ordersOfTwoPatients();
        // The first click ticks every order and the second unticks them all, leaving nothing to
        // submit.
        orders.findViewById(R.id.check_all).performClick();
        orders.findViewById(R.id.check_all).performClick();
        orders.findViewById(R.id.submit).performClick();
        assertEquals(orders.getString(R.string.adviceSelectRequired), ShadowToast.getTextOfLatestToast());
        assertFalse(orders.isFinishing());
    }

    @Test
    public void patientsAreChosenAllAtOnceOrByTheirWristband() {
        Activity patients = firstWardsPatients();
        TextView count = patients.findViewById(R.id.check_items);
        patients.findViewById(R.id.check_all).performClick();
        // Check-all ticks all 3 patients of the ward, and a second click brings the count back to
        // 0.
        assertEquals(patients.getString(R.string.advice_patient_selected, 3), count.getText().toString());
        patients.findViewById(R.id.check_all).performClick();
        assertEquals(patients.getString(R.string.advice_patient_selected, 0), count.getText().toString());
        patients.findViewById(R.id.btn_submit).performClick();
        // With no patient ticked, the submit starts nothing and only shows the required-selection
        // toast.
        assertNull(Shadows.shadowOf(patients).getNextStartedActivity());
        assertEquals(patients.getString(R.string.advice_patient_select_required), ShadowToast.getTextOfLatestToast());

        ShadowActivity shadow = Shadows.shadowOf(patients);
        patients.findViewById(R.id.imgRight).performClick();
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        // The scan result uses code 200 and a barcode "02029168,0". Only the part before the comma
        // becomes the patient id, which keeps its leading zero, so patient_ids is "02029168".
        shadow.receiveResult(scan, 200, new Intent().putExtra("barcode", "02029168,0"));
        Intent orders = shadow.getNextStartedActivity();
        assertEquals(AdviceListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("02029168", orders.getStringExtra("patient_ids"));

        patients.findViewById(R.id.imgRight).performClick();
        scan = shadow.getNextStartedActivityForResult().intent;
        // Clearing the recorded screens keeps an earlier start from affecting the null check
        // below.
        shadow.clearNextStartedActivities();
        // A barcode without a comma starts no screen and shows "暂无数据！" instead.
        shadow.receiveResult(scan, 200, new Intent().putExtra("barcode", "02029168"));
        assertNull(shadow.getNextStartedActivity());
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
    }
}
