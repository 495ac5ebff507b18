package zj.health.zyyy.doctor.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A health indicator with its value series; selected is set by the client.
 */
public class ListItemFigureMain {
	public long id;
	public String name;
	public String unit;
	public boolean selected;
	public ArrayList infoList;

	public ListItemFigureMain(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		unit = json.optString("unit");
	}
}
