/*
 * Maps one check record item from a JSON object, keeping value as text beside its separate unit
 * and type strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * One item of a check record.
 */
public class ListItemCheckHistoryDetailItem {
	public String name;
	public String type;
	public String value;
	public String unit;

	public ListItemCheckHistoryDetailItem(JSONObject json) {
		name = json.optString("name");
		type = json.optString("type");
		value = json.optString("value");
		unit = json.optString("unit");
	}
}
