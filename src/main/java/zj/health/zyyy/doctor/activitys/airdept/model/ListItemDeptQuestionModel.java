/*
 * Extends the base question item with the doctor, department, reply, picture, type and evaluation
 * fields of a department question. The superclass constructor runs first and fills the shared
 * fields from the same JSON object.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import org.json.JSONObject;

public class ListItemDeptQuestionModel extends ListItemQuestionModel {
    public String doctorName;
    public String doctorPic;
    public String position;
    public String deptName;
    public String isReply;
    public String pictures;
    public String type;

    public String hasEvaluation;
    public String serviceAttitude;
    public String consultEffect;

    public ListItemDeptQuestionModel(JSONObject jsonObject) {
        super(jsonObject);
        doctorName = jsonObject.optString("doctor_name");
        doctorPic = jsonObject.optString("doctor_pic");
        position = jsonObject.optString("position");
        deptName = jsonObject.optString("dept_name");
        isReply = jsonObject.optString("is_reply");
        // pictures stays null when the key is missing, unlike the other string fields, which
        // default to empty. Readers must check for null.
        if (jsonObject.has("pictures")){
            pictures = jsonObject.optString("pictures");
        }

        hasEvaluation = jsonObject.optString("has_evaluation");
        serviceAttitude = jsonObject.optString("service_attitude");
        consultEffect = jsonObject.optString("consult_effect");
        type = jsonObject.optString("type");
    }


}
