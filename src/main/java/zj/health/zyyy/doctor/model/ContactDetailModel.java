/*
 * Holds one contact read from a JSON object, with the constructor filling each field through
 * optLong or optString, so a missing key yields 0 or an empty string rather than an exception.
 */
package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

public class ContactDetailModel {
    public long id;

    public long acceptId;

    public long userId;

    public String name;

    public String deptName;

    public String flag;

    public String phone;

    public String cornet;

    public String jobNumber;

    public String groupName;

    public String photo;

    public String state;

    public String nameLetter;

    public ContactDetailModel(final JSONObject data) {
        id = data.optLong("id");
        acceptId = data.optLong("accept_id");
        userId = data.optLong("user_id");
        name = data.optString("name");
        deptName = data.optString("dept_name");
        // flag is "1" for every instance, whatever the JSON holds.
        flag = "1";
        phone = data.optString("phone");
        // A use_phone key, when present, replaces the phone value read above, even if use_phone
        // itself is empty.
        if (data.has("use_phone")) {
            phone = data.optString("use_phone");
        }
        cornet = data.optString("cornet");
        jobNumber = data.optString("job_number");
        groupName = data.optString("gorup_name");
        photo = data.optString("photo");
        state = data.optString("state");
        nameLetter = data.optString("name_letter");
    }
}
