/*
 * Inflates the doctor summary layout once and fills it from a DoctorAskOnlineModel; the info
 * activity calls bindModel and then adds rootView as a list header.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.askonline.model.DoctorAskOnlineModel;

public class DoctorAboutView {
    RatingBar ratingBar;
    TextView avgScoreText;
    TextView countText;
    TextView replyCountText;
    TextView reversionRateText;

    public View rootView;

    public DoctorAboutView(Context context){
        rootView = LayoutInflater.from(context).inflate(R.layout.view_doctor_about, null);
        ButterKnife.inject(this, rootView);
    }

    /**
     * data.doctor must be non-null. The same avgScore drives both the star rating, cast to float,
     * and the score text. The count and reply count are both formatted with the count_times
     * string.
     */
    public void bindModel(DoctorAskOnlineModel data){
        ratingBar.setRating((float) data.doctor.avgScore);
        avgScoreText.setText(data.doctor.avgScore + "");
        countText.setText(AppContext.getInstance().getString(R.string.count_times, data.doctor.count));
        replyCountText.setText(AppContext.getInstance().getString(R.string.count_times, data.doctor.replyCount));
        reversionRateText.setText(data.doctor.reversionRate + "");
    }

}
