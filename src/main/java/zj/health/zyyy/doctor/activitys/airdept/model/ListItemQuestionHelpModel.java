/*
 * Builds a question list item for help questions from a JSON object. Most fields copy keys of the
 * same meaning as text, and the user's issue text is parsed as HTML into a Spanned.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import android.text.Html;
import android.text.Spanned;

import org.json.JSONObject;

public class ListItemQuestionHelpModel {
    public String userPhone;
    public String userName;
    public String sex;
    public String age;
    public String type;
    public Spanned issues;
    public String source;
    public String createTime;
    public long   questionId;
    public String isOver;
    public String generalComment;
    public String questionStatus;
    public String isReply;
    public String deptName;
    public String hospitalName;
    public String expName;
    public String remark;
    public String urgentFlag;

    public ListItemQuestionHelpModel(JSONObject jsonObject) {
        // isNull is true when free_question_id is missing or JSON null. In that case the id comes
        // from question_id. Otherwise free_question_id wins. For example, an object with only
        // question_id 42 gives questionId 42, and an object with both keys uses the
        // free_question_id value.
        if (jsonObject.isNull("free_question_id")){
        questionId = jsonObject.optLong("question_id");
        }else {
            questionId = jsonObject.optLong("free_question_id");
        }
        userPhone = jsonObject.optString("user_phone");
        userName = jsonObject.optString("user_name");
        sex = jsonObject.optString("sex");
        age = jsonObject.optString("age");
        type = jsonObject.optString("type");
        // Html.fromHtml turns markup in user_issues into styled text. A missing key becomes an
        // empty Spanned.
        issues = Html.fromHtml(jsonObject.optString("user_issues"));
        source = jsonObject.optString("source");
        createTime = jsonObject.optString("create_time");
        isOver = jsonObject.optString("is_over");
        generalComment = jsonObject.optString("general_comment");

        questionStatus = jsonObject.optString("question_status");
        isReply = jsonObject.optString("is_reply");
        deptName = jsonObject.optString("dept_name");
        hospitalName = jsonObject.optString("hospital_name");
        expName = jsonObject.optString("exp_name");
        remark = jsonObject.optString("remark");
        urgentFlag = jsonObject.optString("is_reply");
    }

}
