/*
 * Maps one patient of the doctor's list from a reply object. The two ids are read as longs, which
 * become 0 when missing or not numeric. Every other field is read as a string, which is empty when
 * missing.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A chronic-disease patient linked to the doctor.
 */
public class MyPatientModel {
	public long id;
	public long patientId;
	public String recordId;
	public String name;
	public String sex;
	public String age;
	public String newsFlag;
	public String userMark;
	public String mark;
	public String idCard;
	public String treatCard;
	public String phone;
	public String bah;

	public MyPatientModel(JSONObject json) {
		id = json.optLong("id");
		patientId = json.optLong("patient_id");
		recordId = json.optString("record_id");
		name = json.optString("name");
		sex = json.optString("sex");
		age = json.optString("age");
		newsFlag = json.optString("news_flag");
		userMark = json.optString("user_mark");
		mark = json.optString("mark");
		idCard = json.optString("id_card");
		// The reply key read here is "treate_card", not "treat_card".
		treatCard = json.optString("treate_card");
		phone = json.optString("phone");
		bah = json.optString("bah");
	}
}
