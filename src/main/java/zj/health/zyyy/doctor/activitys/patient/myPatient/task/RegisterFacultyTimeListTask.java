/*
 * Fetches a paged list of a faculty's time slots from the api.get.faculty.time.list service and
 * hands them to a RegisterInfoActivity as display strings. The constructor builds the page request
 * with the configured hospital id, setFacultyId adds the faculty filter, and refresh or loadMore
 * sends the request. parseResponse turns each response into one "date week_day" string per
 * time_list entry, and onSuccess casts that array back and passes it to the activity's
 * setTimeItems.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RegisterFacultyTimeListTask extends RequestCallBackAdapter implements ListPagerRequestListener
{
    /**
     * One request object keeps the parameters and paging position that refresh, loadMore and
     * hasMore all share.
     */
    private AppHttpPageRequest request;

    public RegisterFacultyTimeListTask(Activity activity, Object target)
    {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.get.faculty.time.list");
        // Added once here, so every page request carries the hospital id.
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Call before refresh(); it returns this so calls can be chained.
     */
    public RegisterFacultyTimeListTask setFacultyId(long facultyId) {
        request.add("faculty_id", Long.valueOf(facultyId));
        return this;
    }

    @Override
    public void refresh()
    {
        // Starts again at the first page, while loadMore() continues from the last page loaded.
        request.requestFirstPage();
    }

    @Override
    public void loadMore()
    {
        request.request();
    }

    @Override
    public boolean hasMore()
    {
        return request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject json) {
        return parseTimeList(json);
    }

    @Override
    public void onSuccess(Object object) {
        // This cast holds only while parseResponse() returns the CharSequence[] built by parseTimeList.
        showTimeList((CharSequence[]) object);
    }

    /**
     * The target given to the constructor must be a RegisterInfoActivity, or this cast throws.
     */
    public void showTimeList(CharSequence[] list)
    {
        ((RegisterInfoActivity)getTarget()).setTimeItems(list);
    }

    public CharSequence[] parseTimeList(JSONObject json) {
        JSONArray array = json.optJSONArray("time_list");

        CharSequence[] list = new CharSequence[array.length()];

        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // An entry with date d and week_day w becomes "d w"; optString reads a missing key as
            // an empty string.
            CharSequence tmp = obj.optString("date") + " " + obj.optString("week_day");
            list[i] = tmp;
        }
        return list;
    }
}
