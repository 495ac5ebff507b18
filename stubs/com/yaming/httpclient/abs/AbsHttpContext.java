// Stand-in for AbsHttpContext of the com.yaming.httpclient library (not available): the
// application that gives the requests their client, session id and failure handler.
package com.yaming.httpclient.abs;

import android.app.Application;

import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.client.HttpClient;

public abstract class AbsHttpContext extends Application {

    /** The client that sends the requests. */
    public abstract HttpClient a();

    /** The session id sent with every request (empty or null when there is none). */
    public abstract String b();

    /** Handles failed requests that have no RequestToast of their own. */
    public abstract RequestFail d();

    public String getSession() {
        return b();
    }
}
