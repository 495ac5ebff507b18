/*
 * Shows one stored notice. It reads the current user's row for noticeId from NoticeDB, marks it as
 * read, sets the header title from its accept_names and loads its content field as a URL into a
 * WebView. The WebView runs JavaScript, and page alert and confirm calls are answered by native
 * dialogs that settle the pending JsResult. noticeId comes from the "id" extra or from restored
 * instance state before loadNotice runs in onCreate.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.db.NoticeDB;

public class NewsNoticeDetailActivity extends BaseActivity {


    /**
     * Must hold a value before loadNotice runs, because the query and the mark-read update both
     * use it as their key.
     */
    long noticeId;

    WebView webView;

    ProgressBar loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_notice_detail);

        ButterKnife.inject(this);

        // Views are bound and saved state restored before loadNotice, so it sees the WebView and a
        // restored noticeId.
        injectState(savedInstanceState);

        loadNotice();
    }

    private void injectState(Bundle outState) {
        InstanceStateHelper.restoreInstanceState(this, outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadNotice() {
        List list = NoticeDB.queryNewsById(this, noticeId, AppConfig.getInstance(this).getUserName());

        // The notice is marked as read as soon as the screen opens, before its page has loaded.
        NoticeDB.UpdateNewsByRead(this, noticeId, AppConfig.getInstance(this).getUserName());

        HeaderView headerView = new HeaderView(this);
        // The first row of the query supplies both the header title and, below, the URL that is
        // loaded.
        headerView.setTitle(((NoticeDB) list.get(0)).accept_names);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false); // 禁止访问文件
        webView.getSettings().setSavePassword(false); // 不保存密码
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT <= 17) { // 4.2 => 17, 4.3 => 18 漏洞
		    webView.removeJavascriptInterface("searchBoxJavaBridge_");
	        webView.removeJavascriptInterface("accessibility");
	        webView.removeJavascriptInterface("accessibilityTraversal");
	    }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(NewsNoticeDetailActivity.this);
                builder.setMessage(message)
                        .setPositiveButton(R.string.word_alert_dialog_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                Dialog alertDialog = new AlertDialog.Builder(
                        NewsNoticeDetailActivity.this)
                        .setTitle("对话框").setMessage(message).setIcon(R.drawable.app_icon)
                        .setPositiveButton(R.string.word_alert_dialog_ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setNegativeButton(R.string.word_alert_dialog_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        }).create();

                // A touch outside the dialog does not dismiss it, so the user has to pick one of
                // the two buttons.
                alertDialog.setCanceledOnTouchOutside(false);

                alertDialog.show();
                return true;
            }
        });

        // The URL is logged only when AppConfig.enabled is set.
        if (AppConfig.enabled)
            Log.i("NewsNoticeDetailActivity", "url: " + ((NoticeDB) list.get(0)).content);
        webView.loadUrl(((NoticeDB) list.get(0)).content);
    }

}
