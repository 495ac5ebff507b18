/*
 * One result line of a report, filled from JSON with optString so absent keys read as empty
 * strings; remark is never taken from the JSON and always starts empty.
 */
package zj.health.zyyy.doctor.activitys.check.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemJydModel implements Serializable {
	public String itemName;
	public String unit;
	public String result;
	public String status;
	public String range;
	public String remark;

	public ListItemJydModel(JSONObject item) {
		itemName = item.optString("item_name");
		unit = item.optString("unit");
		result = item.optString("result");
		status = item.optString("statu");
		range = item.optString("range");
		remark = "";
	}
}
