// Stand-in for AppHttpRequest of the com.yaming.httpclient library (not available): one API
// request. request() sends it off the main thread through the application's HttpClient and calls
// the callback back on the main thread.
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class AppHttpRequest {

    private static final String TAG = "AppHttpRequest";

    /** Return code of a successful reply, and Message.what handed to the callback on success. */
    public static final int SUCCESS = 200;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "http-request");
            thread.setDaemon(true);
            return thread;
        }
    });

    private static Handler mainHandler;

    protected final Context context;

    /** The screen that sent the request; null for a request sent from a service. */
    protected final Activity activity;

    protected final RequestCallback callback;

    private String apiName;

    private final Map<String, Object> params = new LinkedHashMap<String, Object>();

    private RequestToast requestToast;

    public AppHttpRequest(Activity activity, RequestCallback callback) {
        this(activity, activity, callback);
    }

    protected AppHttpRequest(Context context, Activity activity, RequestCallback callback) {
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /** Adds (or replaces) a parameter; a null value leaves the parameter out. */
    public void add(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /** Failures of this request go to the toast instead of the application's RequestFail. */
    public void setRequestToast(RequestToast requestToast) {
        this.requestToast = requestToast;
    }

    /** Sends the request. */
    public void request() {
        send(new LinkedHashMap<String, Object>());
    }

    /** Files to send as multipart parts, or null for a form request. */
    protected List<File> files() {
        return null;
    }

    /** Called on the main thread with the reply of a successful request, before onSuccess. */
    protected void onReply(JSONObject reply) {
    }

    /** Called on the main thread when the request failed. */
    protected void onFailed() {
    }

    /** Number of the latest send; a reply to an older send of this request is dropped. */
    private int sent;

    /** Runs the start hook, then posts api, session_id, the given fields and the parameters. */
    protected void send(Map<String, Object> extra) {
        final int number = ++sent;
        callback.onStart();
        Context app = context.getApplicationContext();
        final HttpClient client;
        String session = null;
        if (app instanceof AbsHttpContext) {
            client = ((AbsHttpContext) app).a();
            session = ((AbsHttpContext) app).b();
        } else {
            client = new HttpClient(context);
        }
        final Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("api", apiName);
        if (session != null && session.length() > 0) {
            fields.put("session_id", session);
        }
        fields.putAll(extra);
        fields.putAll(params);
        final List<File> files = files();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject reply = null;
                Object result = null;
                int code;
                String info;
                boolean fromServer = true;
                try {
                    reply = client.post(fields, files, fileCallBack());
                    code = reply.getInt("return_code");
                    info = reply.optString("ret_info");
                    if (code == 0) {
                        result = callback.parseResponse(reply);
                    }
                } catch (IOException e) {
                    Log.w(TAG, apiName, e);
                    fromServer = false;
                    code = -1;
                    info = e.toString();
                } catch (JSONException e) {
                    Log.w(TAG, apiName, e);
                    fromServer = false;
                    code = -1;
                    info = e.toString();
                }
                deliver(number, reply, result, fromServer, code, info);
            }
        });
    }

    protected com.yaming.httpclient.FileCallBack fileCallBack() {
        return null;
    }

    private void deliver(final int number, final JSONObject reply, final Object result, final boolean fromServer,
                         final int code, final String info) {
        main().post(new Runnable() {
            @Override
            public void run() {
                if (number != sent) {
                    return;
                }
                Message msg = Message.obtain();
                if (fromServer && code == 0) {
                    onReply(reply);
                    msg.what = SUCCESS;
                    // the loading hook ends before the result arrives (screens reset their rows there)
                    callback.hideProgress(msg);
                    callback.onSuccess(result);
                } else {
                    onFailed();
                    if (requestToast != null) {
                        requestToast.show(activity, code, info);
                    } else if (activity != null && activity.getApplication() instanceof AbsHttpContext) {
                        ((AbsHttpContext) activity.getApplication()).d().a(fromServer, activity, code, info);
                    }
                    msg.what = code;
                    msg.obj = info;
                    callback.hideProgress(msg);
                }
            }
        });
    }

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
