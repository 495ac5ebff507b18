/*
 * Holds one doctor read from a JSON object. A missing key gives 0 for the id and an empty string
 * for each text field, through optLong and optString. The checked flag starts false.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import org.json.JSONObject;

public class ChangeDoctorModel {

    public long id;
    public String name;
    public String photo;
    public String smallPhoto;
    public String position;
    public String specialSkill;
    public String isConsult;
    public String deptName;

    public ChangeDoctorModel(JSONObject jsonObject){
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
        photo = jsonObject.optString("photo");
        // The small photo comes from the s_photo key, and the skill text from the especial_skill
        // key.
        smallPhoto = jsonObject.optString("s_photo");
        position = jsonObject.optString("position");
        specialSkill = jsonObject.optString("especial_skill");
        isConsult = jsonObject.optString("is_consult");
        deptName = jsonObject.optString("dept_name");
        checked = false;
    }

    public boolean checked;
}
