/*
 * Maps one medication row from snake_case reply keys onto string fields. Dose, dates and status
 * stay as text, so nothing here parses or checks them, and each missing key gives an empty string.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A medication history row.
 */
public class MedicationHistoryModel {
	public String drugName;
	public String drugDose;
	public String unit;
	public String drugWay;
	public String frequency;
	public String startDate;
	public String endDate;
	public String status;

	public MedicationHistoryModel(JSONObject json) {
		drugName = json.optString("drug_name");
		drugDose = json.optString("drug_dose");
		unit = json.optString("unit");
		drugWay = json.optString("drug_way");
		frequency = json.optString("frequency");
		startDate = json.optString("start_date");
		endDate = json.optString("end_date");
		status = json.optString("status");
	}
}
