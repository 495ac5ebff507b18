/*
 * Shared date formats plus helpers that format a Date or reformat a date-time string. Each
 * formatter is a single static SimpleDateFormat that keeps internal state, so calls should not
 * overlap across threads.
 */
package zj.health.zyyy.doctor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public static final SimpleDateFormat dateMinuteSecondFormat = new SimpleDateFormat("yyyy-MM-dd mm:ss", Locale.getDefault());
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	public static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	public static final SimpleDateFormat chineseMonthDayTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
	// 带年月日的时间格式。如：2012-01-01 16:13
	public final static SimpleDateFormat dateHourMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
	
	/**
	 * Gives the current date as yyyy-MM-dd using the China locale.
	 */
	public static String today() {
		return chineseDateFormat.format(new Date());
	}
	
	public static String format(Date date, SimpleDateFormat formater) {
		return formater.format(date);
	}
	
	public static String formatDate(Date date) {
		return format(date, dateFormat);
	}
	
	/**
	 * 再转换的时间格式 日期传进来 2012-08-09 14:34 转换成08月09日 14:34
	 */
	public static String toMonthDayTime(String date) throws ParseException{
		// Parsing follows yyyy-MM-dd HH:mm and throws ParseException when the start of the text
		// does not match. Text after the minutes, such as seconds, is ignored.
		return chineseMonthDayTimeFormat.format(dateHourMinuteFormat.parse(date));
	}

}
