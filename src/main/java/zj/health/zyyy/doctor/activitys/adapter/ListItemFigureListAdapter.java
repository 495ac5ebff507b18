/*
 * Lists figure inspection items, each row with a label, a color swatch and a button. The
 * ViewHolder picks the swatch color from the colors table by row position and copies each item's
 * selected flag into the button's selected state.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemFigureListAdapter extends FactoryAdapter {
	/**
	 * Fifteen colors, indexed by position modulo 15 in bindFigure, so the divisor there has to
	 * match the length of this array.
	 */
	public static String[] colors = { "#07dce9", "#2fbf28", "#ef5c5b",
			"#e3cd0f", "#5d41e7", "#e543d8", "#e9831f", "#3de0b8", "#e33d8b",
			"#eeae00", "#03a0c7", "#964de8", "#68c839", "#133ffc", "#d65d1b" };

	public ListItemFigureListAdapter(Context context, List items) {
		super(context, items);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		@InjectView(R.id.list_button)
		Button button;

		@InjectView(R.id.list_image)
		ImageView colorView;

		@InjectView(R.id.list_text)
		TextView labelView;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindFigure(ListItemFigureMain data, int position,
				FactoryAdapter a) {
			// A non-blank unit is added in brackets after name, as in "name(unit)". A null or blank unit shows name
			// alone.
			if (null != data.unit && data.unit.trim().length() != 0) {
				labelView.setText(data.name + "(" + data.unit + ")");
			} else {
				labelView.setText(data.name);
			}

			// Colors repeat every 15 rows: position 17 gives 17 % 15 = 2, the third entry
			// "#ef5c5b"; parseColor reads these #RRGGBB strings.
			colorView.setBackgroundColor(Color.parseColor(colors[position % 15]));

			// The selected state follows selected on every bind, so a reused row never keeps an old
			// state.
			if (data.selected) {
				button.setSelected(true);
			} else {
				button.setSelected(false);
			}
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter a) {
			// Each item is cast to ListItemFigureMain, so the list must hold only that type.
			bindFigure((ListItemFigureMain) data, position, a);
		}

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_figure_inspection;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

}
