/*
 * Lists check classes as selectable rows in the same row layout that the check-item list uses.
 * Each tap on a row's button toggles both the button and the class's selected flag.
 * createViewHolder builds a holder per row view. The typed bind sets the name, restores the
 * selection from the item and attaches a listener bound to that item.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemMyPatientCheckItemSearchListAdapter extends FactoryAdapter{
	
	public ListItemMyPatientCheckItemSearchListAdapter(Context context, List items) {
		super(context, items);
	}
	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{		
		TextView key;
		Button radio;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	
		public void bind(final ListItemCheckClass licc, int position, FactoryAdapter adapter) {
			key.setText(licc.name);
			
			// The button is shown on every row. Unlike the education list, no item field decides
			// whether it appears.
			ViewUtils.setInvisible(radio, false);
			
			// Restoring the state here keeps recycled rows from showing the selection of whatever
			// item they displayed before.
			radio.setSelected(licc.selected);
			// Each bind replaces the listener, and the final parameter is captured, so a tap
			// always toggles the item currently bound to this row.
			radio.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					CrashTrail.getInstance().onClickEventEnter(view, ListItemMyPatientCheckItemSearchListAdapter.class);
					// Keeps licc.selected in step with the button, so the selection read back from
					// the list matches what was tapped.
					if(radio.isSelected()){
						radio.setSelected(false);
						licc.selected = false;
					}else{
						radio.setSelected(true);
						licc.selected = true;
					}
				}
			});
		}
		
		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {		
			// The cast throws ClassCastException if the list holds anything other than
			// ListItemCheckClass.
			bind((ListItemCheckClass)data, position, adapter);
		}
	}
	@Override
	protected int getLayoutResId() {
		// This layout must carry both key and radio, since the injector requires both ids.
		return R.layout.list_item_my_patient_check_item_list;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {		
		return new ViewHolder(view);
	}
	

}
