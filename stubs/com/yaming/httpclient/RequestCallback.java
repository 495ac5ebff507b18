// Stand-in for the callback interface of the com.yaming.httpclient library (not available):
// what a request calls back. parseResponse runs on the request thread, the others on the main
// thread.
package com.yaming.httpclient;

import android.os.Message;

import org.json.JSONObject;

public interface RequestCallback<T> {

    /** Runs before the request is sent. */
    void onStart();

    /** Gets the whole reply object of a reply with return_code 0. */
    T parseResponse(JSONObject json);

    /** Gets what parseResponse returned. */
    void onSuccess(T result);

    /** Runs after every request: what is 200 on success, else the error code; obj the message. */
    void hideProgress(Message msg);
}
