/*
 * Shows the details of one check history record for a patient. The patient name, the two ids and a
 * type string are held in fields and saved and restored across recreation through
 * InstanceStateHelper; the name becomes the screen title. loadDetail starts a task with the
 * patient and record ids, and onSuccess casts its result to a CheckHistoryDetailModel for
 * showDetail. showDetail reveals the photo area when there are photos, then shows either the item
 * list or the result text depending on type.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.ImagesActivity;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.CheckHistoryDetailModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.CheckHistoryDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class CheckHistoryDetailMainActivity extends BaseLoadingActivity {

    /**
     * Only the value "1" is treated specially and selects the item list; any other value,
     * including null, selects the result text.
     */
    String type;
    String patientName;
    long patientId;
    long recordId;
    NetworkedCacheableImageView photoView;
    LinearLayout resultLayout;
    LinearLayout photoLayout;
    TextView resultText;
    ScrollListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_history_detail_main);
        ButterKnife.inject(this);
        // Restoring comes before the title and load calls, which read patientName, patientId and
        // recordId.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(patientName);
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail() {
        new CheckHistoryDetailTask(this, this).setDetailParams(patientId, recordId).refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving after the superclass call adds these values to the same Bundle that the platform
        // hands back to onCreate on recreation.
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public void onSuccess(Object data) {
        showDetail((CheckHistoryDetailModel) data);
    }

    public void showDetail(CheckHistoryDetailModel model) {
        // A null or empty photo list skips the photo area entirely and attaches no click listener.
        if (model.photos != null && model.photos.size() > 0) {
            ViewUtils.setGone(photoLayout, false);

            PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
            options.b(R.drawable.ic_question_picture_loading).a(R.drawable.ic_question_picture_default);

            // Only the first photo is loaded here, using the loading and default drawables set on
            // options; the other photos are reached through the click.
            photoView.a((String) model.photos.get(0), options, null);

            photoView.setOnClickListener(new OpenPhotosClick(this, model));

        }

        if ("1".equals(type)) {
            ViewUtils.setGone(listView, false);

            ListItemPatientCheckHistoryDetailItemListAdapter adapter =
                    new ListItemPatientCheckHistoryDetailItemListAdapter(this, model.items);
            listView.setAdapter(adapter);
        } else {
            ViewUtils.setGone(resultLayout, false);
            resultText.setText(model.result);
        }
    }

    @Instrumented
    static class OpenPhotosClick implements View.OnClickListener {

        final CheckHistoryDetailMainActivity activity;
        final CheckHistoryDetailModel model;

        OpenPhotosClick(CheckHistoryDetailMainActivity activity, CheckHistoryDetailModel model) {
            this.activity = activity;
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, CheckHistoryDetailMainActivity.class);
            Intent intent = new Intent(activity, ImagesActivity.class);
            intent.putExtra("position", 0);
            // The array is sized to the list, so toArray fills it in place; all photos go to
            // ImagesActivity, starting at position 0.
            String[] urls = new String[model.photos.size()];
            model.photos.toArray(urls);
            intent.putExtra("urls", urls);
            activity.startActivity(intent);


        }
    }
}
