/*
 * Maps one examination-report JSON object into string fields, one optString per key, so a missing
 * key yields an empty string.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * 检查报告
 */

public class ListItemPatientFullcheckJc {

    // ID
    public String id;
    //档案号
    public String patientsAlias;
    //patientsId
    public String patientsId;
    //检查项目
    public String studiesModalities;
    public String resultsBodiesAlias;
    public String resultsExamineAlias;
    //检查结果
    public String reportsConclusion;
    //检查所见
    public String reportsEvidences;
    public String admissionLocation;
    //报告时间
    public String approveDate;
    

    public ListItemPatientFullcheckJc(JSONObject object) {

        // Keys here are lowercase with no separators, such as patientsalias, unlike the snake_case
        // keys of the lab report models.
        this.id = object.optString("id");
        this.patientsAlias = object.optString("patientsalias");
        this.patientsId = object.optString("patientsid");
        // replace removes every backslash from the value, so a value sent as CT\MR is stored as
        // CTMR.
        this.studiesModalities = object.optString("studiesmodalities").replace("\\", "");
        this.resultsBodiesAlias = object.optString("resultsbodiesalias");
        this.resultsExamineAlias = object.optString("resultsexaminealias");
        this.reportsConclusion = object.optString("reportsconclusion");
        this.reportsEvidences = object.optString("reportsevidences");
        this.admissionLocation = object.optString("admissionlocation");
        this.approveDate = object.optString("approvedate");
    }
}
