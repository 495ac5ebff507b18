/*
 * Base question list item that is shared by ListItemDeptQuestionModel and
 * ListItemReplyQuestionModel. Both call this constructor first and then add their own keys. It
 * reads the patient's details, the issue text as HTML, a creation time, and the closing and
 * comment state.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import android.text.Html;
import android.text.Spanned;

import org.json.JSONObject;

public class ListItemQuestionModel {
    public String userPhone;
    public String userName;
    public String sex;
    public String age;
    public Spanned issues;
    public String createTime;
    public long   questionId;
    public String isOver;
    public String generalComment;

    public String hospitalName;
    public String expName;
    public String remark;

    public ListItemQuestionModel(JSONObject jsonObject) {
        // The id comes from dept_question_id, and becomes 0 when the key is missing.
        questionId = jsonObject.optLong("dept_question_id");
        userPhone = jsonObject.optString("user_phone");
        userName = jsonObject.optString("user_name");
        sex = jsonObject.optString("sex");
        age = jsonObject.optString("age");
        issues = Html.fromHtml(jsonObject.optString("user_issues"));

        // create_time is used whenever the key exists. Only objects without it fall back to the
        // time key.
        if (jsonObject.has("create_time")){
            createTime = jsonObject.optString("create_time");
        }else {
            createTime = jsonObject.optString("time");
        }
        isOver = jsonObject.optString("is_over");
        generalComment = jsonObject.optString("general_comment");

        hospitalName = jsonObject.optString("hospital_name");
        expName = jsonObject.optString("exp_name");
        remark = jsonObject.optString("remark");
    }

}
