/*
 * Turns a push broadcast into a PushReceiverMessage by copying each intent extra into the matching
 * field, then passes it with the same context to NotificationHelper.showNotification.
 */
package zj.health.zyyy.doctor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives a push message broadcast by the push client, reads its fields from the intent extras
 * and hands it to NotificationHelper.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "zj.health.zyyy.doctor.push.action.MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushReceiverMessage message = new PushReceiverMessage();
        message.msgType = intent.getStringExtra("msg_type");
        message.subType = intent.getStringExtra("sub_type");
        message.title = intent.getStringExtra("title");
        message.content = intent.getStringExtra("content");
        message.sound = intent.getStringExtra("sound");
        // An absent target_id becomes 0, while absent string extras come back as null.
        message.targetId = intent.getLongExtra("target_id", 0);
        message.extraParam = intent.getStringExtra("extra_param");
        message.extraTitle = intent.getStringExtra("extra_title");
        message.extraValue = intent.getStringExtra("extra_value");
        NotificationHelper.showNotification(context, message);
    }
}
