package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.ImagesActivity;
import zj.health.zyyy.doctor.activitys.patient.model.CheckHistoryDetailModel;

/**
 * Opens ImagesActivity at the first photo, passing every photo URL of the record.
 */
@Instrumented
class CheckHistoryDetailMainActivity$1 implements View.OnClickListener {

    final CheckHistoryDetailMainActivity activity;
    final CheckHistoryDetailModel model;

    CheckHistoryDetailMainActivity$1(CheckHistoryDetailMainActivity activity, CheckHistoryDetailModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, CheckHistoryDetailMainActivity.class);
        Intent intent = new Intent(activity, ImagesActivity.class);
        // Position 0 matches the photo shown as the thumbnail.
        intent.putExtra("position", 0);
        // The array is sized from the list, so toArray fills it in place; e.g. three photos give a
        // three-slot array.
        String[] urls = new String[model.photos.size()];
        model.photos.toArray(urls);
        intent.putExtra("urls", urls);
        activity.startActivity(intent);


    }
}
