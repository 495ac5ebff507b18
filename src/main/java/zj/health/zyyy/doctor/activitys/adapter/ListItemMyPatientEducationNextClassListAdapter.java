/*
 * Lists education classes, where each row can carry a toggle button that updates the class's
 * checked flag. Whether the button's visibility is switched depends on the item's isNext value.
 * createViewHolder wraps each row view in an injected ViewHolder. The typed bind sets the name,
 * chooses the button's visibility, restores its state and attaches a click listener for the bound
 * item.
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
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemMyPatientEducationNextClassListAdapter extends FactoryAdapter{
	
	public ListItemMyPatientEducationNextClassListAdapter(Context context, List items) {
		super(context, items);
	}
	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{		
		TextView key;
		Button radio;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	
		public void bind(final ListItemEducationClass liec, int position, FactoryAdapter adapter) {
			key.setText(liec.name);
			
			// False is passed to setInvisible only when isNext is exactly "0". A null or any other
			// value passes true, and putting the literal first avoids a NullPointerException when
			// isNext is null.
			if("0".equals(liec.isNext)){
				ViewUtils.setInvisible(radio, false);
			}else{
				ViewUtils.setInvisible(radio, true);
			}
			
			// The state comes from checked, not selected, and is restored on every bind so
			// recycled rows don't keep an earlier item's choice.
			radio.setSelected(liec.checked);
			// The new listener replaces the previous one, so a tap only changes the item currently
			// bound here.
			radio.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					CrashTrail.getInstance().onClickEventEnter(view, ListItemMyPatientEducationNextClassListAdapter.class);
					// Example: an unselected button becomes selected and liec.checked becomes
					// true. A second tap reverts both.
					if(radio.isSelected()){
						radio.setSelected(false);
						liec.checked = false;
					}else{
						radio.setSelected(true);
						liec.checked = true;
					}
				}
			});
		}
		
		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {		
			// The cast throws ClassCastException if the list holds anything other than
			// ListItemEducationClass.
			bind((ListItemEducationClass)data, position, adapter);
		}
	}
	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_my_patient_check_item_list;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {		
		return new ViewHolder(view);
	}
	

}
