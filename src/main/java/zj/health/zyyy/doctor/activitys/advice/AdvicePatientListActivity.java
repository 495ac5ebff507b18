/*
 * Shows the patients of one ward for multi-selection and opens AdviceListActivity for the chosen
 * ones. onCreate restores state, requests the ward's patients, and sets up the header, search box
 * and list. The loaded list arrives in onSuccess and becomes the adapter's data. patients holds
 * every loaded model and selectedPatients the checked ones, and toggleSelectAll and onItemClick
 * keep both in step with each model's checked flag. Submitting joins the selected ids into
 * comma-separated strings, while a scanned barcode can supply both id strings directly.
 */
package zj.health.zyyy.doctor.activitys.advice;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.yaming.zxing.BarCodeActivity;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.advice.adapter.AdvicePatientListAdapter;
import zj.health.zyyy.doctor.activitys.advice.model.ListItemAreaPatientModel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class AdvicePatientListActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener {
    ListView listView;
    TextView emptyView;

    TextView checkAllView;
    TextView checkItemsView;

    ImageButton barCodeButton;

    private AdvicePatientListAdapter adapter;
    private CustomSearchView searchView;
    String wardId;
    String wardName;
    String deptId;
    String doctorId;

    /**
     * selectedPatients holds the same model objects as patients, so equal sizes mean every patient
     * is checked.
     */
    List patients = new ArrayList();
    ArrayList selectedPatients = new ArrayList();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_patient_list);
        ButterKnife.inject(this);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        // wardId must already be set here, since requestPatients sends it as the ward_id
        // parameter.
        requestPatients();
        initViews();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * Asks the paging request builder for the ward's patients. The parsed "patients" array comes
     * back through onSuccess.
     */
    private void requestPatients() {
        new RequestPagerBuilder(this, this)
                .api("api.doctor.get.patients.by.ward.id")
                .enablePaging()
                .param("ward_id", wardId)
                .setListParser("patients", ListItemAreaPatientModel.class)
                .refresh();
    }

    private void initViews() {
        HeaderView header = new HeaderView(this);
        header.setTitle(wardName);

        barCodeButton.setVisibility(View.VISIBLE);
        barCodeButton.setImageResource(R.drawable.ic_bar_code);

        searchView = new CustomSearchView(this);
        searchView.setEmptyHint(R.string.advice_patient_search_hint)
                .setHint(R.string.advice_patient_search_hint)
                .setButtonVisible(true);

        // The counter starts at zero because nothing is selected yet.
        checkItemsView.setText(getResources().getString(R.string.advice_patient_selected, "0"));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(Object data) {
        // The data is the list parsed from the patients field; it is cast to ArrayList and shown.
        showPatients((ArrayList) data);
    }
    /**
     * Selects all when any patient is unchecked, otherwise clears all. With 5 patients and 2
     * selected the sizes differ, so all 5 are checked and selectedPatients becomes those 5. A
     * second tap finds 5 == 5 and clears them. With no patients both sizes are 0, so the clearing
     * branch runs.
     */
    public void toggleSelectAll(){
        if(patients.size()==selectedPatients.size()){
            for(int i = 0;i<patients.size();i++){
                ((ListItemAreaPatientModel) patients.get(i)).checked= false;
            }
            checkItemsView.setText(getResources().getString(R.string.advice_patient_selected, 0));
            selectedPatients.clear();
            checkAllView.setSelected(false);

        }else{
            for(int i = 0;i<patients.size();i++){
                ((ListItemAreaPatientModel) patients.get(i)).checked= true;
            }
            checkItemsView.setText(getResources().getString(R.string.advice_patient_selected,patients.size()));
            // Clearing before addAll keeps the patients that were already selected from being
            // listed twice.
            selectedPatients.clear();
            selectedPatients.addAll(patients);
            checkAllView.setSelected(true);
        }
        // Redraws the rows so the changed checked flags show.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // A tap flips the row's checked flag and adds the model to selectedPatients or removes its
        // first equal entry. The counter is then updated to the new size.
        ListItemAreaPatientModel patientModel = (ListItemAreaPatientModel) parent.getItemAtPosition(position);
        if(patientModel.checked){
            patientModel.checked = false;
            selectedPatients.remove(patientModel);
        }else{
            patientModel.checked = true;
            selectedPatients.add(patientModel);
        }
        checkItemsView.setText(getResources().getString(R.string.advice_patient_selected,selectedPatients.size()));
        adapter.notifyDataSetChanged();
    }
    /**
     * Needs at least one selection, otherwise it shows a toast and stays. The loop puts a comma
     * after every id except the last. Patients with ids 7 and 9 and baby ids 0 and 1 give ids
     * "7,9" and babyIds "0,1".
     */
    public void submit(){
        if(selectedPatients.size()<=0) {
            Toaster.showLong(this, R.string.advice_patient_select_required);
        }else{
            String ids = "";
            String babyIds = "";
            for(int i =0;i<selectedPatients.size();i++){
                if(i==selectedPatients.size()-1){
                    ids+=((ListItemAreaPatientModel)selectedPatients.get(i)).patientId;
                    babyIds+=((ListItemAreaPatientModel)selectedPatients.get(i)).babyId;
                }else{
                    ids+=((ListItemAreaPatientModel)selectedPatients.get(i)).patientId+",";
                    babyIds+=((ListItemAreaPatientModel)selectedPatients.get(i)).babyId+",";
                }
            }
            // AdviceListActivity receives both joined strings plus the dept, doctor and ward ids
            // this screen holds.
            startActivity(new Intent(this, AdviceListActivity.class).putExtra("patient_ids", ids).putExtra("baby_ids", babyIds).putExtra("dept_id", deptId).putExtra("doctor_id", doctorId).putExtra("ward_id", wardId));
        }
    }
    /**
     * Appends the loaded patients, builds a new adapter over the whole list and gives its filter
     * to the search view, so typed text filters the rows.
     */
    public void showPatients(ArrayList patients){
        this.patients.addAll(patients);
        adapter = new AdvicePatientListAdapter(this, this.patients);
        listView.setAdapter(adapter);
        searchView.setFilter(adapter.getFilter());
    }
    public void openBarCodeScanner() {
        Intent intent = new Intent(this, BarCodeActivity.class);
        // Request code 100 is what onActivityResult checks to recognise the scanner's answer.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // Only result code 200 is treated as a scan; any other result code shows a toast.
            if (resultCode == 200) {
                // the scanned code holds "patientIds,babyIds"
                String[] str = data.getStringExtra("barcode").split(",");
                // The barcode must split into exactly two parts: "12,3" gives patient ids "12" and
                // baby ids "3". "12,3,4" gives three parts, and "12," gives one because split
                // drops trailing empty strings; both show the toast.
                if(str!=null&&str.length==2){
                    String ids =str[0];
                    String babyIds = str[1];
                    startActivity(new Intent(this, AdviceListActivity.class).putExtra("patient_ids", ids).putExtra("baby_ids", babyIds).putExtra("dept_id", deptId).putExtra("doctor_id", doctorId).putExtra("ward_id", wardId));

                } else {
                    Toaster.show(this,"暂无数据！");
                }

            }else{
                Toaster.show(this,"暂无数据！");
            }
        }
    }


}
