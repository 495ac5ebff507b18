/*
 * Stand-in for the com.bonree.agent APM agent, which no public repository serves: the timed
 * wrapper around JSONObject.toString. It returns the object's JSON text.
 */
package com.bonree.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {

    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject json) {
        return json.toString();
    }
}
