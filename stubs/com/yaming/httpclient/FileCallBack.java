// Stand-in for the FileCallBack interface of the com.yaming.httpclient library (not available):
// upload progress of a file request.
package com.yaming.httpclient;

public interface FileCallBack {

    /** count = total bytes of the files, current = bytes written so far. */
    void onProgress(int count, int current);

    /** progress in percent (0..100). */
    void setProgress(int progress);
}
