/*
 * Stand-in for the com.yaming.updata update checker, which no public repository serves. It asks
 * the server's update address (<doctor.server.url>/update) for the update JSON, gives the text to
 * the ParseInfoListener, which hands back the parsed values, and then offers the update when the
 * server's edition is newer than the app's version name. is_update "1" (or "true") marks a
 * required update: declining it calls the OnExitListener.
 */
package com.yaming.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdataManager {

    public interface ParseInfoListener {
        /**
         * Called off the UI thread with the server's reply, or null when the check failed.
         */
        void a(UpdataManager manager, String updateInfoData);
    }

    public interface OnExitListener {
        void a();
    }

    private final Activity activity;
    private ParseInfoListener parseInfoListener;
    private OnExitListener onExitListener;

    private String edition;
    private String link;
    private String content;
    private String isUpdate;

    private UpdataManager(Activity activity) {
        this.activity = activity;
    }

    public static UpdataManager a(Activity activity) {
        return new UpdataManager(activity);
    }

    public void a(ParseInfoListener listener) {
        this.parseInfoListener = listener;
    }

    public void a(OnExitListener listener) {
        this.onExitListener = listener;
    }

    public void a(String edition) {
        this.edition = edition;
    }

    public void b(String link) {
        this.link = link;
    }

    public void c(String content) {
        this.content = content;
    }

    public void d(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Starts the check. With showDialog the user also hears when there is nothing new or the
     * check failed.
     */
    public void a(final boolean showDialog) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String reply = fetch();
                if (parseInfoListener != null) {
                    parseInfoListener.a(UpdataManager.this, reply);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        offer(reply != null, showDialog);
                    }
                });
            }
        }).start();
    }

    private static String updateUrl() {
        String root = System.getProperty("doctor.server.url", "http://127.0.0.1:8787");
        while (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        return root + "/update";
    }

    private static String fetch() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(updateUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void offer(boolean answered, boolean showDialog) {
        if (activity.isFinishing()) {
            return;
        }
        if (!answered) {
            if (showDialog) {
                Toast.makeText(activity, "检查更新失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (TextUtils.isEmpty(edition) || !isNewer(edition, currentVersion())) {
            if (showDialog) {
                Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final boolean required = "1".equals(isUpdate) || "true".equalsIgnoreCase(isUpdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + edition)
                .setMessage(content)
                .setCancelable(!required)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(link)) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        }
                        if (required) {
                            exit();
                        }
                    }
                })
                .setNegativeButton(required ? "退出" : "以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (required) {
                            exit();
                        }
                    }
                });
        builder.show();
    }

    private void exit() {
        if (onExitListener != null) {
            onExitListener.a();
        }
    }

    private String currentVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares dotted version names part by part as numbers (a missing part counts as 0).
     */
    static boolean isNewer(String remote, String local) {
        if (local == null) {
            return true;
        }
        String[] r = remote.split("\\D+");
        String[] l = local.split("\\D+");
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            long rv = part(r, i);
            long lv = part(l, i);
            if (rv != lv) {
                return rv > lv;
            }
        }
        return false;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length || parts[i].length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(parts[i]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
