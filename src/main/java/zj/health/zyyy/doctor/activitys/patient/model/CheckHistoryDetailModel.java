package zj.health.zyyy.doctor.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A check record with its items and pictures.
 */
public class CheckHistoryDetailModel {
	public String result;
	public ArrayList items;
	public ArrayList photos;

	public CheckHistoryDetailModel(JSONObject json) {
		result = json.optString("result");
	}
}
