/*
 * Shows a form for adding or editing one schedule entry: a weekday spinner, a morning/afternoon
 * choice and a place spinner. onCreate restores saved fields, binds views, picks the title from
 * isAdd, sets up the weekday and half-day controls, then starts SchedulePlaceListTask, while
 * showPlaces fills the place spinner from a list of names. Listeners keep scheduleTime,
 * scheduleAmPm and schedulePlace in step with the widgets, and submit sends those fields through
 * ScheduleSubmitTask. onSuccess finishes with RESULT_OK, which makes ScheduleListActivity reload
 * its list.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.setting.task.SchedulePlaceListTask;
import zj.health.zyyy.doctor.activitys.setting.task.ScheduleSubmitTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class ScheduleAddUpdateActivity extends BaseLoadingActivity {
    TextView titleView;
    Spinner timeSpinner;
    Spinner placeSpinner;
    RadioGroup amPmGroup;
    RadioButton amButton;
    RadioButton pmButton;

    /**
     * Form state, filled from launch extras or a saved Bundle and then kept current by the widget
     * listeners; submit reads these fields, not the widgets.
     */
    boolean isAdd;
    String schedulePlace;
    String scheduleTime;
    String scheduleAmPm;
    int scheduleId;

    /**
     * Weekday labels from R.array.schedule_time; an index here equals the timeSpinner position,
     * which restoreSelections relies on.
     */
    String[] timeOptions;

    @Override
    public void onSuccess(Object obj) {
        // The result object must be a String; it becomes the toast text shown while finishing.
        finishWithMessage((String) obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivyt_schedule_add);
        // State is restored before views are bound and initViews runs, so restoreSelections sees
        // the saved selections rather than empty fields.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        ButterKnife.inject(this);

        if (isAdd) {
            titleView.setText(R.string.schedult_add);
        } else {
            titleView.setText(R.string.schedule_update);
        }

        initViews();

        // load  schedule  place
        new SchedulePlaceListTask(this, this).refresh();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private void initViews() {
        timeOptions = getResources().getStringArray(R.array.schedule_time);

        ArrayAdapter<String> timeAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item,
                        timeOptions);
        timeSpinner.setAdapter(timeAdapter);
        timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemSelectedEnter(view, position, ScheduleAddUpdateActivity.class);
                // Attaching an adapter makes the spinner report its current item, so scheduleTime
                // gets timeOptions[0] even if the user never touches it, unless restoreSelections
                // has moved the selection.
                scheduleTime = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                scheduleTime = timeOptions[0];
            }
        });

        amPmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_am counts as afternoon, including -1 when the group's check
                // is cleared.
                if (checkedId == R.id.rb_am) {
                    scheduleAmPm = getString(R.string.schedule_am);
                } else {
                    scheduleAmPm = getString(R.string.schedule_pm);
                }
            }
        });

        // Runs after the listeners are attached, so checking a button also fires onCheckedChanged
        // and updates scheduleAmPm.
        restoreSelections();
    }

    private void restoreSelections() {
        // Searches timeOptions for the saved weekday text; with no match, for example a value
        // missing from the array, the spinner stays at position 0.
        if (!TextUtils.isEmpty(scheduleTime)) {
            for (int i = 0; i < timeOptions.length; i++) {
                if (scheduleTime.equals(timeOptions[i])) {
                    timeSpinner.setSelection(i);
                    break;
                }
            }
        }

        // Any non-empty value other than the morning string selects afternoon; with no value the
        // form defaults to morning and also sets scheduleAmPm directly.
        if (!TextUtils.isEmpty(scheduleAmPm)) {
            if (scheduleAmPm.equals(getString(R.string.schedule_am))) {
                amButton.setChecked(true);
            } else {
                pmButton.setChecked(true);
            }
        } else {
            amButton.setChecked(true);
            scheduleAmPm = getString(R.string.schedule_am);
        }
    }

    public void back() {
        finish();
    }

    public void submit() {
        // Only the place is checked; for a new entry it stays empty until showPlaces fills the
        // spinner, so submitting before the list arrives stops here with a toast.
        if (TextUtils.isEmpty(schedulePlace)) {
            Toaster.show(this, R.string.schedule_place_empty);
            return;
        }

        // Both branches send place, half-day and weekday; only an update also passes scheduleId.
        if (isAdd) {
            new ScheduleSubmitTask(this, this, isAdd)
                    .setScheduleParams(schedulePlace, scheduleAmPm, scheduleTime)
                    .refresh();
        } else {
            new ScheduleSubmitTask(this, this, isAdd)
                    .setScheduleParams(schedulePlace, scheduleAmPm, scheduleTime)
                    .setScheduleId(scheduleId)
                    .refresh();
        }
    }

    public void finishWithMessage(final String tip) {
        // RESULT_OK is set before finish so ScheduleListActivity.onActivityResult reloads the
        // list; the toast still uses this activity as its context.
        setResult(RESULT_OK);
        finish();
        Toaster.show(this, tip);
    }

    /**
     * Builds a new adapter from the names and reselects the existing schedulePlace if it appears,
     * e.g. editing an entry whose place is the second name selects index 1.
     */
    public void showPlaces(final ArrayList<String> list) {
        ArrayAdapter<String> placeAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item,
                        list);
        placeSpinner.setAdapter(placeAdapter);
        placeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemSelectedEnter(view, position, ScheduleAddUpdateActivity.class);
                schedulePlace = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                schedulePlace = list.get(0);
            }
        });


        // If the saved place is not in the list, the spinner stays at index 0 and its selection
        // callback sets schedulePlace to the first name.
        if (!TextUtils.isEmpty(schedulePlace)) {
            for (int i = 0; i < list.size(); i++) {
                if (schedulePlace.equals(list.get(i))) {
                    placeSpinner.setSelection(i);
                    break;
                }
            }
        }
    }
}
