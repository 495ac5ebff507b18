/*
 * Turns one medical-order JSON object into strings ready for display. Doctor, nurse, start time
 * and end time are each a localized label followed by the value, and any empty value is replaced
 * by a localized placeholder. Usage gets the placeholder without a label, while content and
 * sendTime are copied as they are.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import android.text.TextUtils;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;

/**
 * 医嘱详情
 */

public class ListItemRoomPatientAdvice {

    // 内容
    public String content;
    // 嘱咐医生
    public String doctorLabel;
    // 下达时间
    public String sendTime;
    // 执行护士
    public String nurseLabel;
    // 用法
    public String usage;
    //开始时间
    public String writeTime;
    //结束时间
    public String endTime;

    /**
     * Field initializers run before the constructor body, so the placeholder is ready when the
     * labels are built; this needs the AppContext instance to exist.
     */
    String emptyText = AppContext.getInstance().getString(R.string.text_content_empty);

    public ListItemRoomPatientAdvice(JSONObject object) {

        this.content = object.optString("content");

        // Example: with doctor_name absent, doctorLabel becomes the text_doctor string followed by
        // the text_content_empty string.
        this.doctorLabel = AppContext.getInstance().getString(R.string.text_doctor);
        if (!TextUtils.isEmpty(object.optString("doctor_name"))) {
            this.doctorLabel += object.optString("doctor_name");
        } else {
            this.doctorLabel += emptyText;
        }

        this.sendTime = object.optString("send_time");

        this.nurseLabel = AppContext.getInstance().getString(R.string.text_nurse);
        if (!TextUtils.isEmpty(object.optString("execu_nurse"))) {
            this.nurseLabel += object.optString("execu_nurse");
        } else {
            this.nurseLabel += emptyText;
        }

        // Unlike the labelled fields, usage has no prefix; an empty or missing value shows the
        // placeholder alone.
        this.usage = object.optString("usage");
        if (TextUtils.isEmpty(this.usage)) {
            this.usage = emptyText;
        }

        this.writeTime = AppContext.getInstance().getString(R.string.text_write_time);
        if (!TextUtils.isEmpty(object.optString("write_time"))) {
            this.writeTime += object.optString("write_time");
        } else {
            this.writeTime += emptyText;
        }

        this.endTime = AppContext.getInstance().getString(R.string.text_stop_advert_time);
        if (!TextUtils.isEmpty(object.optString("end_time"))) {
            this.endTime += object.optString("end_time");
        } else {
            this.endTime += emptyText;
        }

    }
}
