/*
 * Shows check-body classes by name, one ListItemCheckBodyClass per row. It reuses the
 * list_item_my_education layout of the education list, whose key TextView receives the name. The
 * overrides give FactoryAdapter that layout and a ViewHolder for a row view, and the holder fills
 * key in bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemMyPatientCheckBodyClassListAdapter extends FactoryAdapter {

	public ListItemMyPatientCheckBodyClassListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_my_education;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		TextView key;

		public ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}

		public void bindModel(ListItemCheckBodyClass model, int i, FactoryAdapter adapter) {
			key.setText(model.name);
		}

		@Override
		public void bind(Object model, int i, FactoryAdapter adpater) {
			// Items must be ListItemCheckBodyClass, or the cast throws ClassCastException.
			bindModel((ListItemCheckBodyClass) model, i, adpater);
		}

	}

}
