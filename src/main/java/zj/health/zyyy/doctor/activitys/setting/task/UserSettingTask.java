/*
 * Updates one of the doctor's settings, optionally uploading a file, and applies the outcome
 * according to which screen is the target. Each chained setter adds a request parameter; push,
 * sound and do-not-disturb also record which setting changed. refresh() sends the request,
 * parsePhoto pulls a photo URL from the response, and applyUpdateResult uses it or the recorded
 * values. useInformationApi replaces the api.doctor.update name.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;
import zj.health.zyyy.doctor.activitys.setting.SettingGoodatActivity;
import zj.health.zyyy.doctor.activitys.setting.SettingNewsTipActivity;
import zj.health.zyyy.doctor.activitys.user.UserFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class UserSettingTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	
	private AppHttpFileRequest request;
	private String especialSkill;
	private String onOff;
	/**
	 * 1 for push, 2 for sound, 4 for do-not-disturb, and 0 when none of those setters ran. The
	 * last of them called wins, though every call still adds its request parameter.
	 */
	private int settingType;
	private String settingValue;

	@Override
	public Object parseResponse(JSONObject js) {
		return this.parsePhoto(js);
	}

	@Override
	public void onSuccess(Object result) {
		
		applyUpdateResult((String) result);
		
	}
	
	public UserSettingTask(Activity act, Object target) {
		super(act, target);
		request = new AppHttpFileRequest(act, this);
		request.setApiName("api.doctor.update");
		request.add("hospital_id", AppConfig.getInstance(act).getProperty("hospital_id"));
	}
	
	public UserSettingTask useInformationApi() {
		request.setApiName("api.doctor.update.information");
		return this;
	}
	
	public UserSettingTask setPush(String push) {
		settingType = 1; // push setting
		settingValue = push;
		request.add("is_push", push);
		return this;
	}
	
	public UserSettingTask setSound(String sound) {
		settingType = 2; // sound setting
		settingValue = sound;
		request.add("is_sound", sound);
		return this;
	}
	
	public UserSettingTask setDisturb(String disturb) {
		settingType = 4; // do-not-disturb setting
		settingValue = disturb;
		request.add("is_disturb", disturb);
		return this;
	}
	
	public UserSettingTask setSkill(String skill) {
		especialSkill = skill;
		request.add("especial_skill", skill);
		return this;
	}
	
	public UserSettingTask setOnOff(String onOff) {
		this.onOff = onOff;
		request.add("on_off", onOff);
		return this;
	}
		
	public UserSettingTask addFile(File f) {
		// Declares a single attached file; the count sent is always 1.
		request.add("file_count", "1");
		request.addFile(f);
		return this;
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
		request.request();
		
	}
	@Override
	public void loadMore() {
		
	}
	@Override
	public boolean hasMore() {
		return false;
	}
	
	public void applyUpdateResult(String result) {
		// Only the first matching target type acts, and a target of none of these types gets
		// nothing done. The photo result is used only for UserFragment; the other branches use
		// values recorded by the setters.
		if(getTarget() instanceof UserFragment) {
			AppConfig.getInstance(activity).putEncrypted("photo", result);
			((UserFragment)getTarget()).refreshPhoto(result);
		}else if(getTarget() instanceof SettingGoodatActivity) {
			// Stores the skill text sent in the request, not the server result, then closes the
			// activity.
			AppConfig.getInstance(activity).putEncrypted("skill", especialSkill);
			activity.finish();
		}else if(getTarget() instanceof SettingActivity) {
			((SettingActivity)getTarget()).onQuestionOnlineSaved(onOff);
		}else if (getTarget() instanceof SettingNewsTipActivity) {
			((SettingNewsTipActivity) getTarget()).applySetting(settingType, settingValue);
		}
	}
	
	public String parsePhoto(JSONObject js) {
		String photoUrl = "";
		// A nested doctor object takes precedence over a top-level photo; with neither, the result
		// is an empty string.
		if(!js.isNull("doctor")) {
			photoUrl = js.optJSONObject("doctor").optString("photo", "");
		}else if(!js.isNull("photo")) {
			photoUrl = js.optString("photo");
		}
		return photoUrl;
	}

}
