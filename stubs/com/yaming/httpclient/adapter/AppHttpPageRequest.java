// Stand-in for AppHttpPageRequest of the com.yaming.httpclient library (not available): a
// request that also sends page (from 1) and page_size, and reads total_page from the reply.
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.content.Context;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class AppHttpPageRequest extends AppHttpRequest {

    private int pageSize = 20;

    /** The page of the last request sent; 0 before the first. */
    private int page;

    private int previousPage;

    private int totalPage;

    private ListPagerRequestListener listener;

    public AppHttpPageRequest(Activity activity, RequestCallback callback) {
        super(activity, activity, callback);
    }

    protected AppHttpPageRequest(Context context, Activity activity, RequestCallback callback) {
        super(context, activity, callback);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** The page of the last request sent (1 is the first page). */
    public int getPage() {
        return page;
    }

    /** True while the last reply says more pages follow the last page requested. */
    public boolean hasMore() {
        return page < totalPage;
    }

    public void setListener(ListPagerRequestListener listener) {
        this.listener = listener;
    }

    /** Sends the first page. */
    public void requestFirstPage() {
        totalPage = 0;
        sendPage(1);
    }

    /** Sends the next page while there are more, else the first page again. */
    @Override
    public void request() {
        sendPage(hasMore() ? page + 1 : 1);
    }

    private void sendPage(int pageNo) {
        previousPage = page;
        page = pageNo;
        Map<String, Object> paging = new LinkedHashMap<String, Object>();
        paging.put("page", pageNo);
        paging.put("page_size", pageSize);
        send(paging);
    }

    @Override
    protected void onReply(JSONObject reply) {
        totalPage = reply.optInt("total_page", 0);
    }

    @Override
    protected void onFailed() {
        page = previousPage;
    }
}
