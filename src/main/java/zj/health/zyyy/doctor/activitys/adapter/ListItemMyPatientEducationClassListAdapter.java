/*
 * Shows education classes as text-only rows, each displaying the class name. FactoryAdapter
 * receives the list, and createViewHolder wraps each row view in a ViewHolder injected by id. The
 * typed bind writes the name into the key view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemMyPatientEducationClassListAdapter extends FactoryAdapter{

	public ListItemMyPatientEducationClassListAdapter(Context context, List items) {
		super(context, items);
	}
	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{		
		TextView key;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	
		public void bind(ListItemEducationClass c, int position, FactoryAdapter adapter) {
			key.setText(c.name);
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
		// The text row layout is used, so it must provide a view with the id key for injection to
		// succeed.
		return R.layout.list_item_text;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {		
		return new ViewHolder(view);
	}
	

}
