/*
 * Holds one name/value pair, built either from two strings or from a JSON object, where a missing
 * key becomes an empty string.
 */
package zj.health.zyyy.doctor.activitys.advice.model;

import org.json.JSONObject;

public class KeyValueModel {
    public String name;

    public String value;

    public KeyValueModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public KeyValueModel(JSONObject o) {
        name = o.optString("name");
        value = o.optString("value");
    }
}
