// Stand-in for the RequestFail interface of the com.yaming.httpclient library (not available):
// the application-wide handler a request hands a failed reply to.
package com.yaming.httpclient;

import android.app.Activity;

public interface RequestFail {

    /**
     * @param fromServer true when the server replied with a non-zero return_code, false when the
     *                   request itself failed (network, unreadable reply)
     * @param target     the screen that sent the request
     * @param code       the return_code, or -1 when the request itself failed
     * @param data       data[0] is the message (ret_info)
     */
    void a(boolean fromServer, Activity target, int code, String... data);
}
