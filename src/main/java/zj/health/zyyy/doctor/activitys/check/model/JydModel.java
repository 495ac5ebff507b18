/*
 * Holds one lab test report read from a JSON object with optLong and optString, so absent keys
 * become 0 or empty strings instead of errors. items is left null here and is filled in by the
 * caller after parsing.
 */
package zj.health.zyyy.doctor.activitys.check.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class JydModel implements Serializable {
	public Long testNo;
	public String specimenType;
	public String specimenName;
	public String requestTime; // 申请时间
	public String receiveTime; // 收取时间
	public String collectTime; // 采集时间
	public List items;

	public JydModel(JSONObject item) {
		testNo = item.optLong("test_no");
		specimenType = item.optString("spcm");
		specimenName = item.optString("specimn");
		requestTime = item.optString("request_time");
		receiveTime = item.optString("revice_time");
		collectTime = item.optString("collect_time");
	}
}
