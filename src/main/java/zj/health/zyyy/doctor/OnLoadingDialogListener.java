package zj.health.zyyy.doctor;

import android.os.Message;

/**
 * A screen that shows the progress and the result of a request.
 */
public interface OnLoadingDialogListener<T> {

    /**
     * The request started.
     */
    void showLoading();

    /**
     * The request finished: msg.what is 200 on success, else the error code.
     */
    void onError(Message msg);

    /**
     * The result of a successful request.
     */
    void onSuccess(T result);
}
