/*
 * Stand-in for the com.bonree.agent APM agent, which no public repository serves: the WebView
 * hooks. The client is set on the view as the app expects; page timing is not collected.
 */
package com.bonree.agent.android.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewInstrumentation {

    private WebViewInstrumentation() {
    }

    public static void setsetWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void webViewPageFinished(Class<?> owner, WebView webView) {
    }
}
