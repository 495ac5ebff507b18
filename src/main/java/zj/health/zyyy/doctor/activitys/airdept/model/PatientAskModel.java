/*
 * Builds a patient question summary from JSON, with defaults that keep every field set. The id and
 * the two int fields default to 0. The creation time is reformatted by DateUtils.toMonthDayTime.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import android.text.Html;
import android.text.Spanned;

import java.text.ParseException;

import org.json.JSONObject;

import zj.health.zyyy.doctor.util.DateUtils;

public class PatientAskModel {

    public long    questionId;
    public String  userPhone;
    public String  userName;
    public String  sex;
    public String  age;
    public String  type;
    public Spanned issues;
    public String  source;
    public String  createTime;
    public String  isOver;
    public int     generalComment;
    public String  questionStatus;
    public String  isReply;
    public String  deptName;
    public String  doctorName;
    public String  position;
    public String  doctorPic;
    public int     visitCount;


    public PatientAskModel(JSONObject jsonObject){
        questionId = jsonObject.optLong("question_id", 0L);
        userPhone = jsonObject.optString("user_phone");
        userName = jsonObject.optString("user_name");
        sex = jsonObject.optString("sex");
        age = jsonObject.optString("age");
        type = jsonObject.optString("type");
        issues = Html.fromHtml(jsonObject.optString("user_issues"));
        source = jsonObject.optString("source");
        // When the raw create_time cannot be parsed, the ParseException is caught and createTime
        // becomes an empty string, so it is never left null here.
        try {
            createTime = DateUtils.toMonthDayTime(jsonObject.optString("create_time"));
        } catch (ParseException e) {
            createTime = "";
        }
        isOver = jsonObject.optString("is_over");
        // general_comment is read here as an int with a default of 0, where the list item models
        // keep it as a string.
        generalComment = jsonObject.optInt("general_comment", 0);
        questionStatus = jsonObject.optString("question_status");
        isReply = jsonObject.optString("is_reply");
        deptName = jsonObject.optString("dept_name");
        doctorName = jsonObject.optString("doctor_name");
        position = jsonObject.optString("position");
        doctorPic = jsonObject.optString("doctor_pic");
        // visit_count defaults to 0 when it is missing or not numeric.
        visitCount = jsonObject.optInt("visit_count", 0);
    }
}
