/*
 * Holds one appointment read from JSON. Every field starts empty, and the month and day are cut
 * out of the appointment date string.
 */
package zj.health.zyyy.doctor.activitys.airdept.model;

import org.json.JSONObject;

public class ReservationModel {

    public String orderId = "";
    public String deptName = "";
    public String doctorName = "";
    public String appointDate = "";
    public String doctorTypeName = "";
    public String amPm = "";

    public String day = "";
    public String month = "";

    public ReservationModel(JSONObject jsonObject){
        if (jsonObject != null){
            orderId = jsonObject.optString("order_id", "");
            deptName = jsonObject.optString("re_dept_name", "");
            doctorName = jsonObject.optString("re_doc_name", "");
            appointDate = jsonObject.optString("re_pb_date", "");
            doctorTypeName = jsonObject.optString("re_doc_type_name", "");
            amPm = jsonObject.optString("re_am_pm", "");

            // Only strings of 10 or more characters are split. For a value laid out as yyyy-MM-dd,
            // month takes characters 5–6 and day takes characters 8–9. Shorter strings leave both
            // empty.
            if (appointDate.length()>=10){
                month = appointDate.substring(5, 7);
                day = appointDate.substring(8, 10);
            }
        }

    }

}
