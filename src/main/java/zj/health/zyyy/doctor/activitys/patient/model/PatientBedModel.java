/*
 * Holds one inpatient bed record from JSON and accepts alternative key names for several fields.
 * For name, sex, bed and admission time, has() decides which key the reply carries, and that key
 * is read, so differently shaped replies fill the same model. The empty constructor leaves every
 * field null for callers that fill it by hand.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PatientBedModel implements Serializable {

    public String name;

    public String bah;

    public String age;

    public String sex;

    public String roomNo;

    public String currWard;

    public String currBed;

    public String deptName;

    public String admissionTime;
    public String updateTime;

    public String admissionDiagnosis;

    public String havePic;

    public String doctorName;

    public String haveLan;

    public String haveMark;

    public String lastUpdateTime;

    public String lsdh;
    public String hisHospitalNo;
    public String phone;
	public String babyId;
    public String nursingLevel;
    public String dietType;
    public String allergy;
    public String criticalFlag;
    public String seriousFlag;
    public String surgeryFlag;
    public String remark;

    public PatientBedModel(JSONObject object) {
        // A reply containing name uses it; otherwise patient_name is read, and optString returns
        // an empty string if neither key exists.
        if (object.has("name")) {
            this.name = object.optString("name");
        } else {
            this.name = object.optString("patient_name");
        }
        this.bah = object.optString("bah");
        this.age = object.optString("age");
        if (object.has("sex_code")) {
            this.sex = object.optString("sex_code");
        } else {
            this.sex = object.optString("sex");
        }
        this.roomNo = object.optString("room_no");
        this.currWard = object.optString("curr_ward");
        // ch wins over curr_bed when both are present, in the same way that zysj wins over rysj
        // and sex_code wins over sex.
        if (object.has("ch")) {
            this.currBed = object.optString("ch");
        } else {
            this.currBed = object.optString("curr_bed");
        }
        if (object.has("zysj")) {
            this.admissionTime = object.optString("zysj");
        } else {
            this.admissionTime = object.optString("rysj");
        }
        this.deptName = object.optString("dept_name");
        // updateTime and lastUpdateTime are both read from update_time, so they hold the same
        // value after this constructor runs.
        this.updateTime = object.optString("update_time");
        this.admissionDiagnosis = object.optString("ryzd");
        this.doctorName = object.optString("dname");
        this.havePic = object.optString("have_pic");
        this.haveLan = object.optString("have_lan");
        this.haveMark = object.optString("have_mark");
        this.lsdh = object.optString("lsdh");
        this.hisHospitalNo = object.optString("hiszyxh");
        this.lastUpdateTime = object.optString("update_time");
        this.phone = object.optString("phone");
		this.babyId = object.optString("baby_id");
    }

    public PatientBedModel() {

    }
}
