// Stand-in for HttpClient of the com.yaming.httpclient library (not available): posts API
// requests to the server root set by the system property doctor.server.url (default
// http://127.0.0.1:8787) and reads the JSON reply.
package com.yaming.httpclient.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.yaming.httpclient.FileCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Builds a User-Agent from the package name, version name, Android release and device model. Each
 * request's fields go to <root>/api, with the root read from the doctor.server.url system property
 * minus trailing slashes. Fields are sent as a URL-encoded form when files is null, otherwise as
 * chunked multipart with parts file, file1 and so on, reporting progress after each buffer. post
 * retries once after a SocketException. A reply that is not JSON becomes an IOException naming the
 * status unless the status is 200. The Client-Id header is sent only after a(String) has set it.
 */
public class HttpClient {

    private static final String TAG = "HttpClient";

    private final String userAgent;

    private String clientId;

    public HttpClient(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (Exception e) {
            // no version known
        }
        userAgent = context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + ")";
    }

    /** The user agent sent with every request. */
    public String a() {
        return userAgent;
    }

    /** The push client id of this device, sent with every request as the Client-Id header. */
    public void a(String clientId) {
        this.clientId = clientId;
    }

    /** The server root, from the system property doctor.server.url. */
    public static String getServerUrl() {
        String url = System.getProperty("doctor.server.url", "http://127.0.0.1:8787");
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Posts the fields (and the files, as multipart/form-data, when files is not null) to
     * &lt;root&gt;/api and returns the reply object.
     */
    public JSONObject post(Map<String, Object> fields, List<File> files, FileCallBack fileCallBack)
            throws IOException, JSONException {
        try {
            return send(fields, files, fileCallBack);
        } catch (SocketException e) {
            // the connection was reset before a reply came: the library tries once more
            Log.w(TAG, "retrying after " + e);
            return send(fields, files, fileCallBack);
        }
    }

    private JSONObject send(Map<String, Object> fields, List<File> files, FileCallBack fileCallBack)
            throws IOException, JSONException {
        URL url = new URL(getServerUrl() + "/api");
        if (HttpConstants.DEBUG) {
            Log.d(TAG, "POST " + url + " " + fields + (files == null ? "" : " files " + files));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", userAgent);
            if (clientId != null) {
                connection.setRequestProperty("Client-Id", clientId);
            }
            if (files == null) {
                writeForm(connection, fields);
            } else {
                writeMultipart(connection, fields, files, fileCallBack);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in == null ? "" : read(in);
            if (HttpConstants.DEBUG) {
                Log.d(TAG, status + " " + body);
            }
            try {
                return new JSONObject(body);
            } catch (JSONException e) {
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + status);
                }
                throw e;
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void writeForm(HttpURLConnection connection, Map<String, Object> fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        byte[] bytes = body.toString().getBytes("UTF-8");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        connection.setFixedLengthStreamingMode(bytes.length);
        OutputStream out = connection.getOutputStream();
        out.write(bytes);
        out.close();
    }

    private static void writeMultipart(HttpURLConnection connection, Map<String, Object> fields, List<File> files,
                                       FileCallBack fileCallBack) throws IOException {
        String boundary = "----" + Long.toHexString(System.nanoTime());
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setChunkedStreamingMode(8192);
        OutputStream out = connection.getOutputStream();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                    + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes("UTF-8"));
            out.write(String.valueOf(field.getValue()).getBytes("UTF-8"));
            out.write("\r\n".getBytes("UTF-8"));
        }
        long count = 0;
        for (File file : files) {
            count += file.length();
        }
        long current = 0;
        byte[] buffer = new byte[8192];
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file" + (i == 0 ? "" : String.valueOf(i))
                    + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                    + (type == null ? "application/octet-stream" : type) + "\r\n\r\n").getBytes("UTF-8"));
            InputStream in = new FileInputStream(file);
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    if (fileCallBack != null) {
                        fileCallBack.onProgress((int) count, (int) current);
                        fileCallBack.setProgress(count == 0 ? 100 : (int) (current * 100 / count));
                    }
                }
            } finally {
                in.close();
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        out.close();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
