/*
 * Shows a list of ListItemHospitalModel items, one text row each, using the list_item_text layout.
 * Each new row gets a ViewHolder whose textView is injected by ButterKnife, and binding writes the
 * model's name into it.
 */
package zj.health.zyyy.doctor.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.user.model.ListItemHospitalModel;

public class ListItemHospitalAdapter extends FactoryAdapter {

	public ListItemHospitalAdapter(Context context, ArrayList items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View convertView) {
		return new ViewHolder(convertView);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_text;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		TextView textView;

		@Override
		public void bind(Object item, int position, FactoryAdapter adapter) {
			// Every item must be a ListItemHospitalModel, or this cast throws ClassCastException.
			bindModel((ListItemHospitalModel) item, position, adapter);
		}

		public ViewHolder(View convertView) {
			ButterKnife.inject(this, convertView);
		}

		public void bindModel(ListItemHospitalModel model, int position, FactoryAdapter adapter) {
			textView.setText(model.name);

		}
	}

}
