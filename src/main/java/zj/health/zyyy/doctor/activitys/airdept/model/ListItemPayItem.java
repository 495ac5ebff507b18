/*
 * Holds one billable item read from JSON. When the object is null, every string field stays null,
 * and only the checked flag is set to false.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import org.json.JSONObject;

public class ListItemPayItem {

    public String itemName;
    public String itemId;
    public String itemCode;
    public String costPrice;
    public String statitemCode;
    public String itemUnit;
    public String pyCode;

    public ListItemPayItem(JSONObject jsonObject){

        // Only a non-null object is read. The seven text fields map one to one onto the matching
        // snake_case keys.
        if (jsonObject != null){
            itemName = jsonObject.optString("item_name");
            itemId = jsonObject.optString("item_id");
            itemCode = jsonObject.optString("item_code");
            costPrice = jsonObject.optString("cost_price");
            statitemCode = jsonObject.optString("statitem_code");
            itemUnit = jsonObject.optString("item_unit");
            pyCode = jsonObject.optString("py_code");
        }

        checked = false;
    }

    public boolean checked;
}
