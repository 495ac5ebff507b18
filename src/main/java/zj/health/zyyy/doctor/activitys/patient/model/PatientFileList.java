package zj.health.zyyy.doctor.activitys.patient.model;

import java.util.ArrayList;

/**
 * The files and follow-ups of an inpatient.
 */
public class PatientFileList {
	public ArrayList picList;
	public ArrayList lanList;
	public ArrayList markList;
	public ArrayList followList;

	public PatientFileList() {
	}
}
