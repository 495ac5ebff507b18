/*
 * Books a bed for a patient by sending the form values from setAppointmentParams to the server,
 * then tells AppiontmentBedInfoActivity to go to the patient main screen. It uses a plain
 * AppHttpRequest, not the paged request most tasks here use. The paging side of
 * ListPagerRequestListener is inert: loadMore does nothing and hasMore is always false, so refresh
 * is the only call that sends anything.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AppiontmentBedInfoActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class AppiontmentBedTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseAppointmentResult(response);
	}

	@Override
	public void onSuccess(Object obj) {
		// parseAppointmentResult ignores the reply and returns "", so goToMyPatientMain is always
		// called with an empty string.
		showAppointmentResult((String)obj);
	}

	public AppiontmentBedTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.doctor.appiontment.bed");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh(). Two wire names differ from the Java names: trateCard is sent as
	 * "treate_card" and informTime as "in_time". The long arguments (age, days and the ids) are
	 * added as numbers, not strings.
	 */
	public AppiontmentBedTask setAppointmentParams(long zyyyId, String name,
			String sex, long age, String trateCard, String idCard,
			String diagnosis, String degree, long facultyId,
			long medicalGroupId, String bedType, String informTime, long days,
			long markFacultyId) {
		request.add("zyyy_id", zyyyId);
		request.add("name", name);
		request.add("sex", sex);
		request.add("age", age);
		request.add("treate_card", trateCard);
		request.add("id_card", idCard);
		request.add("diagnosis", diagnosis);
		request.add("degree", degree);
		request.add("faculty_id", facultyId);
		request.add("medical_group_id", medicalGroupId);
		request.add("bed_type", bedType);
		request.add("in_time", informTime);
		request.add("days", days);
		request.add("mark_faculty_id", markFacultyId);
		return this;
	}

	@Override
	public int getStartIndex() {
		// The value returned is the resource id R.string.appointment_bed_success; getPageLimit
		// below returns -1.
		return R.string.appointment_bed_success;
	}

	@Override
	public int getPageLimit() {
		return -1;
	}

	@Override
	public void refresh() {
		request.request();
	}

	@Override
	public void loadMore() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	public void showAppointmentResult(String str) {
		// getTarget() must be an AppiontmentBedInfoActivity, or this cast throws
		// ClassCastException.
		AppiontmentBedInfoActivity activity = (AppiontmentBedInfoActivity)getTarget();
		activity.goToMyPatientMain(str);
	}

	public String parseAppointmentResult(JSONObject jsonObject) {
		return "";
	}

}
