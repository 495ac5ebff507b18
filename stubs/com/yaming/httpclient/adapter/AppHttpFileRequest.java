// Stand-in for AppHttpFileRequest of the com.yaming.httpclient library (not available): a
// request sent as multipart/form-data with its files as the parts file, file1, file2 ...
package com.yaming.httpclient.adapter;

import android.app.Activity;

import com.yaming.httpclient.FileCallBack;
import com.yaming.httpclient.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppHttpFileRequest extends AppHttpRequest {

    private final List<File> files = new ArrayList<File>();

    private FileCallBack fileCallBack;

    public AppHttpFileRequest(Activity activity, RequestCallback callback) {
        super(activity, callback);
    }

    public void addFile(File file) {
        files.add(file);
    }

    public void clearFiles() {
        files.clear();
    }

    public void setFileCallBack(FileCallBack fileCallBack) {
        this.fileCallBack = fileCallBack;
    }

    @Override
    protected List<File> files() {
        return new ArrayList<File>(files);
    }

    @Override
    protected FileCallBack fileCallBack() {
        return fileCallBack;
    }
}
