/*
 * Binds the single list view of AskOnlineDoctorQuestionAnswerActivity by id and throws
 * IllegalStateException when it is not found. reset clears the field so the activity no longer
 * holds the view.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import zj.health.zyyy.doctor.R;
import android.widget.ListView;

import butterknife.ButterKnife;

public class AskOnlineDoctorQuestionAnswerActivity$$ViewInjector {
    public AskOnlineDoctorQuestionAnswerActivity$$ViewInjector() {
        super();
    }

    public static void inject(ButterKnife.Finder finder, AskOnlineDoctorQuestionAnswerActivity target, Object source) {
        Object listView = finder.findById(source, R.id.list);
        if(listView == null) {
            throw new IllegalStateException("Required view with id \'2131427350\' for field \'listview\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.listView = (ListView)listView;
    }

    public static void reset(AskOnlineDoctorQuestionAnswerActivity target) {
        target.listView = null;
    }
}
