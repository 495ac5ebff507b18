/*
 * Stand-in for the com.ucmed.push push-service client, which no public repository serves. No
 * push channel is opened; the client keeps a device id for this install, which the app sends to
 * the server as its push client id.
 */
package com.ucmed.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushInit {

    private static final String PREFS = "push_client";
    private static final String KEY_ID = "client_id";

    private PushInit() {
    }

    /**
     * Sets up the push client: makes sure this install has its device id.
     */
    public static void a(Context context) {
        f(context);
    }

    /**
     * The device id of this install, created on first use and kept in the app's preferences.
     */
    public static synchronized String f(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }
}
