/*
 * Holds one function entry parsed from a JSON object; every field is read with an opt method, so a
 * missing key yields 0 for ints and an empty string for strings instead of throwing.
 */
package zj.health.zyyy.doctor.activitys;

import org.json.JSONObject;

public class WorkingModel {
    int hospitalId;
    /**
     * WorkingNewFragment.onItemClick switches on this value: 51 to 55 open fixed activities, and
     * any other value opens url.
     */
    int functionType;
    int needApi;
    String isEffect;
    String name;
    String descr;
    String picUrl;
    String url;
    String needLogin;

    public WorkingModel(JSONObject object) {

        hospitalId = object.optInt("hospital_id");
        functionType = object.optInt("function_type");
        needApi = object.optInt("need_api");
        isEffect = object.optString("is_effect");
        name = object.optString("name");
        descr = object.optString("descr");
        picUrl = object.optString("pic");
        url = object.optString("url");
        needLogin = object.optString("need_login");
    }

}
