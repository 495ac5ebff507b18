package zj.health.zyyy.doctor.activitys.askonline.model;

import java.util.ArrayList;

/**
 * The consult history page: the questions and the doctor's statistics.
 */
public class DoctorAskOnlineModel {
	public ArrayList questions;
	public DoctorAboutModel doctor;

	public DoctorAskOnlineModel() {
	}
}
