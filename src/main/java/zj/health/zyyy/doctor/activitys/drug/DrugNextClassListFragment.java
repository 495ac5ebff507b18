/*
 * Lists the child classes of one drug class as a paged list and routes taps by mode. newInstance
 * packs the class and relation ids into the arguments. onCreate unpacks them on first creation or
 * restores them from saved state, and createRequester hands them to DrugNextClassListTask. A tap
 * opens DrugDetailActivity when mode is 0, or another DrugNextClassListActivity one level deeper
 * otherwise.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.activitys.drug.task.DrugNextClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * 药品子分类列表
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DrugNextClassListFragment extends PagedItemFragment {

  long classId;
  long relationId;
  // newInstance leaves this at 0, so taps open drug details unless setMode changes it or the
  // arguments bundle is missing.
  int mode;

  public static DrugNextClassListFragment newInstance(long classId, long relationId) {
    DrugNextClassListFragment frag = new DrugNextClassListFragment();
    Bundle bundle = new Bundle();
    // These keys must match the ones onCreate reads back.
    bundle.putLong("class_id", classId);
    bundle.putLong("relation_id", relationId);
    frag.setArguments(bundle);
    return frag;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments are read only on first creation. After recreation the saved state takes over,
    // including any mode set through setMode.
    if (savedInstanceState == null) {
      Bundle bundle = getArguments();
      if (bundle == null) {
        // Without arguments, classId and mode both become -1, so taps open the next class level.
        // relationId keeps its default of 0.
        classId = -1;
        mode = -1;
      } else {
        // Example: an arguments bundle that lacks "class_id" gives classId -1, while a missing
        // "relation_id" gives 0.
        classId = bundle.getLong("class_id", -1);
        relationId = bundle.getLong("relation_id");
      }
    } else {
      InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveInstanceState(this, outState);
  }

  // 0 opens the drug detail on click, any other value opens the next class level
  public void setMode(int mode) {
    this.mode = mode;
  }

  @Override
  protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // Passes classId and relationId as they stand when this is called, so they must already be
        // set by onCreate.
        return new DrugNextClassListTask(this.getActivity(), this).setParams(classId, relationId);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemDrugClassListAdapter(this.getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            // Both branches read the tapped row as a DrugClassModel. Only the target screen and
            // the extras differ.
            if (mode == 0) {
                DrugClassModel item = (DrugClassModel) l.getItemAtPosition(position);
                Intent intent = new Intent(this.getActivity(), DrugDetailActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("name", item.name);
                startActivity(intent);
            } else {
                DrugClassModel item = (DrugClassModel) l.getItemAtPosition(position);
                Intent intent = new Intent(this.getActivity(), DrugNextClassListActivity.class);
                // These keys match DrugNextClassListActivity.loadExtras, so the tap opens the same
                // kind of screen one level deeper.
                intent.putExtra("id", item.id);
                intent.putExtra("relationId", item.relationId);
                intent.putExtra("name", item.name);
                startActivity(intent);
            }
        }
    }
}
