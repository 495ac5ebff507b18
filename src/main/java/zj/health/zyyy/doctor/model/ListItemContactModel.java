package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.db.ContactDB;

/**
 * A contact as the server sends it, ready to be stored in the contact table for the current user.
 */
public class ListItemContactModel extends ContactDB {

	public ListItemContactModel(JSONObject json) {
		id = json.optLong("id");
		user_id = json.optLong("user_id");
		job_num = json.optString("job_num");
		name = json.optString("name");
		dapt_name = json.optString("dapt_name");
		name_letter = json.optString("name_letter", "#");
		user_phone = json.optString("user_phone");
		user_tel = json.optString("user_tel");
		photo = json.optString("photo");
		login_name = UserUtils.getUserName();
	}
}
