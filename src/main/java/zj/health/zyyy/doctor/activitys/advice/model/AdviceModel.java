/*
 * Turns one JSON response object into three lists. The "flag" and "ntype" arrays become name/value
 * pairs and the "advice" array becomes advice rows. Each array is passed to ParseUtil.parseList
 * together with the class to build for its elements.
 */
package zj.health.zyyy.doctor.activitys.advice.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.util.ParseUtil;

public class AdviceModel {
    public ArrayList flagItems = new ArrayList();
    public ArrayList<KeyValueModel> ntypeItems = new ArrayList<KeyValueModel>();
    public ArrayList adviceItems = new ArrayList();

    public AdviceModel(JSONObject o) {
        ParseUtil.parseList(flagItems, o.optJSONArray("flag"), KeyValueModel.class);
        ParseUtil.parseList(ntypeItems, o.optJSONArray("ntype"), KeyValueModel.class);
        ParseUtil.parseList(adviceItems, o.optJSONArray("advice"), ListItemAdviceModel.class);
    }
}
