package zj.health.zyyy.doctor.activitys.drug.model;

import org.json.JSONObject;

/**
 * A drug class or a drug of the handbook.
 */
public class DrugClassModel {
	public long id;
	public String name;
	public long relationId;

	public DrugClassModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		relationId = json.optLong("relation_id");
	}
}
