/*
 * One row of the report list, read from a JSON object with optString so missing keys give empty
 * strings; value gets the same "spcm" content as specimenType.
 */
package zj.health.zyyy.doctor.activitys.check.model;

import org.json.JSONObject;

public class ListItemCheckJydModel {
	public String testNo;
	public String specimenType;
	public String reportName;
	public String specimenName;
	public String requestTime; // 申请时间
	public String value;

	public ListItemCheckJydModel(JSONObject item) {
		testNo = item.optString("test_no");
		specimenType = item.optString("spcm");
		reportName = item.optString("name");
		specimenName = item.optString("specimn");
		requestTime = item.optString("request_time");
		value = item.optString("spcm");
	}
}
