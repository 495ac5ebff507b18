package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

/**
 * A doctor found by name or in the own department, with the relation state. type 0 is a
 * header row, 1 a doctor row.
 */
public class ListItemSearchUserModel implements MultiTypeViewTypeListener {
	public int type;
	public long id;
	public String name;
	public String state;
	public long userId;
	// posted for state "0" (not registered): the phone to send an invitation to
	public String stateZeroEvent;
	// posted for state "2" (not yet a contact): the user id to add
	public Long stateTwoEvent;

	public ListItemSearchUserModel() {
	}

	public ListItemSearchUserModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		state = json.optString("state");
		userId = json.optLong("user_id");
		stateZeroEvent = json.optString("phone");
		stateTwoEvent = userId;
	}

	@Override
	public int getType() {
		return type;
	}
}
