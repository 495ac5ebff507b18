/*
 * Holds one follow-up template text read from the "content" key, which is empty when the key is
 * missing.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A follow-up template text.
 */
public class ListItemSuifangContent {
	public String content;

	public ListItemSuifangContent(JSONObject json) {
		content = json.optString("content");
	}
}
