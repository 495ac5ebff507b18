/*
 * Builds dialogs for the app: a loading dialog with a message resource, and alert dialogs that
 * share the confirm title and differ in message and buttons. Each method only builds the dialog,
 * and the caller shows it. In the fixed-message confirmations the cancel button just closes the
 * dialog and only the positive button reaches the listener. The message and action dialogs send
 * both buttons to the same listener, which tells them apart by its which argument.
 */
package zj.health.zyyy.doctor.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.widget.LoadingDialog;

public final class DialogHelper {
	
	/**
	 * Uses the default running message.
	 */
	public static Dialog createLoadingDialog(Context context) {
		return createLoadingDialog(context, R.string.action_running);
	}
	
	public static Dialog createLoadingDialog(Context context, int message) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setMessage(message);
		return dialog;
	}
	
	public static Dialog createConfirmDialog(Context context, DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.page_confirm);
		builder.setMessage(R.string.page_check_to_next);
		// A null listener means cancel only dismisses the dialog.
		builder.setNegativeButton(R.string.action_cancel, null);
		builder.setPositiveButton(R.string.action_confirm, listener);
		return builder.create();
	}
	
	public static Dialog createAlertDialog(Context context, DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.page_confirm);
		builder.setMessage(R.string.page_modify_check_to_next);
		builder.setNegativeButton(R.string.action_cancel, null);
		builder.setPositiveButton(R.string.action_confirm, listener);
		return builder.create();
	}

	public static Dialog createWarningDialog(Context context, DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.page_confirm);
		builder.setMessage(R.string.consult_warning);
		builder.setNegativeButton(R.string.action_cancel, null);
		builder.setPositiveButton(R.string.action_confirm, listener);
		return builder.create();
	}
	
	public static Dialog createMessageDialog(Context context, String msg,
			DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.page_confirm);
		builder.setMessage(msg);
		// Both buttons call the listener, so it must check whether which is BUTTON_POSITIVE or
		// BUTTON_NEGATIVE.
		builder.setNegativeButton(R.string.action_cancel, listener);
		builder.setPositiveButton(R.string.action_confirm, listener);
		return builder.create();
	}
	
	public static Dialog createCancelableMessageDialog(Context context,
			String msg, DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.page_confirm);
		builder.setMessage(msg);
		builder.setNegativeButton(R.string.action_cancel, listener);
		// Same as createMessageDialog, except the positive button reads accept instead of confirm.
		builder.setPositiveButton(R.string.action_accept, listener);
		return builder.create();
	}
	
	/**
	 * Has a title but no message; abort and sync both go to the listener.
	 */
	public static Dialog createActionDialog(Context context, DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.page_confirm);
		builder.setNegativeButton(R.string.action_abort, listener);
		builder.setPositiveButton(R.string.title_sync_data, listener);
		return builder.create();		
	}
}
