/*
 * Holds one department read from a JSON object, with its id and name, plus a checked flag that
 * starts false.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import org.json.JSONObject;

public class ChangeDeptModel {

    public long deptId;
    public String deptName;

    public ChangeDeptModel(JSONObject jsonObject){
        deptId = jsonObject.optLong("dept_id");
        deptName = jsonObject.optString("dept_name");

        checked = false;
    }

    public boolean checked;
}
