// Stand-in for AppContextHttpPageRequest of the com.yaming.httpclient library (not available): a
// page request sent from a Context without a screen (a service). Failures only reach the
// callback's hideProgress.
package com.yaming.httpclient.adapter;

import android.content.Context;

import com.yaming.httpclient.RequestCallback;

public class AppContextHttpPageRequest extends AppHttpPageRequest {

    public AppContextHttpPageRequest(Context context, RequestCallback callback) {
        super(context, null, callback);
    }
}
