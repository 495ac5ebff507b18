/*
 * Builds a paged HTTP request whose JSON response is parsed into an ArrayList and passed to the
 * target's onSuccess; the list fragments append that list to their items. Callers chain api,
 * param, setListParser and, optionally, enablePaging. refresh then starts either a first-page
 * request or a plain request, loadMore calls request() again, and hasMore reports what the
 * underlying page request tracks.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.util.ParseUtil;

public class RequestPagerBuilder extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Created in a field initializer, which runs after super(activity, tag), so the inherited
     * activity is already set.
     */
    private AppHttpPageRequest request = new AppHttpPageRequest(activity, this);

    private RequestPagerParse parser;

    /**
     * Off by default, so refresh sends request() until enablePaging is called.
     */
    private boolean paging = false;

    private int startIndex = 0;

    private int maxIndex = -1;

    @Override
    public Object parseResponse(JSONObject json) {
        // Parsing goes through parseList, so a missing parser throws NullPointerException before
        // any result is delivered.
        return parseList(json);
    }

    @Override
    public void onSuccess(Object result) {
        // The parsed value must be an ArrayList; otherwise the cast fails.
        deliverList((ArrayList) result);
    }

    /**
     * 包装分页Http请求.
     *
     * @param activity 界面.
     * @param tag      界面数据.
     */
    public RequestPagerBuilder(Activity activity, Object tag) {
        super(activity, tag);
    }

    /**
     * 设置请求Api.
     *
     * @param api 请求的Api.
     * @return RequestPagerBuilder
     */
    public RequestPagerBuilder api(String api) {
        if (api == null) {
            throw new NullPointerException("api");
        }
        request.setApiName(api);
        return this;
    }

    /**
     * 添加请求参数.
     *
     * @param key   key.
     * @param value value.
     * @return RequestPagerBuilder.
     */
    public RequestPagerBuilder param(String key, Object value) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        request.add(key, value);
        return this;
    }

    /**
     * Replaces any earlier parser. The new parser reads the array stored under key and passes it,
     * together with the item class, to ParseUtil.parseList.
     */
    public RequestPagerBuilder setListParser(String key, Class<?> item) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        parser = new ListParse(key, item);

        return this;
    }

    /**
     * 开启分页参数设置.
     */
    public RequestPagerBuilder enablePaging() {
        paging = true;
        return this;
    }

    public void deliverList(ArrayList result) {
        // The target must implement OnLoadingDialogListener, or this cast throws
        // ClassCastException.
        OnLoadingDialogListener listener = (OnLoadingDialogListener) getTarget();
        listener.onSuccess(result);
    }

    public ArrayList parseList(JSONObject json) {
        if (parser == null) {
            throw new NullPointerException("parse");
        }

        return parser.parse(json);
    }

    @Override
    public void refresh() {
        // refresh picks paged or unpaged from enablePaging, while loadMore always calls request.
        if (paging) {
            request.requestFirstPage();
        } else {
            request.request();
        }
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        // Delegates to the page request, so the answer reflects whatever paging state that request
        // keeps.
        return request.hasMore();
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public int getPageLimit() {
        return maxIndex;
    }

    public static interface RequestPagerParse {
        ArrayList parse(JSONObject json);
    }

    static class ListParse implements RequestPagerParse {
        private String key;
        private Class<?> item;

        public ListParse(String key, Class<?> item) {
            this.key = key;
            this.item = item;
        }

        @Override
        public ArrayList parse(JSONObject json) {
            // optJSONArray returns null when the key is absent or its value is not an array, and
            // that null is passed on to ParseUtil.parseList.
            return ParseUtil.parseList(null, json.optJSONArray(key), item);
        }
    }
}
