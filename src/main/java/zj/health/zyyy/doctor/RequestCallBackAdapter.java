package zj.health.zyyy.doctor;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONObject;

/**
 * Base of the request tasks: the http request calls it back. parseResponse runs on the request
 * thread, the other members on the main thread. The default start and finish hooks forward to the
 * target when it is an OnLoadingDialogListener.
 */
public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

    protected Activity activity;

    protected Object target;

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.activity = activity;
        this.target = target;
    }

    /**
     * For tasks without a screen (services); activity stays null.
     */
    public RequestCallBackAdapter(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public abstract T parseResponse(JSONObject json);

    @Override
    public abstract void onSuccess(T result);

    @Override
    public void onStart() {
        if (target instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) target).showLoading();
        }
    }

    /**
     * Called after every request; msg.what is 200 on success.
     */
    @Override
    public void hideProgress(Message msg) {
        if (target instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) target).onError(msg);
        }
    }

    public int getStartIndex() {
        return 0;
    }

    public int getPageLimit() {
        return -1;
    }
}
