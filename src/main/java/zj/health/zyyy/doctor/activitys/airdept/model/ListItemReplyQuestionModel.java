/*
 * Adds the question status, reply flag and optional pictures to the base question item. pictures
 * stays null when its key is missing, so readers must check for null.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import org.json.JSONObject;

public class ListItemReplyQuestionModel extends ListItemQuestionModel {

    public String questionStatus;
    public String isReply;
    public String pictures;

    public ListItemReplyQuestionModel(JSONObject jsonObject) {
        super(jsonObject);
        questionStatus = jsonObject.optString("question_status");
        isReply = jsonObject.optString("is_reply");

        if (jsonObject.has("pictures")){
            pictures = jsonObject.optString("pictures");
        }
    }

}
