/*
 * Holds a patient's login and identity fields read from JSON. Every string starts as an empty
 * string and each read also defaults to empty, so no field is null even when the JSON object is
 * null.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import org.json.JSONObject;

public class PatientModel {

    public String loginName = "";
    public String realName = "";
    public String idcard = "";
    public String treatCard = "";
    public String sex = "";
    public String userPic = "";

    public PatientModel(JSONObject jsonObject){

        if (jsonObject != null){

            loginName = jsonObject.optString("login_name", "");
            realName = jsonObject.optString("real_name", "");
            idcard = jsonObject.optString("idcard", "");
            // The treatment card value comes from the key spelled treate_card.
            treatCard = jsonObject.optString("treate_card", "");
            sex = jsonObject.optString("sex", "");
            userPic = jsonObject.optString("user_pic", "");
        }

        checked = false;
    }

    public boolean checked;
}
