/*
 * Robolectric tests of the contact sync. Each test empties the contact database, logs in through
 * Backend, runs a sync and then compares the names ContactDB holds for a login. sync() starts the
 * sync as the app does and then runs SyncService by hand on the Intent it recorded. names() reads
 * the stored rows back as one comma-joined string. elsewhere() changes the contacts on the server
 * without going through the app. The expected strings depend on the order in which queryAll
 * returns rows.
 */
package zj.health.zyyy.doctor.services.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.yaming.httpclient.client.HttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.activitys.contact.ContactFragmentTest;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.services.SyncService;

@RunWith(RobolectricTestRunner.class)
public class ContactSyncListTaskTest {

    @Rule
    public Backend backend = new Backend();

    /** Starts the contact sync as the screens do and runs the service it asks for. */
    static void sync() {
        Application app = RuntimeEnvironment.getApplication();
        SyncService.startContactSync(app);
        // Robolectric only records a started service, so the test takes the recorded Intent back
        // and creates SyncService with it by hand.
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
    }

    static String names(String login) {
        StringBuilder b = new StringBuilder();
        List<?> rows = ContactDB.queryAll(RuntimeEnvironment.getApplication(), login);
        for (Object row : rows) b.append(b.length() > 0 ? "," : "").append(((ContactDB) row).name);
        return b.toString();
    }

    /** The same doctor changing the contacts from another device (same session, straight to the server). */
    static void elsewhere(String api, String ids) throws Exception {
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("api", api);
        fields.put("session_id", AppContext.getInstance().b());
        fields.put("list", ids);
        assertEquals(0, new HttpClient(RuntimeEnvironment.getApplication()).post(fields, null, null).getInt("return_code"));
    }

    @Test
    public void aLaterSyncStoresNewContactsAndDropsRemovedOnes() throws Exception {
        ContactFragmentTest.freshContactDatabase();
        Backend.login();
        sync();
        Backend.await(() -> names(Backend.DOCTOR).equals("李娜,王强,赵敏"));

        // These calls go straight to the server, so the local rows change only after the second
        // sync below.
        elsewhere("api.contact.group.member.delete", "[6]");
        elsewhere("api.contact.group.member.add", "[4]");
        sync();
        Backend.await(() -> names(Backend.DOCTOR).equals("李娜,刘洋,王强"));
    }

    @Test
    public void eachDoctorKeepsTheContactsSyncedUnderTheirOwnLogin() {
        ContactFragmentTest.freshContactDatabase();
        Backend.login();
        sync();
        Backend.await(() -> names(Backend.DOCTOR).equals("李娜,王强,赵敏"));

        // Waiting for a started activity lets the second login finish before its sync runs.
        android.app.Activity login = Backend.login("1002", Backend.PASSWORD);
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        sync();
        Backend.await(() -> names("1002").equals("张伟"));
        assertEquals("李娜,王强,赵敏", names(Backend.DOCTOR));
    }
}
