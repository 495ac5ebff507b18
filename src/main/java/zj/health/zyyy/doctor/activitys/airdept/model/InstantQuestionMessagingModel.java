/*
 * Turns one chat message JSON object into a model that a list adapter can draw through
 * MediaTypeViewListenter. The constructor copies the raw fields, collects the pay items into
 * PayProject objects, and then calls resolveType. resolveType turns messageType, fileType and
 * status into the int that getType returns. getContent returns content, which holds the path
 * instead of the text when status is "1".
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;

public class InstantQuestionMessagingModel implements MediaTypeViewListenter {

    public long senderId;
    public String createTime;
    public String senderName;
    public String senderPhoto;
    public String content;
    public String duration;
    public String sendTime;
    public String messageType;
    public String isPay;
    public String totalPrice;
    public ArrayList projectList;
    public String count;
    public String status;

    public InstantQuestionMessagingModel(JSONObject jsonObject){

        senderId = jsonObject.optLong("sender_id");
        createTime = jsonObject.optString("create_time");
        senderName = jsonObject.optString("sender_name");
        senderPhoto = jsonObject.optString("sender_photo");
        content = jsonObject.optString("content");

        // Duration is read from voice_time when that key is present, even if its value is empty.
        // Otherwise it falls back to the size key.
        if (jsonObject.has("voice_time")){
            duration = jsonObject.optString("voice_time");
        }else{
            duration = jsonObject.optString("size");
        }
        sendTime = jsonObject.optString("create_time");
        messageType = jsonObject.optString("type");

        enable = jsonObject.optString("enable");
        status = jsonObject.optString("status");
        fileType = jsonObject.optInt("file_type");
        count = jsonObject.optString("count");
        isPay = jsonObject.optString("is_pay");
        totalPrice = jsonObject.optString("total_price");
        JSONArray array = jsonObject.optJSONArray("project_list");
        JSONObject projectJson = null;

        // projectList is never null after this constructor. It stays empty when project_list is
        // missing or not an array.
        projectList = new ArrayList();

        if (array != null){

            for (int i = 0; i < array.length(); i++) {

                try {
                    projectJson = array.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PayProject payProject = new PayProject(projectJson);
                projectList.add(payProject);
            }

        }

        // For status "1" the shown content becomes the path value, so getContent returns the path
        // rather than the text.
        if ("1".equals(status)){
            content = jsonObject.optString("path");
        }

        // This call must come last, because resolveType reads messageType, fileType and status,
        // which are all set above.
        resolveType();
    }

    /**
     * With this constructor every field keeps its Java default, so type is 0 until a caller sets
     * the inputs and calls resolveType.
     */
    public InstantQuestionMessagingModel() {
    }

    /**
     * The view type chosen by resolveType and returned by getType.
     */
    public int type;
    public int fileType;
    public String enable;

    // Maps message type, file type and status to the view type
    public void resolveType(){

        // Case trace: messageType "2" with fileType 2 gives type 2. Otherwise status "0" gives 0,
        // status "4" gives 6, and any other status gives 1.
        if("2".equals(messageType)){

            if (2 == fileType){
                type = 2;
            } else {

                if ("0".equals(status)){
                    type = 0;
                } else if("4".equals(status)){
                    type = 6;
                } else {
                    type = 1;
                }
            }

        } else if ("3".equals(messageType)){
            // messageType "3" gives 8, whatever the fileType or status.
            type = 8;
        } else {

            // Any other messageType, including empty, gives 5 for fileType 2, or else 3 for status
            // "0", 6 for status "4" and 4 otherwise. For example, messageType "1", fileType 0 and
            // status "1" give type 4.
            if (2 == fileType){
                type = 5;
            } else {

                if ("0".equals(status)){
                    type = 3;
                } else if("4".equals(status)){
                    type = 6;
                } else {
                    type = 4;
                }
            }


            // Only in this last branch is senderPhoto replaced with the decrypted "photo" value
            // from AppConfig, so the parsed sender_photo is dropped.
            senderPhoto = AppConfig.getInstance(AppContext.getInstance()).getDecryptedValue("photo");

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

    /**
     * Non-static inner class, so each PayProject needs an enclosing InstantQuestionMessagingModel.
     * The constructor above supplies one. Name and price come from project_name and project_price.
     */
    public class PayProject {

        public String projectName;
        public String projectPrice;

        public PayProject(JSONObject jsonObject){
            projectName = jsonObject.optString("project_name");
            projectPrice = jsonObject.optString("project_price");
        }
    }

}
