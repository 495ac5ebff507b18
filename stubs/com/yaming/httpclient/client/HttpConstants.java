// Stand-in for HttpConstants of the com.yaming.httpclient library (not available).
package com.yaming.httpclient.client;

public class HttpConstants {

    /** When true the client logs every request and reply. */
    public static boolean DEBUG = false;
}
