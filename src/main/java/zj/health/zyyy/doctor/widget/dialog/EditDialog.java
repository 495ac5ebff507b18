/*
 * Dialog, 90% of the screen wide, that asks for text or shows a message and reports the result to
 * an OnDialogEditListener. The constructor inflates one of two layouts by DialogType and binds its
 * views with ButterKnife, so the setters work before the dialog is shown. onConfirm checks the
 * input for emptiness, then runs the listener's validate, and only calls onEdited and dismisses
 * once both pass. showMessage switches to a message mode where confirm reports null.
 */
package zj.health.zyyy.doctor.widget.dialog;

import zj.health.zyyy.doctor.R;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class EditDialog extends Dialog {
	public static interface OnDialogEditListener {
		public void onEdited(EditDialog dialog, String text);

		public boolean validate(String text);
	}

	public static enum DialogType {
		Type1,
		Type2
	}

	TextView titleView;
	TextView messageView;
	EditText inputView;
	Button submitButton;
	Button cancelButton;

	private DialogType dialogType = DialogType.Type1;
	private OnDialogEditListener listener;

	private int emptyInputMessageResId;
	private int errorMessageResId;

	public EditDialog(final Context context) {
		this(context, DialogType.Type1);
	}

	public EditDialog(final Context context, final DialogType dialogType) {
		super(context, R.style.EditDialogStyle);
		setCanceledOnTouchOutside(false);

		this.dialogType = dialogType;

		View v = null;
		// Type1 uses dialog_edit; any other type uses dialog_edit_message.
		if (dialogType == DialogType.Type1) {
			v = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
		}
		else {
			v = LayoutInflater.from(context).inflate(R.layout.dialog_edit_message, null);
		}
		ButterKnife.inject(this, v);

		// For example, a 1080px-wide display gives a 972px dialog.
		final int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);

		setContentView(v);
		getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);

	}

	public void configureMultiLine() {
		inputView.setMinLines(4);
		inputView.setMaxLines(6);
		inputView.setGravity(Gravity.TOP);
	}

	@Override public void setTitle(final int resId) {
		titleView.setText(resId);
	}

	@Override public void setTitle(final CharSequence title) {
		titleView.setText(title);
	}

	public void setErrorMessageResId(final int errorMessageResId) {
		this.errorMessageResId = errorMessageResId;
	}

	public void setEmptyInputMessageResId(final int emptyInputMessageResId) {
		this.emptyInputMessageResId = emptyInputMessageResId;
	}

	public void setInputText(final String text) {
		inputView.setText(text);
	}

	public void setInputHint(final int hint) {
		inputView.setHint(hint);
	}

	public void showMessage(final String message) {
		messageView.setText(message);
		ViewUtils.setGone(inputView, true);
		ViewUtils.setGone(messageView, false);
	}

	public void setOnDialogEditListener(final OnDialogEditListener listener) {
		this.listener = listener;
	}

	public void onConfirm() {
		// Message mode: showMessage has hidden the input, so there is no text to check.
		if (inputView.getVisibility() == View.GONE) {
			if (listener != null) {
				listener.onEdited(this, null);
			}

			dismiss();

			return;
		}

		// An empty input with no message resource set skips this check and goes to validate as an
		// empty string.
		if (TextUtils.isEmpty(inputView.getText()) && emptyInputMessageResId != 0) {
			Toaster.show(getContext(), emptyInputMessageResId);
		}
		else {
			if (listener != null) {
				if (!listener.validate(inputView.getText().toString())) {
					// A resource id of 0 means no toast; the dialog stays open either way.
					if (errorMessageResId != 0) {
						Toaster.show(getContext(), errorMessageResId);
					}

					return;
				}

				listener.onEdited(this, inputView.getText().toString());
			}

			// With no listener set, confirm just dismisses.
			dismiss();
		}
	}

	public void onCancel() {
		dismiss();
	}

}
