/*
 * Turns a push message into a system notification. showNotification first hands the message to
 * configureIntent, which routes on msgType and subType or extraTitle, runs side effects (news
 * syncs, ImageConsultingDB updates, encrypted AppConfig writes, bus events, ending the active
 * message life) and fills an intent aimed at HomeActivity. It then drops messages whose content is
 * blank, sets the shared static sound and vibrate flags from message.sound, and lets
 * postNotification add LED, auto-cancel and defaults. The notification id and the PendingIntent
 * request code both come from checksum of msgType plus targetId. postNotification reads the static
 * flags, so it depends on showNotification having set them for the same message.
 */
package zj.health.zyyy.doctor.push;

import zj.health.zyyy.doctor.R;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.zip.Adler32;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.services.SyncService;

public final class NotificationHelper {

    /**
     * Shared with postNotification and overwritten on every showNotification call, so they reflect
     * only the most recent message.
     */
    public static boolean soundEnabled = false;

    public static boolean vibrateEnabled = false;

    /**
     * configureIntent must run first because it can rewrite message.title and message.content and
     * end the active message life; its side effects happen even when the notification is later
     * dropped for blank content.
     */
    public static void showNotification(Context context, PushReceiverMessage message) {
        Intent intent = new Intent();
        if (configureIntent(context, message, intent)) {
            return;
        }
        // For types 12 and 11 the content has already been replaced by extraTitle, so this blank
        // check and the text shown apply to that value.
        if (message.content != null) {
            if (message.content.trim().length() == 0) {
                return;
            }
        } else {
            return;
        }
        // Only the exact string "default" turns on both sound and vibration; any other value,
        // including null, turns both off.
        if ("default".equals(message.sound)) {
            soundEnabled = true;
            vibrateEnabled = true;
        } else {
            soundEnabled = false;
            vibrateEnabled = false;
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The request code is the notification id, so FLAG_CANCEL_CURRENT only cancels the earlier
        // PendingIntent of a notification with the same type and target, which this one replaces.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, checksum(message.msgType + message.targetId),
                intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(message.title)
                .setContentText(message.content)
                .setSmallIcon(R.drawable.ic_notification);
        builder.setContentIntent(pendingIntent);
        // The content intent is also assigned directly on the built Notification, after the
        // builder has already set it.
        Notification notification = builder.build()
        ;notification.contentIntent = pendingIntent;
        // Uses the same id as the request code, so a later message with the same type and target
        // replaces this notification instead of adding a second one.
        postNotification(context, manager, notification, checksum(message.msgType + message.targetId));
    }

    private static void postNotification(Context context, NotificationManager manager, Notification notification, int id) {
        // Green LED blinking 300 ms on and 1000 ms off; FLAG_AUTO_CANCEL removes the notification
        // once the user taps it.
        notification.ledARGB = Color.GREEN;
        notification.ledOnMS = 300;
        notification.ledOffMS = 1000;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // When both flags are false, defaults keeps whatever the builder set, so the notification
        // has no added sound or vibration.
        if (soundEnabled && vibrateEnabled) {
            notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        } else if (soundEnabled) {
            notification.defaults = Notification.DEFAULT_SOUND;
        } else if (vibrateEnabled) {
            notification.defaults = Notification.DEFAULT_VIBRATE;
        }
        manager.notify(id, notification);
    }

    /**
     * Null or empty input gives 0. Otherwise Adler32 keeps a=1+sum of bytes and b=sum of the
     * running a values, both modulo 65521, and returns b*65536+a. For "00" (bytes 48, 48): a goes
     * 49 then 97, b goes 49 then 146, giving 146*65536+97 = 9568353, which fits in an int
     * unchanged. A value of 2^31 or more wraps negative in the cast and Math.abs turns it
     * positive.
     */
    public static int checksum(String s) {
        int checksum;
        if (TextUtils.isEmpty(s)) {
            checksum = 0;
        } else {
            Adler32 adler32 = new Adler32();
            adler32.update(s.getBytes());
            checksum = (int) adler32.getValue();
            if (checksum < 0) {
                checksum = Math.abs(checksum);
            }
            if (checksum < 0) {
                checksum = Math.abs(checksum);
            }
        }
        return checksum;
    }

    // Returns true when no notification should be shown for the message.
    private static boolean configureIntent(Context context, PushReceiverMessage message, Intent intent) {
        // Starts as true, so unmatched types and subtypes, and types 20 and 22 that only run side
        // effects, produce no notification.
        boolean cancel = true;
        // CLEAR_TOP with SINGLE_TOP lets an existing HomeActivity receive the extras; types 12 and
        // 11 replace these flags with NEW_TASK, since setFlags overwrites rather than adds.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Each handled subtype of 03 starts a news sync before deciding anything else, so the sync
        // runs even when the notification is suppressed.
        if ("03".equals(message.msgType)) {
            if ("5".equals(message.subType)) {
                SyncService.startNewsSync(context);
                AppContext.ActivityMessageLife life = AppContext.getInstance().getMessageLife();
                if (life != null) {
                    // When the active life has code 7 and its start time equals the target, that
                    // life is ended and no notification is shown.
                    if (life.getStartTime() == message.targetId && life.getLifeCode() == 7) {
                        life.onLifeEnd();
                        return cancel;
                    }
                }
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("target", message.targetId);
                cancel = false;
            } else if ("3".equals(message.subType)) {
                SyncService.startNewsSync(context);
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 1);
                cancel = false;
            } else if ("13".equals(message.subType)) {
                SyncService.startNewsSync(context);
                // Writes "2" for this target and the current user before notifying; type 20 below
                // writes "3" through the same call.
                ImageConsultingDB.UpdateCommentQuestion(context, message.targetId, UserUtils.getUserName(), "2");
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("target", message.targetId);
                cancel = false;
            } else if ("1".equals(message.subType)) {
                SyncService.startNewsSync(context);
                // Subtypes 1 and 2 lead to the same intent and differ only in the stored status,
                // "1" or "4".
                AppConfig.getInstance(context).putEncrypted("status", "1");
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 5);
                cancel = false;
            } else if ("2".equals(message.subType)) {
                SyncService.startNewsSync(context);
                AppConfig.getInstance(context).putEncrypted("status", "4");
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 5);
                cancel = false;
            }
        } else if ("00".equals(message.msgType)) {
            // Shows a notification whose intent carries only the flags set above and no target
            // class.
            cancel = false;
        } else if ("20".equals(message.msgType)) {
            // Updates the database and posts NewsChangeEvent, but leaves cancel true, so nothing
            // is shown.
            ImageConsultingDB.UpdateCommentQuestion(context, message.targetId, UserUtils.getUserName(), "3");
            BusProvider.getInstance().post(new Events.NewsChangeEvent());
        } else if ("22".equals(message.msgType)) {
            SyncService.startNewsSync(context);
        } else if ("21".equals(message.msgType)) {
            // Passes the message's extraParam as url and extraTitle as title to HomeActivity.
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("url", message.extraParam);
            intent.putExtra("title", message.extraTitle);
            intent.putExtra("type", 11);
            cancel = false;
        } else if ("05".equals(message.msgType)) {
            // Type 05 branches on extraTitle instead of subType; any other extraTitle leaves
            // cancel true.
            if ("1".equals(message.extraTitle)) {
                AppContext.ActivityMessageLife life = AppContext.getInstance().getMessageLife();
                if (life != null && life.getLifeCode() == 8) {
                    // A code-8 life on the same target is ended and only that target is synced;
                    // any other code-8 target, or no code-8 life, falls through to a full sync and
                    // a type 8 intent.
                    if (life.getStartTime() == message.targetId) {
                        life.onLifeEnd();
                        SyncService.startNewsSyncForTarget(context, life.getStartTime());
                        return cancel;
                    } else {
                        SyncService.startNewsSync(context);
                        intent.setClass(context, HomeActivity.class);
                        intent.putExtra("type", 8);
                        intent.putExtra("target", message.targetId);
                        intent.putExtra("name", message.extraParam);
                    }

                } else {
                    SyncService.startNewsSync(context);
                    intent.setClass(context, HomeActivity.class);
                    intent.putExtra("type", 8);
                    intent.putExtra("target", message.targetId);
                    intent.putExtra("name", message.extraParam);
                }
                cancel = false;
            } else if ("2".equals(message.extraTitle)) {
                AppContext.ActivityMessageLife life = AppContext.getInstance().getMessageLife();
                if (life != null) {
                    // A code-3 life is ended regardless of target, and no sync is started on that
                    // path.
                    if (life.getLifeCode() == 3) {
                        life.onLifeEnd();
                        return cancel;
                    }
                }
                SyncService.startNewsSync(context);
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 3);
                cancel = false;
            } else if ("3".equals(message.extraTitle)) {
                AppContext.ActivityMessageLife life = AppContext.getInstance().getMessageLife();
                if (life != null) {
                    // Same pattern as above for a code-9 life, but the intent also carries the
                    // target.
                    if (life.getLifeCode() == 9) {
                        life.onLifeEnd();
                        return cancel;
                    }
                }
                SyncService.startNewsSync(context);
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("target", message.targetId);
                cancel = false;
            }
        } else if ("06".equals(message.msgType)) {
            // Unlike most branches, type 06 starts no sync; a code-4 life is ended and suppresses
            // the notification.
            AppContext.ActivityMessageLife life = AppContext.getInstance().getMessageLife();
            if (life != null && life.getLifeCode() == 4) {
                life.onLifeEnd();
                return cancel;
            }
            // Replaces the pushed title with a fixed string for every 06 notification that is
            // shown.
            message.title = "新公告";
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", 4);
            cancel = false;
        } else if ("15".equals(message.msgType)) {
            SyncService.startNewsSync(context);
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", 12);
            cancel = false;
        } else if ("17".equals(message.msgType)) {
            SyncService.startNewsSync(context);
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("type", 10);
            // Passes the content as an extra, so HomeActivity receives the same text the
            // notification displays.
            intent.putExtra("content", message.content);
            intent.putExtra("target", message.targetId);
            cancel = false;
        } else if ("18".equals(message.msgType)) {
            SyncService.startNewsSync(context);
            // extraParam "1" stores photo_status and the new photo from extraValue, "2" stores
            // only photo_status, and any other value stores nothing; the notification is shown in
            // all three cases.
            if ("1".equals(message.extraParam)) {
                AppConfig appConfig = AppConfig.getInstance(context);
                appConfig.putEncrypted("photo_status", "1");
                appConfig.putEncrypted("photo", message.extraValue);
            } else if ("2".equals(message.extraParam)) {
                AppConfig appConfig = AppConfig.getInstance(context);
                appConfig.putEncrypted("photo_status", "2");
            }
            cancel = false;
        } else if ("23".equals(message.msgType)) {
            SyncService.startNewsSync(context);
            // Maps extraParam "1" to chronic_online "1" and "2" to "0"; any other value changes
            // nothing.
            if ("1".equals(message.extraParam)) {
                AppConfig appConfig = AppConfig.getInstance(context);
                appConfig.putEncrypted("chronic_online", "1");
            } else if ("2".equals(message.extraParam)) {
                AppConfig appConfig = AppConfig.getInstance(context);
                appConfig.putEncrypted("chronic_online", "0");
            }
            cancel = false;
        } else if ("12".equals(message.msgType)) {
            // Overwriting content here makes the notification text and blank check use extraTitle;
            // the bus event is posted before the notification is built.
            message.content = message.extraTitle;
            BusProvider.getInstance().post(new Events.PayChangeEvent(message.msgType, message.targetId, message.extraTitle));
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("target_id", message.targetId);
            intent.putExtra("msg_type", message.msgType);
            intent.putExtra("title", message.extraTitle);
            intent.putExtra("is_over", message.subType);
            intent.putExtra("fu_fei", message.extraValue);
            intent.putExtra("type", 13);
            // setFlags replaces the CLEAR_TOP and SINGLE_TOP flags set at the start with NEW_TASK
            // alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cancel = false;
        } else if ("11".equals(message.msgType)) {
            AppContext.ActivityMessageLife life = AppContext.getInstance().getMessageLife();
            message.content = message.extraTitle;
            // A code-8 life on the same target is ended and cancel stays true; otherwise the
            // intent mirrors type 12 but with fixed is_over "1" and fu_fei "3".
            if(life !=null && life.getStartTime() == message.targetId && life.getLifeCode() == 8){
                life.onLifeEnd();
            }else{
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("type", 13);
                intent.putExtra("target_id", message.targetId);
                intent.putExtra("msg_type", message.msgType);
                intent.putExtra("title", message.extraTitle);
                intent.putExtra("is_over", "1");
                intent.putExtra("fu_fei", "3");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cancel = false;
            }

        }
        return cancel;
    }
}
