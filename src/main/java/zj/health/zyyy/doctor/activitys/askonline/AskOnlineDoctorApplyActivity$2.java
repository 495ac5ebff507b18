package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.adapter.ListItemAskOnlinePoistionListAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemPosition;

/**
 * Keeps exactly one position selected in the grid and records its id on the activity.
 */
@Instrumented
class AskOnlineDoctorApplyActivity$2
  implements AdapterView.OnItemClickListener
{
  final AskOnlineDoctorApplyActivity activity;
  final ArrayList list;
  final ListItemAskOnlinePoistionListAdapter adapter;

  AskOnlineDoctorApplyActivity$2(AskOnlineDoctorApplyActivity activity, ArrayList list, ListItemAskOnlinePoistionListAdapter adapter)
  {
    this.activity = activity;
    this.list = list;
    this.adapter = adapter;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    CrashTrail.getInstance().onItemClickEnter(view, position, AskOnlineDoctorApplyActivity.class);
    // The id is stored before the loop so that canSubmit at the end sees the new selection.
    this.activity.positionId = ((ListItemPosition)this.list.get(position)).id;
    // Marks only the clicked index as selected and clears all others. When i reaches the list
    // size, the grid is refreshed once and the submit button re-evaluated.
    for (int i = 0; ; i++)
    {
      if (i >= this.list.size())
      {
        this.adapter.notifyDataSetChanged();
        this.activity.submitButton.setEnabled(this.activity.canSubmit());
        return;
      }
      if (i == position)
        ((ListItemPosition)this.list.get(i)).selected = true;
      else
        ((ListItemPosition)this.list.get(i)).selected = false;
    }
  }
}
