/*
 * Activity base that shows a modal loading dialog while work runs, creating it once in onCreate
 * with the style from getDialogStyle. showLoading redisplays the dialog and onError dismisses it.
 * Both methods catch and drop any exception the dialog throws.
 */
package zj.health.zyyy.doctor.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside super.onCreate, before a subclass's onCreate body continues past its own
        // super call, so an overriding getDialogStyle cannot rely on fields that body sets.
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        final int dialogStyle = getDialogStyle();
        // Zero selects DialogHelper's default dialog; any other value is passed on as the style.
        if (dialogStyle == 0) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        } else {
            loadingDialog = DialogHelper.createLoadingDialog(this, dialogStyle);
        }
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog != null) {
                // A call made while the dialog is already visible dismisses it and shows it again.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog.show();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onError(Message msg) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public int getDialogStyle() {
        return 0;
    }

}
