/*
 * Maps one detail line of a lab report into string fields, using the same keys and fields as
 * ListItemPatientFullcheckJy. Absent keys become empty strings through optString.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * 检验报告详细项
 */

public class ListItemPatientFullcheckJyDetail {

    //id
    public String id;
    // 患者姓名
    public String patientName;
    //Id
    public String patientId;
    //诊断
    public String diagnostic;
    public String examinAim;
    //检查时间
    public String checkTime;
    //检验者
    public String checkOperator;
    //样本编号
    public String sampleNo;
    public String testId;
    //中文名
    public String chineseName;
    //解释符
    public String testResult;
    //单位
    public String unit;

    public ListItemPatientFullcheckJyDetail(JSONObject object) {

        // optString returns numbers in their string form, so numeric ids and sample numbers in the
        // reply are stored as text.
        this.id = object.optString("id");
        this.patientName = object.optString("patient_name");
        this.patientId = object.optString("patient_id");
        this.diagnostic = object.optString("diagnostic");
        this.examinAim = object.optString("examinaim");
        this.checkTime = object.optString("check_time");
        this.checkOperator = object.optString("check_operator");
        this.sampleNo = object.optString("sample_no");
        this.testId = object.optString("test_id");
        this.chineseName = object.optString("chinese_name");
        this.testResult = object.optString("test_result");
        this.unit = object.optString("unit");

    }
}
