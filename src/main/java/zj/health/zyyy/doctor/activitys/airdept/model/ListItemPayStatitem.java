/*
 * Holds a stat item's name and code. A null JSON object leaves both null, and checked starts
 * false.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import org.json.JSONObject;

public class ListItemPayStatitem {

    public String statitemName;
    public String statitemCode;

    public ListItemPayStatitem(JSONObject jsonObject){

        if (jsonObject != null){
            statitemName = jsonObject.optString("statitem_name");
            statitemCode = jsonObject.optString("statitem_code");
        }

        checked = false;
    }

    public boolean checked;
}
