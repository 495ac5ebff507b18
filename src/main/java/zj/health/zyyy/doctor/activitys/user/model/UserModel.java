/*
 * Holds one doctor's account, profile and notification settings, read from a JSON object.
 * saveToAppConfig stores them in AppConfig, mostly encrypted. Other screens, such as UserFragment,
 * later read those values back by key. resultCode and retInfo are not read from JSON here;
 * LoginTask fills them in after construction.
 */
package zj.health.zyyy.doctor.activitys.user.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;

public class UserModel {
	public String userId; // 医生id
	public String sessionId; // 接口调用凭证
	public String loginName; // 工号
	public String phone; // 手机
	public String realName; // 姓名
	public String department;// 科室
	public String photoStatus; // 头像审核中标识
	public String photo; // 头像
	public String questionOnline;// 在线问诊开关
	public String isLeader; // 是否是组长
	public String chronicName;
	public String status; // 认证状态
	public String sex; // 性别
	public String skill; // 擅长领域
	public String role;// 组名
	public String chronicOnline; // 慢病开关
	public String isAdvisors;
	public String flag;
	public String isPush; // 是否接收消息提示

	public String isSound;
	public String isVibrate;
	public String isDisturb;
	public int resultCode; // 登录结果码：100 或 0
	public String retInfo; // 登录提示信息

	/**
	 * Fields without a default become the empty string when their key is missing; the on/off flags
	 * default to "0", and the push, sound and vibrate settings default to "1".
	 */
	public UserModel(JSONObject o) {
		this.userId = o.optString("user_id");
		this.sessionId = o.optString("session_id");
		this.loginName = o.optString("login_name");
		this.phone = o.optString("phone");
		this.sex = o.optString("sex");
		this.realName = o.optString("real_name");

		this.department = o.optString("department");
		this.photo = o.optString("photo");
		this.questionOnline = o.optString("question_online", "0");
		this.status = o.optString("status");
		this.photoStatus = o.optString("photo_status");

		this.role = o.optString("role");
		this.isLeader = o.optString("is_leader", "0");
		// The JSON key "ch0onic_online" is kept exactly as written; its value is stored later
		// under the config key "chronic_online".
		this.chronicOnline = o.optString("ch0onic_online", "0");
		this.isAdvisors = o.optString("is_advisors", "0");
		this.flag = o.optString("flag", "0");
		this.chronicName = o.optString("chronic_name");
		this.skill = o.optString("especial_skill");

		this.isPush = o.optString("is_push", "1");
		this.isSound = o.optString("is_sound", "1");
		this.isVibrate = o.optString("is_vibrate", "1");
		this.isDisturb = o.optString("is_disturb", "0");
	}

	// 保存登录成功用户信息
	public void saveToAppConfig(Context context) {
		// Every value is written with putEncrypted except login_status, which goes through
		// putProperty. Readers must use the matching getter; for example, UserFragment uses
		// getDecryptedValue for "real_name".
		AppConfig config = AppConfig.getInstance(context);
		// userId is stored under the key "login_id", not "user_id".
		config.putEncrypted("login_id", String.valueOf(userId));
		config.putEncrypted("login_name", loginName);
		config.putEncrypted("real_name", realName);
		config.putEncrypted("phone", phone);
		config.putEncrypted("sex", sex);

		config.putEncrypted("is_leader", isLeader);
		config.putEncrypted("session_id", sessionId);
		config.putEncrypted("department", department);
		config.putEncrypted("skill", skill);
		config.putEncrypted("photo", photo);

		config.putEncrypted("question_online", questionOnline);
		config.putEncrypted("status", status);
		config.putProperty("login_status", "1");// 用户登录状态
		config.putEncrypted("photo_status", photoStatus);
		config.putEncrypted("role", role);

		config.putEncrypted("chronic_online", chronicOnline);
		config.putEncrypted("is_advisors", isAdvisors);
		config.putEncrypted("flag", flag);
		// 通知设置
		config.putEncrypted("is_push", isPush);
		config.putEncrypted("is_sound", isSound);
		config.putEncrypted("is_vibrate", isVibrate);
		config.putEncrypted("is_disturb", isDisturb);

		config.putEncrypted("chronic_name", chronicName);
	}
}
