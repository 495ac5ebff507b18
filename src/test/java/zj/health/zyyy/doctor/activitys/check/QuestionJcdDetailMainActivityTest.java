/*
 * Opens consult 1 in AskOnlineDoctorQuestionAnswerActivity, waits for a message of type 8, taps
 * that row's frame and checks that the exam report screen shows its conclusion and item name once
 * loaded. listOf reads the consult's listView field by reflection, because this test sits in
 * another package from that screen. findExamRow scans the adapter for the first
 * OnlineQuestionDetailModel of type 8 and returns -1 when the adapter is missing or holds none.
 */
package zj.health.zyyy.doctor.activitys.check;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;

/** An exam report shared in a consult, opened from its row in the consult's messages. */
@RunWith(RobolectricTestRunner.class)
public class QuestionJcdDetailMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theSharedExamReportOpensWithItsConclusion() {
        // Only the stored session is needed here; the consult is built straight from an intent
        // carrying id 1L.
        Backend.login();
        AskOnlineDoctorQuestionAnswerActivity consult = Robolectric.buildActivity(AskOnlineDoctorQuestionAnswerActivity.class,
                new Intent(AppContext.getInstance(), AskOnlineDoctorQuestionAnswerActivity.class).putExtra("id", 1L)).setup().get();
        Backend.await(() -> findExamRow(consult) >= 0);
        ListView list = listOf(consult);
        int row = findExamRow(consult);
        // getView builds the row view for that position with its listeners, and clicking its
        // online_ask_frame starts the report screen from the consult.
        list.getAdapter().getView(row, null, list).findViewById(R.id.online_ask_frame).performClick();
        QuestionJcdDetailMainActivity report = Robolectric.buildActivity(QuestionJcdDetailMainActivity.class,
                Shadows.shadowOf(consult).getNextStartedActivity()).setup().get();
        // The conclusion arrives after a load, so waiting for non-empty text keeps the comparison
        // from running against a blank view.
        Backend.await(() -> report.conclusion.getText().length() > 0);
        assertEquals("左室舒张功能减低", report.conclusion.getText().toString());
        assertEquals("心脏彩超", report.itemName.getText().toString());
    }

    private static ListView listOf(AskOnlineDoctorQuestionAnswerActivity consult) {
        try {
            java.lang.reflect.Field f = AskOnlineDoctorQuestionAnswerActivity.class.getDeclaredField("listView");
            // The field is not visible from this package, so it is opened with setAccessible
            // before being read.
            f.setAccessible(true);
            return (ListView) f.get(consult);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so callers fail the test without
            // declaring checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static int findExamRow(AskOnlineDoctorQuestionAnswerActivity consult) {
        ListView list = listOf(consult);
        // Returning -1 before the adapter exists keeps the await polling instead of throwing.
        if (list.getAdapter() == null) return -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof OnlineQuestionDetailModel && ((OnlineQuestionDetailModel) item).type == 8) return i;
        }
        return -1;
    }
}
