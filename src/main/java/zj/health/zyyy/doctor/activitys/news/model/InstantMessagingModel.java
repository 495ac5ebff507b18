package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;

/**
 * A chat message of a one-to-one talk or a discussion group. type is the row kind of the talk
 * list: 0 other's text, 1 other's image, 2 other's voice, 3 my text, 4 my image, 5 my voice.
 * content is the text, or the file address of an image or voice.
 */
public class InstantMessagingModel implements MediaTypeViewListenter {
	public int type;
	public String name;
	public String photo;
	public String content;
	public String voiceLength;
	public String time;

	public InstantMessagingModel() {
	}

	/**
	 * msg_type "1" text, "2" image, "3" voice; is_me "1" moves the row to the own side.
	 */
	public InstantMessagingModel(JSONObject json) {
		name = json.optString("sender_name");
		photo = json.optString("sender_photo");
		content = json.optString("content");
		voiceLength = json.optString("voice_time");
		time = json.optString("time");
		type = json.optInt("msg_type", 1) - 1;
		if ("1".equals(json.optString("is_me"))) {
			type += 3;
		}
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public String getContent() {
		return content;
	}
}
