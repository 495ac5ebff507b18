/*
 * Stand-in for the com.bonree.agent APM agent, which no public repository serves: the user-action
 * trail kept for crash reports. The trail is not collected here, so the entry points are no-ops.
 */
package com.bonree.agent.android.harvest.crash;

import android.view.View;

public final class CrashTrail {

    private static final CrashTrail INSTANCE = new CrashTrail();

    private CrashTrail() {
    }

    public static CrashTrail getInstance() {
        return INSTANCE;
    }

    public void onClickEventEnter(View view, Object owner) {
    }

    public void onItemClickEnter(View view, int position, Object owner) {
    }

    public void onItemSelectedEnter(View view, int position, Object owner) {
    }

    public void onPageSelectedEnter(int position, Object owner) {
    }
}
