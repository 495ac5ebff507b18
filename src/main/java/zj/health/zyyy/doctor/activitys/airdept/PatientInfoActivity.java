/*
 * Shows the details of one patient linked to a question, lets the user switch between several
 * patients through a dropdown popup, and opens appointment or registration records for the chosen
 * patient. onCreate binds the views, restores or reads the question id and type, builds the popup,
 * and then starts PatientInfoTask. The task's result reaches onSuccess, which hands the list to
 * setPatients. setPatients shows the first patient, hides the switcher when there is at most one
 * patient, and rebuilds the popup's adapter. selectedPatient holds the patient last shown and
 * gates both record buttons.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.airdept.adapter.PatientInfoAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.PatientModel;
import zj.health.zyyy.doctor.activitys.airdept.task.PatientInfoTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LinearListView;

@Instrumented
public class PatientInfoActivity extends BaseLoadingActivity {

    TextView titleView;
    LinearLayout infoLayout;

    TextView userNameView;
    TextView sexView;

    TextView idCardView;

    TextView jzCardView;
    TextView phoneView;

    ImageButton rightButton;

    ImageView sexIcon;
    NetworkedCacheableImageView headerView;

    PopupWindow popup;
    LinearListView listView;

    /**
     * This list backs the popup adapter. setPatients refills it in place, so initPopup must create
     * it before any result arrives.
     */
    ArrayList patients;
    PatientInfoAdapter adapter;
    PatientModel selectedPatient;
    long free_question_id;
    int type;
    @Override
    public void onSuccess(Object result) {
        // The result must be an ArrayList of PatientModel items, or it fails at these casts.
        setPatients((ArrayList)result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_info);
        // Views are bound first because initPopup and showPatient write into them.
        ButterKnife.inject(this);
        if(savedInstanceState != null){
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }else{
            free_question_id = getIntent().getLongExtra("free_question_id", 0);
            // Without the extras, the id defaults to 0 and the type to 2.
            type = getIntent().getIntExtra("type", 2);
        }
        initPopup();
        // Runs after initPopup so that patients and listView already exist when the result
        // arrives.
        new PatientInfoTask(this, this).setQuestion(free_question_id, type).refresh();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @SuppressLint("InflateParams")
    private void initPopup() {
        patients = new ArrayList();
        titleView.setText(R.string.patient_info_title);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_patient_info_2, null, false);
        listView = (LinearListView) view.findViewById(R.id.list_view);
        listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // the item id is used as the index into the patient list
                if (patients.size() > 0) {
                    showPatient((PatientModel) patients.get((int) id), (int) id);
                }
                if (popup != null) {
                    popup.dismiss();
                }
                // Redraws the rows so the checked flags that showPatient just set are shown.
                adapter.notifyDataSetChanged();
            }
        });
        popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    public void goBack() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        finish();
    }

    public void hideInfoLayout() {
        ViewUtils.setGone(infoLayout, true);
    }

    public void togglePopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            popup.showAsDropDown(rightButton);
            popup.setOutsideTouchable(true);
            popup.setBackgroundDrawable(new BitmapDrawable());
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }
    public void openAppointment() {
        if (selectedPatient != null) {
            // The only difference from openRegistration is type 1 here instead of 0. The card
            // number is sent under the key "treate_card".
            startActivity(new Intent(this, PatientReservationActivity.class)
                .putExtra("type", 1)
                .putExtra("idcard", selectedPatient.idcard)
                  .putExtra("treate_card", selectedPatient.treatCard)
                     .putExtra("real_name", selectedPatient.realName));
        }
    }
    public void openRegistration() {
        if (selectedPatient != null) {
            startActivity(new Intent(this, PatientReservationActivity.class)
                    .putExtra("type", 0)
                    .putExtra("idcard", selectedPatient.idcard)
                    .putExtra("treate_card", selectedPatient.treatCard)
                    .putExtra("real_name", selectedPatient.realName));
        }
    }

    final void showPatient(PatientModel patient, int position) {
        if (patient != null && patients.size() > 0) {
            selectedPatient = patient;
            userNameView.setText(patient.realName);
            idCardView.setText(patient.idcard);
            jzCardView.setText(patient.treatCard);
            phoneView.setText(patient.loginName);
            // Only the string "1" counts as male. Any other value, including null, shows the
            // female text and icon.
            sexView.setText("1".equals(patient.sex) ? R.string.sex_male : R.string.sex_female);
            sexIcon.setBackgroundResource("1".equals(patient.sex) ? R.drawable.ic_sex_male : R.drawable.ic_sex_female);
            // The options carry the default photo resource and the value 80, each passed twice,
            // and headerView loads userPic with them.
            PicassoBitmapOptions options = new PicassoBitmapOptions(headerView);
            options.b(R.drawable.ic_patient_photo_default)
                    .a(R.drawable.ic_patient_photo_default)
                    .c(80)
                    .d(80);
            headerView.a(patient.userPic, options, null);
            // Marks the chosen patient as checked and clears every other index. For example, with
            // three patients and position 1, entries 0 and 2 become unchecked. position must be
            // the patient's own index for exactly one entry to stay checked.
            selectedPatient.checked = true;
            int count = patients.size();
            for (int index = 0; index < count; index ++) {
                if (index != position) {
                    ((PatientModel)patients.get(index)).checked = false;
                }
            }
        }
    }

    public void setPatients(ArrayList _patients) {
        // Copies the items instead of keeping the caller's list, so patients stays the same object
        // that the popup listener reads.
        patients.clear();
        patients.addAll(_patients);
        if (patients.size() > 0) {
            showPatient((PatientModel)patients.get(0), 0);
        }
        // With zero or one patient there is no one to switch to, so the info layout and the right
        // button are hidden. A single patient has still been shown by the step above.
        if (patients.size() <= 1) {
            hideInfoLayout();
            ViewUtils.setInvisible(rightButton, true);
        }
        // A new adapter over patients is built on each call and attached to the popup's list.
        adapter = new PatientInfoAdapter(this, patients);
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }
}
