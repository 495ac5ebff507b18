/*
 * Holds a ward entry with an id, a name and a room, built either from the JSON keys ward_id,
 * work_name and room or from three given strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class PatientRoomModel {

    public String wardId;
    public String workName;
    public String room;
    /**
     * type is set by neither constructor, so it starts at 0.
     */
    public int type;

    public PatientRoomModel(JSONObject object) {

        this.wardId = object.optString("ward_id");
        this.workName = object.optString("work_name");
        this.room = object.optString("room");

    }

    public PatientRoomModel(String wardId, String workanme, String room) {

        this.wardId = wardId;
        this.workName = workanme;
        this.room = room;
    }
}
