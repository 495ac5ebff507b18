package zj.health.zyyy.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
	private TextView messageView;
	private int messageResId;

	public LoadingDialog(final Context context) {
		super(context, 2131165217);

		setCanceledOnTouchOutside(false);
	}

	/**
	 * The message is applied only in onCreate, so set it before the dialog is first shown.
	 */
	public void setMessage(final int resId) {
		this.messageResId = resId;
	}

	@Override protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903302);
		messageView = (TextView) findViewById(2131428034);
		messageView.setText(messageResId);
	}
}
