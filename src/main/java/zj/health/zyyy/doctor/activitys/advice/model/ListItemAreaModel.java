/*
 * Holds one ward entry read from a JSON object; each of the four ids and names is an empty string
 * when its key is absent.
 */
package zj.health.zyyy.doctor.activitys.advice.model;

import org.json.JSONObject;

public class ListItemAreaModel {
    public String wardId;
    public String wardName;
    public String deptId;
    public String doctorId;

    public ListItemAreaModel(JSONObject o) {
        wardId = o.optString("ward_id");
        wardName = o.optString("ward_name");
        deptId = o.optString("dept_id");
        doctorId = o.optString("doctor_id");
    }
}
