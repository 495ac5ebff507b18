/*
 * Maps one ward-patient row from JSON into string fields, reading each snake_case key with
 * optString so that missing keys become empty strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * 病区病人
 */

public class ListItemRoomPatient {

    public String wardId;
    //房间编号
    public String roomNo;
    //病区名称
    public String wardName;
    //床位 床位编号
    public String bedNo;
    public String patientId;
    //病人姓名
    public String patientName;
    //新生儿Id
    public String babyId;
    //性别
    public String sex;
    //年龄
    public String age;
    //入院时间
    public String inDate;
    //科室名称
    public String deptName;
    //主治医生
    public String doctorName;
    //诊断
    public String diagnosis;
    // 就诊编号 住院序号
    public String patientNo;

    public ListItemRoomPatient(JSONObject object) {

        // Numeric values such as age or bed_no are read as text by optString instead of failing on
        // a type mismatch.
        wardId = object.optString("ward_id");
        roomNo = object.optString("room_no");
        wardName = object.optString("ward_name");
        bedNo = object.optString("bed_no");
        // patientId and babyId are separate keys, so a newborn row can carry both ids.
        patientId = object.optString("patient_id");
        patientName = object.optString("patient_name");
        babyId = object.optString("baby_id");
        sex = object.optString("sex");
        age = object.optString("age");
        inDate = object.optString("in_date");
        deptName  = object.optString("dept_name");
        doctorName = object.optString("doctor_name");
        diagnosis = object.optString("diagnosis");
        patientNo = object.optString("patient_no");
    }
}
