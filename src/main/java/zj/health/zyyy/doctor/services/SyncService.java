/*
 * Runs contact and news syncs from a started Service. The static helpers put an action plus
 * group_id, or target_id and type, into an intent and call startService; onStartCommand reads them
 * back and starts ContactSyncListTask or NewsSyncListTask with the last sync time from UserUtils.
 * The service registers on the event bus in onCreate and unregisters in onDestroy, and while
 * registered turns undelivered contact or news change events into AppContext flags.
 */
package zj.health.zyyy.doctor.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.squareup.otto.DeadEvent;
import com.squareup.otto.Subscribe;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.services.task.ContactSyncListTask;
import zj.health.zyyy.doctor.services.task.NewsSyncListTask;

public class SyncService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        BusProvider.register(this);
    }

    public static void startContactSync(Context context) {
        // -1 stands for no particular group; onStartCommand only syncs contacts for -1, so any
        // other group starts the service without doing any work.
        startContactSyncForGroup(context, -1L);
    }

    public static void startContactSyncForGroup(Context context, long group) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction("com.ucmed.contact.action.SYNC");
        intent.putExtra("group_id", group);
        context.startService(intent);
    }

    public static void startNewsSync(Context context) {
        // A null type selects the untyped setTime path in onStartCommand, and -1 means no specific
        // target.
        startNewsSyncWithType(context, null, -1L);
    }

    public static void startNewsSyncOfType(Context context, String type) {
        startNewsSyncWithType(context, type, -1L);
    }

    public static void startNewsSyncForTarget(Context context, Long target) {
        startNewsSyncWithType(context, null, target);
    }

    public static void startNewsSyncWithType(Context context, String type, Long target) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction("com.ucmed.news.action.SYNC");
        intent.putExtra("target_id", target);
        intent.putExtra("type", type);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system can deliver when it restarts a sticky service, makes
        // getAction throw; that and any task setup failure are logged here instead of crashing the
        // service.
        try {
            String action = intent.getAction();
            if ("com.ucmed.contact.action.SYNC".equals(action)) {
                long group = intent.getLongExtra("group_id", -1L);
                if (group == -1L) {
                    new ContactSyncListTask(this, this)
                            .setTime(UserUtils.getContactTime())
                            .refresh();
                }
            } else if ("com.ucmed.news.action.SYNC".equals(action)) {
                // Falls back to -1 when no target was put in the intent.
                long target = intent.getLongExtra("target_id", -1L);
                String type = intent.getStringExtra("type");
                // A null type comes from startNewsSync and startNewsSyncForTarget; a non-null type
                // comes from startNewsSyncOfType.
                if (type == null) {
                    new NewsSyncListTask(this, this)
                            .setTime(UserUtils.getNewsTime(), target)
                            .refresh();
                } else {
                    new NewsSyncListTask(this, this)
                            .setTimeAndType(UserUtils.getNewsTime(), type, target)
                            .refresh();
                }

            }
        } catch (Exception e) {
            Log.e("SyncService", "Sync task failed to start", e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Subscribe
    public void deadEvent(DeadEvent event) {
        if (event != null && event.event instanceof Events.ContactChangeEvent) {
            AppContext.flagE = true;
        }
        if (event != null && event.event instanceof Events.NewsChangeEvent) {
            AppContext.flagF = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }
}
