/*
 * Stand-in for the com.bonree.agent APM agent, which no public repository serves: custom event
 * counting. Events are not collected here, so the call is a no-op.
 */
package com.bonree.agent.android.harvest;

public final class Statistics {

    private Statistics() {
    }

    public static void onEvent(String eventId, String label) {
    }
}
