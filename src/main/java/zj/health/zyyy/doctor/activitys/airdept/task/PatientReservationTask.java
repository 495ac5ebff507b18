/*
 * Fetches a patient's reservations, page by page, and appends each page to
 * PatientReservationFragment. The constructor sets the endpoint and hospital_id. setFilter adds
 * the identity fields and the type, so call it before refresh. refresh restarts at the first page,
 * while loadMore and hasMore follow the paging request. parseList returns an empty list for a null
 * response or a missing list.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.PatientReservationFragment;
import zj.health.zyyy.doctor.activitys.airdept.model.ReservationModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientReservationTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	// saved and restored by PatientReservationTask$$Icicle
	String msgType;
	int taskType;
	public PatientReservationTask(Activity context , Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.free.get.user.reservation");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}
	
	/**
	 * Adds idcard, treate_card, real_name and type to the request and returns this for chaining.
	 * They are then sent with every page.
	 */
	public PatientReservationTask setFilter(String idcard, String treateCard, String realName, int type){
		request.add("idcard", idcard);
		request.add("treate_card", treateCard);
		request.add("real_name", realName);
		request.add("type", type);
		return this;
	}
	
	@SuppressWarnings("unchecked")
    @Override
	public Object parseResponse(JSONObject jsonObj) {
		return parseList(jsonObj);
	}

    @SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		// The cast matches the ReservationModel list from parseList, and deliverList casts the
		// target to PatientReservationFragment.
		deliverList((ArrayList<ReservationModel>) result);
	}
	@Override
	public int getStartIndex() {
		return 0;
	}
	@Override
	public int getPageLimit() {
		return -1;
	}
	@Override
	public void refresh() {
		request.requestFirstPage();
		
	}
	@Override
	public void loadMore() {
		request.request();
		
	}
	@Override
	public boolean hasMore() {
		return request.hasMore();
	}
	
	/**
	 * In main thread
	 */
	public void deliverList(ArrayList<ReservationModel> list){
	    ((PatientReservationFragment)getTarget()).addItems(list);
	}
	
	/** not in main thread */
	public ArrayList<ReservationModel> parseList(JSONObject jsonObj) {
	    ArrayList<ReservationModel> arrayList = new ArrayList<ReservationModel>();
		// isNull covers both an absent "list" key and a JSON null, so in either case no models are
		// parsed and the list stays empty.
		if (jsonObj != null && !jsonObj.isNull("list")) {
			ParseUtil.parseList(arrayList, jsonObj.optJSONArray("list"), ReservationModel.class);
		}
		return arrayList;
	}
}
