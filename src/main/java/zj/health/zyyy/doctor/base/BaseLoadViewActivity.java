package zj.health.zyyy.doctor.base;

import android.os.Message;
import android.view.View;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Activity that shows a loading view in place of its content while a request runs.
 */
public abstract class BaseLoadViewActivity extends BaseActivity implements OnLoadingDialogListener {

    protected View loadView, contentView;

    @Override
    public void showLoading() {
        if (loadView == null) {
            loadView = findViewById(getLayoutId());
        }
        if (contentView == null) {
            contentView = findViewById(getListViewId());
        }
        if (loadView == null || contentView == null) {
            throw new RuntimeException(
                    "loadView or contentView is null, you need suport layoutId or listViewId");
        }
        ViewUtils.setGone(loadView, false);
        ViewUtils.setGone(contentView, true);
    }

    /**
     * Hides the loading view; the content comes back only when the request succeeded.
     */
    @Override
    public void onError(Message msg) {
        ViewUtils.setGone(loadView, true);
        if (msg.what == 200) {
            ViewUtils.setGone(contentView, false);
        }
    }

    /**
     * Id of the loading view.
     */
    protected abstract int getLayoutId();

    /**
     * Id of the content (list) view.
     */
    protected abstract int getListViewId();
}
