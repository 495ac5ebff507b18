/*
 * Shows the working tab as a grid of function entries fetched from the server. Each onResume sends
 * an "api.get.function.list" request through RequestPagerBuilder with this fragment as the
 * listener, and the builder calls back through showLoading, onSuccess with WorkingModel items
 * parsed from the "list" key, or onError. onSuccess fills the grid through showList. onItemClick
 * maps each model's functionType to a built-in activity, or for any other type to a web page built
 * from the model's name and url. The view fields stay null until onViewCreated injects them.
 */
package zj.health.zyyy.doctor.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.bonree.agent.android.harvest.Statistics;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.advice.AdviceAreaListActivity;
import zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivity;
import zj.health.zyyy.doctor.activitys.check.CheckMainActivity;
import zj.health.zyyy.doctor.activitys.patient.PatientLockingActivity;
import zj.health.zyyy.doctor.activitys.register.RegisterMainActivity;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class WorkingNewFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnLoadingDialogListener {

    @InjectView(R.id.list)
    GridView listView;

    @InjectView(android.R.id.empty)
    TextView emptyView;

    @InjectView(R.id.header_title)
    TextView headerTitle;

    @InjectView(R.id.pb_loading)
    ProgressBar loadingBar;

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, so a wrong element type only fails later, when the adapter's bind
        // casts each item.
        ArrayList<WorkingModel> list = (ArrayList<WorkingModel>) data;
        showList(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before headerTitle is used on the next line; until it runs, all four view
        // fields are null.
        ButterKnife.inject(this, view);
        headerTitle.setText(R.string.nav_working);
        ImageView add = ButterKnife.findById(view, R.id.header_action_add);
        ViewUtils.setInvisible(add, true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.working_new_layout, container, false);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the tab fetches the list again and replaces the
        // adapter. hospital_id is stored as a string, and parseInt throws NumberFormatException if
        // it is null or not numeric.
        new RequestPagerBuilder(getActivity(), this).api("api.get.function.list")
                .param("hospital_id", Integer.parseInt(AppConfig.getInstance(getActivity()).getProperty("hospital_id")))
                .param("client_type", 0)
                .param("client_version", 1)
                .param("dept", 2)
                .setListParser("list", WorkingModel.class)
                .refresh();

    }

    public void showList(ArrayList<WorkingModel> list) {
        // Set before the size check so an empty result shows emptyView; with an empty list any
        // earlier adapter is left in place.
        listView.setEmptyView(emptyView);
        if (list.size() > 0) {
            listView.setAdapter(new WorkingListAdapter(getActivity(), list));
            listView.setOnItemClickListener(this);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /**
         * bonree插桩代码
         */
        CrashTrail.getInstance().onItemClickEnter(view, position, WorkingNewFragment.class);
         /**
         * bonree插桩代码
         */
        WorkingModel model = (WorkingModel) parent.getItemAtPosition(position);
        Intent intent;
        // For example, type 53 opens CheckMainActivity and logs a Statistics event, while type 56
        // falls to default and opens WebClientActivity with the model's name and url as extras.
        switch (model.functionType) {
            // Case 52 is the only fixed entry that opens without logging a Statistics event.
            case 51:
                intent = new Intent(getActivity(), PatientLockingActivity.class);
                startActivity(intent);
                Statistics.onEvent("900001", "hzgl");
                break;
            case 52:
                intent = new Intent(getActivity(), RegisterMainActivity.class);
                startActivity(intent);
                break;
            case 53:
                intent = new Intent(getActivity(), CheckMainActivity.class);
                startActivity(intent);
                Statistics.onEvent("930004", "jcd");
                break;
            case 54:
                intent = new Intent(getActivity(), AirDeptMainActivity.class);
                startActivity(intent);
                Statistics.onEvent("900002", "kzzs");
                break;
            case 55:
                intent = new Intent(getActivity(), AdviceAreaListActivity.class);
                startActivity(intent);
                Statistics.onEvent("900003", "hszx");
                break;
            default:
                intent = new Intent(getActivity(), WebClientActivity.class).putExtra("title", model.name).putExtra("url", model.url);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onError(Message message) {
        // Attaches the empty view and hides the progress bar, but leaves the grid's current
        // adapter unchanged.
        listView.setEmptyView(emptyView);
        ViewUtils.setGone(loadingBar, true);
    }

    @Override
    public void showLoading() {
        // Shows the progress bar; in this class only onError hides it again.
        ViewUtils.setGone(loadingBar, false);
    }
}
