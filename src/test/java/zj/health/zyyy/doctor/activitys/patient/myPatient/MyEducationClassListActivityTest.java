/*
 * Tests the doctor's own education templates, opened from row 0 of the classes screen. myTemplates
 * opens that list and keeps the screen in mine for result hand-backs, and stored reads the
 * templates from the server. The tests send a template, create one, delete one, rename one in
 * place, and turn an article into a template, each checking both the list and the server. The
 * counts show that the fixture starts with exactly one template.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;

/** The doctor's own education templates, opened from the first row of the education classes. */
@RunWith(RobolectricTestRunner.class)
public class MyEducationClassListActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Set by myTemplates; any test using it must call myTemplates first.
     */
    private MyEducationClassListActivity mine;

    /**
     * Row 0 of the classes screen opens the own-templates screen, whose list is returned once its
     * rows are shown.
     */
    private ListView myTemplates() throws Exception {
        EducationClassListActivity classes = EducationClassListActivityTest.classes();
        Rows.tap(Rows.shown(classes), 0);
        mine = start(MyEducationClassListActivity.class, Shadows.shadowOf(classes).getNextStartedActivity());
        return Rows.shown(mine);
    }

    /**
     * The server's stored templates from api.doctor.mission.list, so asserts see the persisted
     * state and not only the adapter.
     */
    private static JSONArray stored() throws Exception {
        return Backend.call("api.doctor.mission.list").getJSONArray("list");
    }

    @Test
    public void anOpenedTemplateIsSentToThePatient() throws Exception {
        // Opening the first template shows its full text, and submit sends its title to patient
        // 20001.
        Rows.tap(myTemplates(), 0);
        MyEducationDetailActivity detail = start(MyEducationDetailActivity.class, Shadows.shadowOf(mine).getNextStartedActivity());
        assertEquals("请您每日食盐控制在5克以内，腌制食品尽量少吃。", ((TextView) detail.findViewById(R.id.content_view)).getText().toString());
        detail.findViewById(R.id.submit).performClick();
        Backend.await(detail::isFinishing);
        assertEquals("我的低盐饮食提醒", RemindVisitActivityTest.lastOperation("20001").getString("content"));
    }

    @Test
    public void aNewTemplateIsStoredAndListed() throws Exception {
        ListView list = myTemplates();
        mine.findViewById(R.id.create).performClick();
        // Create starts the edit screen for a result; that result must be fed back to mine for the
        // list to change.
        ShadowActivity.IntentForResult asked = Rows.forResult(mine, MyEducationEditActivity.class);
        MyEducationEditActivity edit = start(MyEducationEditActivity.class, asked.intent);
        ((EditText) edit.findViewById(R.id.title_edit)).setText("运动建议");
        ((EditText) edit.findViewById(R.id.content_edit)).setText("每周快走5次，每次30分钟。");
        edit.findViewById(R.id.submit).performClick();
        Backend.await(edit::isFinishing);
        // Once the result is delivered, the list grows from one to two with the new template
        // first, and the server also holds two.
        Shadows.shadowOf(mine).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("运动建议", ((ListItemEducationClass) list.getAdapter().getItem(0)).name);
        assertEquals(2, stored().length());
    }

    @Test
    public void aLongPressedTemplateIsDeleted() throws Exception {
        ListView list = myTemplates();
        // The long-click listener is called directly with a null view at position 0, which shows
        // the choice dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Deletion is asynchronous; the list empties and the server then holds none.
        Backend.await(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, stored().length());
    }

    @Test
    public void aLongPressedTemplateIsEditedInPlace() throws Exception {
        ListView list = myTemplates();
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the edit screen's start run before Rows.forResult looks for it.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult asked = Rows.forResult(mine, MyEducationEditActivity.class);
        MyEducationEditActivity edit = start(MyEducationEditActivity.class, asked.intent);
        ((EditText) edit.findViewById(R.id.title_edit)).setText("低盐饮食");
        edit.findViewById(R.id.submit).performClick();
        Backend.await(edit::isFinishing);
        // After the edited title comes back, row 0 and stored entry 0 both carry it, so the
        // template was replaced rather than added.
        Shadows.shadowOf(mine).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        assertEquals("低盐饮食", ((ListItemEducationClass) list.getAdapter().getItem(0)).name);
        assertEquals("低盐饮食", stored().getJSONObject(0).getString("name"));
    }

    @Test
    public void anEditedCopyOfAnArticleBecomesATemplate() throws Exception {
        EducationNextClassListActivity articles = EducationClassListActivityTest.articles();
        Rows.tap(Rows.shown(articles), 0);
        EducationDetailActivity article = start(EducationDetailActivity.class, Shadows.shadowOf(articles).getNextStartedActivity());
        Backend.await(() -> ((TextView) article.findViewById(R.id.content_view)).getText().length() > 0);
        // Create on an article opens the edit screen prefilled with the article's title, as the
        // next assert checks.
        article.findViewById(R.id.create).performClick();
        MyEducationEditActivity edit = start(MyEducationEditActivity.class, Shadows.shadowOf(article).getNextStartedActivity());
        assertEquals("高血压患者饮食指导", ((EditText) edit.findViewById(R.id.title_edit)).getText().toString());
        edit.findViewById(R.id.submit).performClick();
        Backend.await(edit::isFinishing);
        // Saving from an article opens the own-templates screen, and the server's templates then
        // contain the article's text.
        assertEquals(MyEducationClassListActivity.class.getName(),
                Shadows.shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(stored().toString().contains("每日食盐不超过5克"));
    }
}
