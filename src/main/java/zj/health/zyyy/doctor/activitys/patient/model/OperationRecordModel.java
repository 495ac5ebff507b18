/*
 * Maps a check application detail onto strings. fee and payStatus stay exactly as the reply sends
 * them, so nothing here formats or compares them, and missing keys give empty strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * Detail of a check application with its payment.
 */
public class OperationRecordModel {
	public String payStatus;
	public String checkName;
	public String fee;
	public String createTime;
	public String detail;

	public OperationRecordModel(JSONObject json) {
		payStatus = json.optString("pay_status");
		checkName = json.optString("check_name");
		fee = json.optString("fee");
		createTime = json.optString("create_time");
		detail = json.optString("detail");
	}
}
