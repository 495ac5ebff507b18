/*
 * Holds one health-education category, either parsed from a JSON item or built as a root entry
 * with the default category name.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;

/**
 * 健康宣教分类
 */

public class ListItemEducationClass {

    public long id;
    // 健康宣教分类名称
    public String name;
    // 是否目录
    public String isNext;
    // 内容
    public String content;
    //是否选中（不从后台服务器获得，本地标记使用）
    public Boolean checked;


    /**
     * Missing keys become empty strings and id becomes 0; checked starts false because it is only
     * a local selection flag.
     */
    public ListItemEducationClass(JSONObject object) {

        this.id = object.optLong("id");
        this.name = object.optString("name");
        this.isNext = object.optString("is_next");
        this.content = object.optString("content");
        this.checked = false;
    }

    /**
     * Uses id 0, isNext "1" and a localized name; content and checked are not assigned here, so
     * they stay null.
     */
    public ListItemEducationClass() {

        this.id = 0;
        this.name = AppContext.getInstance().getResources().getString(R.string.text_patient_health_class);
        this.isNext = "1";
    }
}
