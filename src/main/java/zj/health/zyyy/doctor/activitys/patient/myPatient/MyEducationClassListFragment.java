/*
 * Paged list of education classes that supports tap-to-view and long-press actions. newAdapter
 * builds the adapter and registers it with the host by casting to MyEducationClassListActivity, so
 * the fragment only works inside that activity. A long press records the item's id and position,
 * then shows the action dialog. onClick then either runs EducationDeleteTask for the selected id
 * or opens MyEducationEditActivity under request 1001. The result of that edit is written back
 * into the item at the selected position.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyEducationListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationDeleteTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.MyEducationClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.DialogHelper;

public class MyEducationClassListFragment extends PagedItemFragment implements DialogInterface.OnClickListener {
  long patientId;
  /**
   * Built once in onCreate and reused for every long press; this fragment is its button listener.
   */
  private Dialog optionsDialog;
  /**
   * selectedId and selectedPosition describe the last long-pressed item; the dialog handler, the
   * 1001 result and removeSelectedItem all read them.
   */
  long selectedId;
  int selectedPosition;
  /**
   * Assigned only in newAdapter; the long-press, result and dialog handlers all use it.
   */
  ListItemMyEducationListAdapter adapter;

  public static MyEducationClassListFragment newInstance(long patientId) {
    MyEducationClassListFragment instance = new MyEducationClassListFragment();
    Bundle args = new Bundle();
    args.putLong("patient_id", patientId);
    instance.setArguments(args);

    return instance;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs getActivity, which is only available once the fragment is attached, so it is built
    // here.
    optionsDialog = DialogHelper.createActionDialog(getActivity(), this);
    InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
  }

  @Override
  protected List createItems() {
    return new ArrayList<ListItemEducationClass>();
  }

  @Override
  protected ListPagerRequestListener createRequester() {
    return new MyEducationClassListTask(getActivity(), this);
  }

  @Override
  protected FactoryAdapter newAdapter(List items) {
    // The cast on the next step throws ClassCastException if the host is any other activity.
    adapter = new ListItemMyEducationListAdapter(getActivity() ,items);

    ((MyEducationClassListActivity)getActivity()).setAdapter(adapter);
    return adapter;
  }

  @Override
  public void onItemClick(ListView listView, View view, int position, long id) {
    super.onItemClick(listView, view, position, id);
    if (isActivityAttached()) {
      // Passes the item's id, content and name, plus patientId, to the detail screen; no result is
      // requested.
      ListItemEducationClass item = (ListItemEducationClass) listView.getItemAtPosition(position);
      Intent i = new Intent(getActivity(), MyEducationDetailActivity.class);
      i.putExtra("id", item.id);
      i.putExtra("content", item.content);
      i.putExtra("name", item.name);
      i.putExtra("patient_id", patientId);
      startActivity(i);
    }
  }

  @Override public boolean onItemLongClick(ListView listView, View view, final int position, long id) {
    // Looks up the item in the adapter by the list position.
    selectedId = ((ListItemEducationClass) adapter.getItem(position)).id;
    selectedPosition = position;
    optionsDialog.show();
    // Returning true consumes the long press, so no normal click is delivered for it.
    return true;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Result of an edit started from onClick; it updates the long-pressed item in place, and a
      // missing "id" extra becomes 0.
      case 1001:
        if (resultCode == getActivity().RESULT_OK) {
          ((ListItemEducationClass) adapter.getItem(selectedPosition)).id = data.getLongExtra("id", 0);
          ((ListItemEducationClass) adapter.getItem(selectedPosition)).name = data.getStringExtra("name");
          ((ListItemEducationClass) adapter.getItem(selectedPosition)).content = data.getStringExtra("content");
          // The items were changed in place, so the list has to be told to redraw them.
          adapter.notifyDataSetChanged();
        }
        break;
      case 1000:
        // Appends a returned class in the same way the host activity handles its own request 1000.
        if (resultCode == getActivity().RESULT_OK) {
          ListItemEducationClass item = new ListItemEducationClass();
          item.id = data.getLongExtra("id", 0);
          item.name = data.getStringExtra("name");
          item.content = data.getStringExtra("content");
          adapter.addItem(item);
        }
        break;
    }
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // The negative button deletes and the positive button edits; any other button does nothing.
    if (which == DialogInterface.BUTTON_NEGATIVE) {
      // The delete only runs the task; the adapter changes only when removeSelectedItem is called.
      new EducationDeleteTask(getActivity(), this).setClassId(selectedId).refresh();
    } else if (which == DialogInterface.BUTTON_POSITIVE) {
      Intent i = new Intent(getActivity(), MyEducationEditActivity.class);
      i.putExtra("id", ((ListItemEducationClass) adapter.getItem(selectedPosition)).id);
      i.putExtra("content", ((ListItemEducationClass) adapter.getItem(selectedPosition)).content);
      i.putExtra("title", ((ListItemEducationClass) adapter.getItem(selectedPosition)).name);
      i.putExtra("patient_id", patientId);
      // Started from the fragment, so the result arrives in this fragment's onActivityResult under
      // 1001.
      startActivityForResult(i, 1001);
    }
  }

  public void removeSelectedItem(String such) {
    // Removes the item by selectedId rather than by selectedPosition.
    adapter.removeById(selectedId);
  }
}
