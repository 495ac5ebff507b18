// Stand-in for the RequestToast interface of the com.yaming.httpclient library (not available):
// a per-request replacement for the application's RequestFail.
package com.yaming.httpclient;

import android.app.Activity;

public interface RequestToast {

    void show(Activity activity, int code, String... msgs);
}
