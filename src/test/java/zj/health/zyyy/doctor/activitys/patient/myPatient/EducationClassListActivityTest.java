/*
 * Tests sending health education to the hub's patient. classes() opens the classes screen from the
 * operate tab, and articles() goes on to the articles of a server class. Articles can be sent by
 * ticking rows, from an opened article, or from search results. Each send is checked by reading
 * back the last stored operation for patient 20001, and an empty selection is refused with a
 * toast.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

/** Sending health education, started from the hub's operate tab with the patient's id. */
@RunWith(RobolectricTestRunner.class)
public class EducationClassListActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Builds and runs an activity through create, start and resume from the given intent.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The classes screen, from the hub's operate tab. */
    static EducationClassListActivity classes() throws Exception {
        return start(EducationClassListActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_3, R.id.my_patient_education_class));
    }

    /** The classes screen, then the articles of its first server class (心血管疾病). */
    static EducationNextClassListActivity articles() throws Exception {
        EducationClassListActivity classes = classes();
        ListView list = Rows.shown(classes);
        // Row 1 is the first server class; row 0 of this list opens the doctor's own templates, as
        // MyEducationClassListActivityTest shows.
        Rows.tap(list, 1);
        return start(EducationNextClassListActivity.class, Shadows.shadowOf(classes).getNextStartedActivity());
    }

    /**
     * Builds a fresh row view for the position and clicks its radio. That view is not the one on
     * screen, so the tick counts only through what its click handler changes in the adapter's
     * data.
     */
    private static void tick(ListView list, int pos) {
        list.getAdapter().getView(pos, null, list).findViewById(R.id.radio).performClick();
    }

    @Test
    public void tickedArticlesAreSentAndTheHubReopens() throws Exception {
        EducationNextClassListActivity articles = articles();
        ListView list = Rows.shown(articles);
        tick(list, 0);
        articles.findViewById(R.id.submit).performClick();
        // Sending is asynchronous; success is seen as the articles screen starting the patient
        // hub.
        Backend.await(() -> Shadows.shadowOf(articles).peekNextStartedActivity() != null);
        assertEquals(MyPatientMainActivity.class.getName(),
                Shadows.shadowOf(articles).getNextStartedActivity().getComponent().getClassName());
        JSONObject sent = RemindVisitActivityTest.lastOperation("20001");
        // The sent operation has type "6" and the ticked article's title as content.
        assertEquals("6", sent.getString("type"));
        assertEquals("高血压患者饮食指导", sent.getString("content"));
    }

    @Test
    public void nothingTickedIsNotSent() throws Exception {
        EducationNextClassListActivity articles = articles();
        // Waiting for the rows first means the refusal below comes from nothing being ticked, not
        // from a list still loading.
        Rows.shown(articles);
        articles.findViewById(R.id.submit).performClick();
        // Idling lets any posted start run, so the null shows that nothing was sent.
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(articles).getNextStartedActivity());
        assertEquals(articles.getString(R.string.education_select_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOpenedArticleShowsItsTextAndIsSentFromThere() throws Exception {
        EducationNextClassListActivity articles = articles();
        // Row 1 opens the second article's detail screen.
        Rows.tap(Rows.shown(articles), 1);
        EducationDetailActivity detail = start(EducationDetailActivity.class, Shadows.shadowOf(articles).getNextStartedActivity());
        TextView content = detail.findViewById(R.id.content_view);
        // The article text loads asynchronously and is awaited before it is compared or sent.
        Backend.await(() -> content.getText().length() > 0);
        assertEquals("坚持服用抗血小板药物和他汀类药物，戒烟，规律运动，定期复查。", content.getText().toString());
        detail.findViewById(R.id.submit).performClick();
        Backend.await(detail::isFinishing);
        assertEquals("冠心病二级预防", RemindVisitActivityTest.lastOperation("20001").getString("content"));
    }

    @Test
    public void aSearchFindsArticlesToSend() throws Exception {
        EducationClassListActivity classes = classes();
        ((EditText) classes.findViewById(R.id.et_search)).setText("糖尿病");
        classes.findViewById(R.id.search_14d).performClick();
        EducationSearchListActivity search = start(EducationSearchListActivity.class, Shadows.shadowOf(classes).getNextStartedActivity());
        ListView list = Rows.shown(search);
        assertEquals(1, list.getAdapter().getCount());
        tick(list, 0);
        search.findViewById(R.id.submit).performClick();
        Backend.await(() -> Shadows.shadowOf(search).peekNextStartedActivity() != null);
        assertEquals("糖尿病足的日常护理", RemindVisitActivityTest.lastOperation("20001").getString("content"));
    }
}
