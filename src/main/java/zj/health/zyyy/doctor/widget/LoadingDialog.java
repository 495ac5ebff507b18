/*
 * Loading dialog that ignores outside touches and shows one message taken from a string resource.
 */
package zj.health.zyyy.doctor.widget;

import zj.health.zyyy.doctor.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
	private TextView messageView;
	private int messageResId;

	public LoadingDialog(final Context context) {
		super(context, R.style.LoadingDialogStyle);

		setCanceledOnTouchOutside(false);
	}

	/**
	 * The id is read only in onCreate, so set it before the dialog is first shown; later calls
	 * leave the text unchanged.
	 */
	public void setMessage(final int resId) {
		this.messageResId = resId;
	}

	@Override protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_loading);
		messageView = (TextView) findViewById(R.id.message_view);
		messageView.setText(messageResId);
	}
}
