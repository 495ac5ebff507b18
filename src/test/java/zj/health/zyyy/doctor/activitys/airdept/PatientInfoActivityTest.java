/*
 * Checks the patient card reached from a chat's patient_info button and the record lists it opens.
 * card clicks the button, builds the card from the started intent and waits until selectedPatient
 * is set. orders reads the order ids shown by the PatientReservationFragment inside a
 * PatientReservationActivity. The first test checks a department question's patient fields and
 * that to_yyjl and to_ghjl list different records. The second test checks that a free question's
 * chat leads to its own patient and appointments.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.ReservationModel;

@RunWith(RobolectricTestRunner.class)
public class PatientInfoActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the patient card from a chat's patient button. */
    static PatientInfoActivity card(NewsQuestionMessagingTalkActivity chat) {
        // The click starts the card with an intent built by the chat, so the card knows which
        // question's patient to load.
        chat.findViewById(R.id.patient_info).performClick();
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        PatientInfoActivity card = Robolectric.buildActivity(PatientInfoActivity.class, intent).setup().get();
        // selectedPatient is set only after the patient loads; the text views are read after that.
        Backend.await(() -> card.selectedPatient != null);
        return card;
    }

    static List<String> orders(PatientReservationActivity list) {
        // Runs pending main-thread work so the fragment is attached to R.id.content; because await
        // calls this on each check, it also runs work the load posted.
        ShadowLooper.idleMainLooper();
        Fragment f = list.getSupportFragmentManager().findFragmentById(R.id.content);
        List<String> r = new ArrayList<>();
        // Collects the orderId of every row; the list is empty while nothing has loaded.
        for (ReservationModel m : AirDeptMainActivityTest.rows(((PatientReservationFragment) f).getListView(), ReservationModel.class)) r.add(m.orderId);
        return r;
    }

    @Test
    public void theAskingPatientsCardLeadsToTheirAppointmentsAndApartToTheirRegistrations() {
        NewsQuestionMessagingTalkActivity chat = NewsQuestionMessagingTalkActivityTest.open(1, "1", "1");
        PatientInfoActivity card = card(chat);
        // These four fields must match the patient who asked question 1.
        assertEquals("刘芳", card.userNameView.getText().toString());
        assertEquals("女", card.sexView.getText().toString());
        assertEquals("330102198001011234", card.idCardView.getText().toString());
        assertEquals("A20001", card.jzCardView.getText().toString());

        card.findViewById(R.id.to_yyjl).performClick();
        Intent intent = Shadows.shadowOf(card).getNextStartedActivity();
        // The to_yyjl button passes type 1 to the record list.
        assertEquals(1, intent.getIntExtra("type", 0));
        PatientReservationActivity list = Robolectric.buildActivity(PatientReservationActivity.class, intent).setup().get();
        Backend.await(() -> orders(list).size() == 2);
        // Both appointment ids must be present, in any order.
        assertTrue(orders(list).contains("R1001") && orders(list).contains("R1002"));

        // the registrations are other records
        card.findViewById(R.id.to_ghjl).performClick();
        // The to_ghjl button starts a second record list, whose single row has an id that differs
        // from both appointment ids.
        PatientReservationActivity registrations = Robolectric.buildActivity(PatientReservationActivity.class,
                Shadows.shadowOf(card).getNextStartedActivity()).setup().get();
        Backend.await(() -> orders(registrations).size() == 1);
        assertEquals("G1001", orders(registrations).get(0));
    }

    @Test
    public void aFreeQuestionsPatientIsLookedUpByItsOwnQuestion() {
        NewsQuestionMessagingTalkActivity chat = NewsQuestionMessagingTalkActivityTest.chat(NewsQuestionMessagingTalkActivityTest.help(2, "3"));
        PatientInfoActivity card = card(chat);
        // The card's type is 3, the type of the help intent the chat was opened with.
        assertEquals(3, card.type);
        assertEquals("陈军", card.userNameView.getText().toString());
        assertEquals("男", card.sexView.getText().toString());

        card.findViewById(R.id.to_yyjl).performClick();
        PatientReservationActivity list = Robolectric.buildActivity(PatientReservationActivity.class,
                Shadows.shadowOf(card).getNextStartedActivity()).setup().get();
        // This patient has a single appointment, unlike the two of the first test's patient.
        Backend.await(() -> orders(list).size() == 1);
        assertEquals("R1003", orders(list).get(0));
    }
}
