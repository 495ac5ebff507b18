package zj.health.zyyy.doctor.activitys.patient.model;

/**
 * A registration the doctor makes for a patient.
 */
public class RegisterInfoModel {
	public long patientId;
	public long facultyId;
	public String date;
	public String period;
	public String registerType;
	public String name;
	public String sex;
	public String phone;
	public String idCard;

	public RegisterInfoModel() {
	}
}
