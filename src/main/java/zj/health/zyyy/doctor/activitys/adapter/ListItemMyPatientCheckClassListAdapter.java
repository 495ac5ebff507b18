/*
 * Shows check classes as plain text rows, each displaying the item's name. The constructor hands
 * the list to FactoryAdapter, and createViewHolder wraps each row view in a ViewHolder whose key
 * field ButterKnife fills through the matching injector. The typed bind then writes the class name
 * into that field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemMyPatientCheckClassListAdapter extends FactoryAdapter{

	public ListItemMyPatientCheckClassListAdapter(Context context, List items) {
		super(context, items);
	}
	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{		
		TextView key;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	
		public void bind(ListItemCheckClass c, int position, FactoryAdapter adapter) {
			key.setText(c.name);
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
		return R.layout.list_item_text;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {		
		return new ViewHolder(view);
	}
	

}
