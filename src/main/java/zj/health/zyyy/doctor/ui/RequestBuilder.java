/*
 * Builds a single non-paged HTTP request by chaining api, param and setParser, and runs it when
 * refresh is called. The supplied RequestParse turns the response JSON into a result. onSuccess
 * hands that result to the target, which must implement OnLoadingDialogListener; the list
 * fragments then append it through addItems.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.RequestCallBackAdapter;

/**
 * Single-request listener. refresh runs the request; loadMore does nothing; hasMore is always
 * false.
 */
public class RequestBuilder extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Field initializers run after the super constructor returns, so the activity given to super
     * is already in place when the request is created.
     */
    private AppHttpRequest request = new AppHttpRequest(activity, this);

    private RequestParse parser;

    private int startIndex = 0;

    private int maxIndex = -1;

    public RequestBuilder(Activity activity, Object tag) {
        super(activity, tag);
    }

    public RequestBuilder api(String api) {
        if (api == null) {
            throw new NullPointerException("api");
        }
        request.setApiName(api);
        return this;
    }

    public RequestBuilder param(String key, Object value) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        request.add(key, value);
        return this;
    }

    public RequestBuilder setParser(RequestParse parser) {
        this.parser = parser;
        return this;
    }

    @Override
    public void onSuccess(Object result) {
        // The target must implement OnLoadingDialogListener, or this cast throws
        // ClassCastException.
        OnLoadingDialogListener listener = (OnLoadingDialogListener) getTarget();
        listener.onSuccess(result);
    }

    @Override
    public Object parseResponse(JSONObject json) {
        // A request run without setParser fails here with NullPointerException.
        if (parser == null) {
            throw new NullPointerException("parse");
        }

        return parser.parse(json);
    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public int getPageLimit() {
        // Always reports -1, and getStartIndex always reports 0, because neither field is written
        // anywhere else in this class.
        return maxIndex;
    }

    public interface RequestParse {
        Object parse(JSONObject json);
    }
}
