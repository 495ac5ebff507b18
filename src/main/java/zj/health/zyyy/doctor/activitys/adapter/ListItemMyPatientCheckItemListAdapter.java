/*
 * Each tap on a row's button is written straight back into that item's selected flag, so the
 * caller can read the choices from the list it passed in. createViewHolder wraps a row view in a
 * ViewHolder whose views are injected by id. On every bind the holder sets the name, restores the
 * button state from the item and attaches a fresh click listener for that item.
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
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Lists check items, each with a toggle button whose selected state mirrors the item's selected
 * flag.
 */
public class ListItemMyPatientCheckItemListAdapter extends FactoryAdapter{
	
	public ListItemMyPatientCheckItemListAdapter(Context context, List items) {
		super(context, items);
	}
	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{		
		TextView key;
		Button radio;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	
		public void bind(final ListItemCheckItemClass licic, int position, FactoryAdapter adapter) {
			key.setText(licic.name);
			
			ViewUtils.setInvisible(radio, false);
			
			// Holders are reused across rows, so the state must be restored on every bind, or a
			// row would keep the previous item's selection.
			radio.setSelected(licic.selected);
			// Setting a new listener replaces the one from the previous bind, so a tap only
			// changes the item this row currently shows.
			radio.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					CrashTrail.getInstance().onClickEventEnter(view, ListItemMyPatientCheckItemListAdapter.class);
					// The button's own state decides the flip. For example, a selected button
					// becomes unselected and the item's flag becomes false.
					if(radio.isSelected()){
						radio.setSelected(false);
						licic.selected = false;
					}else{
						radio.setSelected(true);
						licic.selected = true;
					}
				}
			});
		}
		
		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {		
			// The cast throws ClassCastException if the list holds anything other than
			// ListItemCheckItemClass.
			bind((ListItemCheckItemClass)data, position, adapter);
		}
	}
	@Override
	protected int getLayoutResId() {
		// This layout must contain views with the ids key and radio, because the injector throws
		// if either is missing.
		return R.layout.list_item_my_patient_check_item_list;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {		
		return new ViewHolder(view);
	}
	

}
