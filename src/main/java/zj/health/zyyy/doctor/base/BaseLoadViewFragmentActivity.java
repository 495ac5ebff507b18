/*
 * Activity base that switches between a loading view and a content view in its own layout instead
 * of using a dialog. showLoading looks up both views by the ids the subclass supplies and throws
 * if either is missing. onError calls setGone with true on the loading view, and with false on the
 * content view only for a 200 status.
 */
package zj.health.zyyy.doctor.base;

import android.os.Message;
import android.view.View;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 基于id显示或隐藏加载页面以及内容界面的activity基类
 */
public abstract class BaseLoadViewFragmentActivity<T> extends BaseFragmentActivity implements OnLoadingDialogListener<T> {

    protected View loadView, contentView;

    @Override
    public void showLoading() {
        // 防止意外没有调用findViewById方法
        if (loadView == null) {
            // The lookup happens on first use, so subclasses need not assign the fields
            // themselves, but setContentView must have run before the first showLoading.
            loadView = findViewById(getContentResId());
        }
        if (contentView == null) {
            contentView = findViewById(getLoadResId());
        }
        if (loadView == null || contentView == null) {
            throw new RuntimeException(
                    "loadView or contentView is null, you need suport contentResId or loadResId");
        }
        ViewUtils.setGone(loadView, false);
        ViewUtils.setGone(contentView, true);
    }

    @Override
    public void onError(Message msg) {
        ViewUtils.setGone(loadView, true);
        // For any other what value, such as 500, only the loading view changes and the content
        // view stays as showLoading left it.
        if (msg.what == 200) {
            ViewUtils.setGone(contentView, false);
        }
    }

    protected abstract int getContentResId();

    protected abstract int getLoadResId();
}
