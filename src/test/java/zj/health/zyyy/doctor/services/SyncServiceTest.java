/*
 * Tests the news sync that SyncService runs into the local tables. Before each test
 * Backend.freshNewsStore gives an empty store, and each test logs in first. sync watches the
 * syncs, calls the given start method, checks that one service start was pending and runs it, then
 * waits until a sync completes. The tests cover a sync of one type, the read state of an open
 * conversation across later syncs, and an expired session.
 */
package zj.health.zyyy.doctor.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.db.MessagesSentDB;

/** The news sync into the local tables (NewsSyncListTask run by SyncService). */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void freshStore() throws Exception {
        // Each test starts from an empty store, so the row counts and first rows it reads come
        // only from its own syncs.
        Backend.freshNewsStore();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private Backend.NewsSyncs sync(Runnable start) {
        Backend.NewsSyncs syncs = Backend.watchNewsSyncs();
        start.run();
        assertEquals(1, Backend.runSyncService());
        // The sync completes asynchronously, so the returned counters are read only after done
        // rises.
        Backend.await(() -> syncs.done > 0);
        return syncs;
    }

    @Test
    public void aTypedSyncStoresOnlyThatTypeAndRemembersTheSyncTime() {
        Backend.login();
        // A sync of type "2" fills MessagesSentDB and leaves InstantMessagingDB empty.
        assertEquals(0, sync(() -> SyncService.startNewsSyncOfType(app, "2")).failed);
        assertEquals(1, MessagesSentDB.queryAll(app, Backend.DOCTOR).size());
        assertTrue(InstantMessagingDB.queryAll(app, Backend.DOCTOR).isEmpty());
        // A positive news time shows that the sync recorded when it ran.
        assertTrue(UserUtils.getNewsTime() > 0);
    }

    @Test
    public void aSyncForTheOpenConversationStoresItAsReadAndTheNextSyncFetchesOnlyNewerNews() throws Exception {
        Backend.login();
        sync(() -> SyncService.startNewsSyncForTarget(app, 2L));
        List<?> chats = InstantMessagingDB.queryAll(app, Backend.DOCTOR);
        // A conversation synced for its open target is stored with enable "0".
        assertEquals("0", ((InstantMessagingDB) chats.get(0)).enable);
        sync(() -> SyncService.startNewsSync(app));
        // A plain sync with no new message leaves the row at "0".
        assertEquals("0", ((InstantMessagingDB) InstantMessagingDB.queryAll(app, Backend.DOCTOR).get(0)).enable);
        // A new message sent through the backend gives the next sync newer news, which is stored
        // with enable "1".
        Backend.call("api.contact.single.send", "id", "2", "content", "好的");
        sync(() -> SyncService.startNewsSync(app));
        assertEquals("1", ((InstantMessagingDB) InstantMessagingDB.queryAll(app, Backend.DOCTOR).get(0)).enable);
    }

    @Test
    public void aSyncWithAnExpiredSessionReportsTheFailureWithoutOpeningLogin() {
        Backend.login();
        // Overwriting the stored session makes the server refuse the sync, which is counted in
        // failed.
        AppConfig.getInstance(app).putEncrypted("session_id", "expired");
        assertEquals(1, sync(() -> SyncService.startNewsSync(app)).failed);
        // The failure is reported through the counters only, and no login screen is started.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
