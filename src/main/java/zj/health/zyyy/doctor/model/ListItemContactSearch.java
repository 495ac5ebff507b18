package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

/**
 * A phone entry: department, duty room or hospital internal number.
 */
public class ListItemContactSearch {
	public String name;
	public String number;
	public String preferredNumber;
	public String fallbackNumber;

	public ListItemContactSearch(JSONObject json) {
		name = json.optString("name");
		number = json.optString("number");
		preferredNumber = json.optString("preferred_number");
		fallbackNumber = json.optString("fallback_number");
	}
}
