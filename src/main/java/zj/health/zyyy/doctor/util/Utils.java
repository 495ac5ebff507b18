/*
 * Small helpers for screen metrics, number parsing and formatting, and for opening the dialer, SMS
 * or contact insertion from a phone number. The phone helpers treat an empty number or the no-data
 * placeholder text as missing and show a tip toast instead of acting.
 */
package zj.health.zyyy.doctor.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Contacts;
import android.text.TextUtils;

import java.text.DecimalFormat;

import zj.health.zyyy.doctor.R;

public final class Utils {

	/**
	 * Two and three fixed decimals: 3.14159 formats as 3.14 and 3.142, and 0.5 formats as 0.50 and
	 * 0.500.
	 */
	public final static DecimalFormat twoDecimalFormat = new DecimalFormat("#0.00"); 
	public final static DecimalFormat threeDecimalFormat = new DecimalFormat("#0.000"); 
	
	public static int getScreenWidth(Context ctx) {
		return ctx.getResources().getDisplayMetrics().widthPixels;
	}
	
	public static float getScreenDensity(Context ctx) {
		return ctx.getResources().getDisplayMetrics().density;
	}
	
	public static int dpToPx(Context ctx, float dpValue) {
		// Adding 0.5 rounds to the nearest pixel: density 1.5 and 7 dp give 10.5 + 0.5 = 11.0, so
		// 11 px.
		return (int) (getScreenDensity(ctx) * dpValue + 0.5);
	}
	
	public static double parseDoubleOrZero(String doubleText) {
		double parsed = 0.0f;
		// Null, empty or non-numeric text all end in the catch and return 0.0.
		try {
			parsed = Double.parseDouble(doubleText);
		} catch (Exception e) {
			// ignored
		}
		return parsed;
	}
	
	public static String formatPrice(double count) {
		return twoDecimalFormat.format(count);
	}
	
	public static String formatPriceThreeDecimals(double count) {
		return threeDecimalFormat.format(count);
	}
	
	public static void dial(Context context, String tel) {
		if ((TextUtils.isEmpty(tel) || tel.equals("暂无数据"))) {
			Toaster.show(context, R.string.page_reservation_tips2);
		} else {
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ tel));
			context.startActivity(intent);
		}
	}

	public static void addContact(Context context, String name, String number) {

		if ((TextUtils.isEmpty(number) || number.equals("暂无数据"))) {
			Toaster.show(context, R.string.phone_null_tip);
		} else {
			try {
				// 通过旧版 Contacts.People 接口插入联系人，再在其 phones 子目录下添加号码
				ContentValues values = new ContentValues();
				values.put("name", name);
				// The insert returns the new person's URI, and its phones subpath is where the
				// number row goes. Any failure here ends in the catch with the error toast.
				Uri phonesUri = Uri.withAppendedPath(
						context.getContentResolver().insert(Contacts.People.CONTENT_URI, values),
						"phones");
				// Cleared so the name is not sent again with the phone row.
				values.clear();

				// 电话类型：手机
				values.put("type", 2);
				values.put("number", number);
				context.getContentResolver().insert(phonesUri, values);

				Toaster.show(context, R.string.phone_contract_add_sucess);
			} catch (Exception e) {
				e.printStackTrace();
				Toaster.show(context, R.string.phone_contract_add_error);
			}
		}

	}
	
	public static void sendSms(Context context, String tel, String body) {
		if (TextUtils.isEmpty(tel) || tel.equals("暂无数据")) {
			Toaster.show(context, R.string.sms_null_tip);
		} else {
			Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri
					.parse("smsto:" + tel));
			// sms_body prefills the message text in the messaging app.
			sendIntent.putExtra("sms_body", body);
			context.startActivity(sendIntent);
		}
	}	
	
}
