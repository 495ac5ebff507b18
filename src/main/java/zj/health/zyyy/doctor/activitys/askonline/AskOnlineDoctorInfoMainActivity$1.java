package zj.health.zyyy.doctor.activitys.askonline;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.activitys.askonline.model.ListItemQuestion;

/**
 * Opens the answer screen for the tapped question, passing its id as the "id" extra.
 */
@Instrumented
class AskOnlineDoctorInfoMainActivity$1 implements AdapterView.OnItemClickListener {
    final AskOnlineDoctorInfoMainActivity inActivity;

    AskOnlineDoctorInfoMainActivity$1(AskOnlineDoctorInfoMainActivity inActivity) {
        super();
        this.inActivity = inActivity;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, AskOnlineDoctorInfoMainActivity.class);
        // Position comes straight from the list view, so it counts the header row added in
        // populateView.
        ListItemQuestion question = (ListItemQuestion)this.inActivity.listView.getItemAtPosition(position);
        // The answer screen reads "id" as a Long and throws if the extra is absent.
        this.inActivity.startActivity(new Intent(this.inActivity, AskOnlineDoctorQuestionAnswerActivity.class).putExtra("id", question.id));
    }
}
