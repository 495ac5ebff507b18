/*
 * Holds one inpatient row for a ward list, read from a JSON object. String fields default to empty
 * and int fields to 0 when their key is absent. The checked flag is not part of the JSON.
 */
package zj.health.zyyy.doctor.activitys.advice.model;

import org.json.JSONObject;

public class ListItemAreaPatientModel {
    public String wardId;

    public String roomNo;

    public String wardName;// 病区名

    public String bedNo;// 床号
    /**
     * optInt makes this 0 when "patient_id" is missing or not numeric, and babyId and age below
     * behave the same way.
     */
    public int patientId;

    public String patientNo;

    public String patientName;// 姓名

    public int babyId;

    public String sex;// 患者性别名称

    public int age;// 年龄

    public String inDate;// 入院时期

    public String deptName;// 科别名称

    public String doctorName;// 医生

    public String diagnosis;// 诊断

    /**
     * Starts false for each parsed patient because no JSON key sets it.
     */
    public boolean checked = false;

    public ListItemAreaPatientModel(JSONObject o) {
        wardId = o.optString("ward_id");
        roomNo = o.optString("room_no");
        wardName = o.optString("ward_name");
        bedNo = o.optString("bed_no");
        patientId = o.optInt("patient_id");
        patientNo = o.optString("patient_no");
        patientName = o.optString("patient_name");
        babyId = o.optInt("baby_id");
        sex = o.optString("sex");
        age = o.optInt("age");
        inDate = o.optString("in_date");
        deptName = o.optString("dept_name");
        doctorName = o.optString("doctor_name");
        diagnosis = o.optString("diagnosis");
    }
}
