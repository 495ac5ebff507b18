/*
 * FragmentActivity base with the same loading-dialog handling as the fragment version. The dialog
 * is built once in onCreate from getDialogStyle. showLoading dismisses a visible dialog and then
 * shows it, and onError dismisses it. Exceptions from the dialog are not caught here.
 */
package zj.health.zyyy.doctor.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public abstract class BaseLoadingFragmentActivity extends BaseFragmentActivity implements OnLoadingDialogListener {

    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog exists only once this call has run, so showLoading before onCreate finds it
        // null and does nothing.
        createDialog();
    }

    private void createDialog() {
        final int dialogStyle = getDialogStyle();
        if (dialogStyle == 0) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        } else {
            loadingDialog = DialogHelper.createLoadingDialog(this, dialogStyle);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onError(Message msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public int getDialogStyle() {
        return 0;
    }

}
