/*
 * Stand-in for the com.bonree.agent APM agent, which no public repository serves: the wrapper
 * that times URL connections. The connection is handed back as it is.
 */
package com.bonree.agent.android.instrumentation;

import java.net.URLConnection;

public final class HttpInstrumentation {

    private HttpInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
