package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * One value of a health indicator series.
 */
public class ListItemFigureInfo {
	public String label;
	public String value;

	public ListItemFigureInfo(JSONObject json) {
		label = json.optString("label");
		value = json.optString("value");
	}
}
