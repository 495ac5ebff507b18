package zj.health.zyyy.doctor.activitys.askonline.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;

/**
 * A row of a consult conversation. type is the row kind: 0 patient text, 1 patient image,
 * 2 rating comment, 3 patient text, 4 doctor text, 5 closed notice, 6 doctor voice, 7 lab report
 * link, 8 exam report link. data holds the image address or the report's test number;
 * itemType 1 marks an image of the gallery.
 */
public class OnlineQuestionDetailModel implements MediaTypeViewListenter {
	public long id;
	public int type;
	public int itemType;
	public String time;
	public String date;
	public String content;
	public String data;
	public String fileAddress;
	public float rating;

	public OnlineQuestionDetailModel() {
	}

	public OnlineQuestionDetailModel(JSONObject json) {
		id = json.optLong("id");
		type = json.optInt("type");
		time = json.optString("time");
		content = json.optString("content");
		data = json.optString("data");
		fileAddress = json.optString("file_address");
		rating = (float) json.optDouble("rating", 0);
		itemType = type == 1 ? 1 : 0;
	}

	/**
	 * The question itself as rows: its text, one row per picture and one per attached report.
	 */
	public static ArrayList parseQuestion(JSONObject obj) {
		ArrayList list = new ArrayList();
		OnlineQuestionDetailModel question = new OnlineQuestionDetailModel();
		question.id = obj.optLong("id");
		question.type = 0;
		question.content = obj.optString("content");
		question.time = obj.optString("time");
		list.add(question);

		JSONArray pictures = obj.optJSONArray("pictures");
		if (pictures != null) {
			for (int i = 0; i < pictures.length(); i++) {
				OnlineQuestionDetailModel picture = new OnlineQuestionDetailModel();
				picture.id = question.id;
				picture.type = 1;
				picture.itemType = 1;
				picture.data = pictures.optString(i);
				picture.time = question.time;
				list.add(picture);
			}
		}

		JSONArray reports = obj.optJSONArray("reports");
		if (reports != null) {
			for (int i = 0; i < reports.length(); i++) {
				JSONObject item = reports.optJSONObject(i);
				OnlineQuestionDetailModel report = new OnlineQuestionDetailModel();
				report.id = question.id;
				report.type = item.optInt("type");
				report.data = item.optString("test_no");
				report.content = item.optString("name");
				report.time = question.time;
				list.add(report);
			}
		}
		return list;
	}

	/**
	 * The patient's rating row, or null when the question has no comment.
	 */
	public static OnlineQuestionDetailModel parseComment(JSONObject comment) {
		if (comment == null || comment.length() == 0) {
			return null;
		}
		OnlineQuestionDetailModel model = new OnlineQuestionDetailModel();
		model.type = 2;
		model.content = comment.optString("content");
		model.rating = (float) comment.optDouble("rating", 0);
		model.time = comment.optString("time");
		return model;
	}

	@Override
	public int getType() {
		return type;
	}

	/**
	 * The voice row plays the file at fileAddress; content holds its length.
	 */
	@Override
	public String getContent() {
		return fileAddress;
	}
}
