/*
 * Binds the five views of DoctorAboutView from the inflated root passed as source, in the order
 * rating bar, average score, count, reply count and rate. The first id that is not found throws
 * IllegalStateException. reset sets the same five fields back to null.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import zj.health.zyyy.doctor.R;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DoctorAboutView$$ViewInjector {
    public DoctorAboutView$$ViewInjector() {
        super();
    }

    /**
     * Fields bound before a failed lookup keep their views, and those after it stay null.
     */
    public static void inject(ButterKnife.Finder finder, DoctorAboutView target, Object source) {
        Object ratingBar = finder.findById(source, R.id.ratingBar);
        if(ratingBar == null) {
            throw new IllegalStateException("Required view with id \'2131427420\' for field \'ratingBar\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.ratingBar = (RatingBar)ratingBar;
        Object avgScore = finder.findById(source, R.id.avg_score);
        if(avgScore == null) {
            throw new IllegalStateException("Required view with id \'2131427612\' for field \'avg_score\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // The avg_score view is stored in avgScoreText, and the later ids map the same way to
        // countText, replyCountText and reversionRateText.
        target.avgScoreText = (TextView)avgScore;
        Object count = finder.findById(source, R.id.count_text);
        if(count == null) {
            throw new IllegalStateException("Required view with id \'2131427613\' for field \'count\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.countText = (TextView)count;
        Object replyCount = finder.findById(source, R.id.reply_count);
        if(replyCount == null) {
            throw new IllegalStateException("Required view with id \'2131427614\' for field \'reply_count\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.replyCountText = (TextView)replyCount;
        Object reversionRate = finder.findById(source, R.id.reversion_rate);
        if(reversionRate == null) {
            throw new IllegalStateException("Required view with id \'2131427615\' for field \'reversion_rate\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.reversionRateText = (TextView)reversionRate;
    }

    public static void reset(DoctorAboutView target) {
        target.ratingBar = null;
        target.avgScoreText = null;
        target.countText = null;
        target.replyCountText = null;
        target.reversionRateText = null;
    }
}
