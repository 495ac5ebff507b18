/*
 * Checks for a newer app version through UpdataManager, optionally behind a loading dialog. The
 * ParseInfoListener closes that dialog on the UI thread. When the reply JSON has return_code 0, it
 * hands edition, link, content and is_update back to the manager. The OnExitListener finishes the
 * calling activity and, from any screen but HomeActivity, restarts HomeActivity with the exit
 * extra so that it returns to login.
 */
package zj.health.zyyy.doctor.activitys;

import zj.health.zyyy.doctor.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.yaming.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.zyyy.doctor.util.DialogHelper;

public final class UpdateUitl {

	public static void checkUpdate(final Activity activity,
			final boolean showDialog) {
		final UpdataManager updata = UpdataManager.a(activity);

		final Dialog dialog = DialogHelper
				.createLoadingDialog(activity, R.string.update_checking);
		// The dialog is created in both cases but shown only when showDialog is true; the dismiss
		// below checks isShowing, so an unshown dialog is left alone.
		if (showDialog)
			if (!dialog.isShowing())
				dialog.show();
		updata.a(new UpdataManager.ParseInfoListener() {
			@Override
			public void a(UpdataManager updata, String updateInfoData) {
				// Posted through runOnUiThread so the dialog is touched from the main thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (dialog != null) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
						}
					}
				});
				if (updata != null && updateInfoData != null) {
					// 解析
					JSONObject jsonObject;
					try {
						jsonObject = new JSONObject(updateInfoData);// 查看该字符串是否是json格式
						// optInt yields 0 when return_code is absent or not numeric, so such a
						// reply is handled like success.
						if (jsonObject.optInt("return_code") == 0) {
							JSONObject jsonObjectReturnParams = jsonObject
									.optJSONObject("return_params");
							String update_edition = jsonObjectReturnParams
									.optString("edition");
							String update_link = jsonObjectReturnParams
									.optString("link");
							String update_content = jsonObjectReturnParams
									.optString("content");
							String update_is_update = jsonObjectReturnParams
									.optString("is_update");
							updata.a(update_edition);
							updata.b(update_link);
							updata.c(update_content);
							updata.d(update_is_update);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});

		updata.a(new UpdataManager.OnExitListener() {
			@Override
			public void a() {
				activity.finish();
				if (activity.getClass() != HomeActivity.class) {
					Intent intent = new Intent(activity, HomeActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("exit", true);
					activity.startActivity(intent);
				}
			}
		});
		updata.a(showDialog);
	}
}
