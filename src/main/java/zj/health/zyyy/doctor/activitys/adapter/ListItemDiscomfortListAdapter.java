/*
 * Shows a list of discomfort entries, each row with content text, a date and a stats image that
 * depends on the entry's newFlag. getLayoutResId supplies the list_discomfort layout, and
 * createViewHolder wraps each row view in a ViewHolder whose bind casts the item to
 * ListItemDiscomfort.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDiscomfort;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemDiscomfortListAdapter extends FactoryAdapter {

	public ListItemDiscomfortListAdapter(Context context, List items) {
		super(context, items);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		@InjectView(R.id.list_text)
		TextView textView;

		@InjectView(R.id.list_date)
		TextView dateView;

		@InjectView(R.id.stats)
		ImageView statsView;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindDiscomfort(ListItemDiscomfort data, int position,
				FactoryAdapter adapter) {
			textView.setText(data.content);
			dateView.setText(data.date);
			// newFlag must not be null, since equals is called on it; setGone is called on every
			// bind with either value, so a reused row never keeps the previous entry's state.
			if (data.newFlag.equals("1")) {
				ViewUtils.setGone(statsView, false);
			} else {
				ViewUtils.setGone(statsView, true);
			}
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter a) {
			bindDiscomfort((ListItemDiscomfort) data, position, a);
		}

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_discomfort;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

}
