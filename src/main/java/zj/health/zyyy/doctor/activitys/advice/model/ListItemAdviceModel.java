/*
 * Holds one advice row read from a JSON object. Most fields are strings that default to empty when
 * their key is absent, plus an int type and a selection flag that the JSON never sets.
 */
package zj.health.zyyy.doctor.activitys.advice.model;

import org.json.JSONObject;

public class ListItemAdviceModel {
    public int type;
    public String babyId;
    public String inpatientId;
    public String inpatientName;
    public String statusFlag;
    public String orderUsage;
    public String orderId;
    public String groupId;
    public String num;
    public String unit;
    public String ntype;
    public String content;
    public String doctorName;
    public String sendTime;

    public String execNurse;
    public String writeTime;
    public String endTime;
    public String kzzc;
    public String tzys;
    public String tzhd;

    public String execDeptName;
    public String execUser;
    public String execTime;
    public String kzhd;
    public String tzzc;
    /**
     * Not read from JSON, so every newly parsed row starts unselected.
     */
    public boolean checked = false;

    public ListItemAdviceModel(JSONObject o) {
        // optInt gives 0 when "type" is missing or not numeric.
        type = o.optInt("type");
        babyId = o.optString("baby_id");
        inpatientId = o.optString("inpatient_id");
        inpatientName = o.optString("inpatient_name");
        statusFlag = o.optString("status_flag");
        orderUsage = o.optString("order_usage");
        orderId = o.optString("order_id");
        groupId = o.optString("group_id");
        num = o.optString("num");
        unit = o.optString("unit");
        ntype = o.optString("ntype");
        content = o.optString("content");
        doctorName = o.optString("doctor_name");
        sendTime = o.optString("send_time");

        // The JSON key here is "execu_nurse", not a snake-case copy of the field name.
        execNurse = o.optString("execu_nurse");
        writeTime = o.optString("write_time");
        endTime = o.optString("end_time");

        kzzc = o.optString("kzzc");
        kzhd = o.optString("kzhd");
        kzzc = o.optString("kzzc");
        tzys = o.optString("tzys");

        tzzc = o.optString("tzzc");
        tzhd = o.optString("tzhd");
        execDeptName = o.optString("exec_dept_name");
        execUser = o.optString("exec_user");
        execTime = o.optString("exec_time");
    }
}
