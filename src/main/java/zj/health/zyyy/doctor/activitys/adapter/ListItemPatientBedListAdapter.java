/*
 * Shows a list of patient beds, one row per PatientBedModel, and narrows that list by a search
 * key. The list given to the constructor is kept as items5 and is never replaced. MyFilter matches
 * the key against each model's name and bed number, and its publishResults passes the matches to
 * setItems so the adapter shows them. ViewHolder fills one row from one model and gives the first
 * two positions their own bed number backgrounds.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemPatientBedListAdapter extends FactoryAdapter {
	public ListItemPatientBedListAdapter(Context context, List items) {
		super(context, items);
		// Keeps the full list apart from what is shown, so each filter pass starts from all beds.
		// After a narrow key, a shorter or empty key brings back rows that the earlier pass
		// dropped.
		this.items5 = items;
	}

	private List items5;
	/**
	 * Created on the first getFilter call and reused afterwards.
	 */
	private MyFilter filter;
	/**
	 * Holds the list that publishResults last passed to setItems.
	 */
	private List filteredItems;

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_patient_bed_list;
	}

	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
		TextView bedNo;

		TextView name;

		ImageView sexMan;
		ImageView sexWomen;
		ImageView photo;
		ImageView medio;
		ImageView remark;

		TextView admissDate;

		TextView diagName;

		private final Drawable bedNoBackground;

		@Override
		public void bind(Object object, int i, FactoryAdapter adapter) {
			bind((PatientBedModel) object, i, adapter);
		}

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// Saves the layout's own bed number background before bind changes it. Row views are
			// reused for other positions, so a view first bound at position 0 and later at
			// position 5 would keep bg_bed_no_first unless bind restores this drawable.
			bedNoBackground = bedNo.getBackground();
		}

		public void bind(PatientBedModel model, int i, FactoryAdapter adapter) {
			// i is the row position: 0 and 1 get their own backgrounds, and every other position
			// gets the saved one.
			if (i == 0) {
				bedNo.setBackgroundResource(R.drawable.bg_bed_no_first);
			} else if (i == 1) {
				bedNo.setBackgroundResource(R.drawable.bg_bed_no_second);
			} else {
				bedNo.setBackgroundDrawable(bedNoBackground);
			}
            bedNo.setText(model.currBed);
			name.setText(model.name);

			// Only "1" or "男" shows the male icon; any other value, including an empty string,
			// shows the female icon. Exactly one of the two icons is visible after bind.
			if (model.sex.equals("1") || "男".equals(model.sex)) {
				sexMan.setVisibility(View.VISIBLE);
				sexWomen.setVisibility(View.GONE);
			} else {
				sexWomen.setVisibility(View.VISIBLE);
				sexMan.setVisibility(View.GONE);
			}
			// Keeps the first ten characters, so text shaped like "yyyy-MM-dd HH:mm:ss" shows as
			// "yyyy-MM-dd". A null value, or text shorter than ten characters after trimming,
			// shows an empty field.
			if (model.admissionTime != null && model.admissionTime.trim().length() > 9) {
				admissDate.setText(model.admissionTime.substring(0, 10));
			} else {
				admissDate.setText("");
			}
			diagName.setText(model.admissionDiagnosis);
			// Each of the three flags shows its icon only for an exact, case-sensitive "Y"; "y" or
			// "N" hides the icon with GONE, which also frees its space in the row.
			if (model.havePic.equals("Y")) {
				photo.setVisibility(View.VISIBLE);
			} else {
				photo.setVisibility(View.GONE);
			}
			if (model.haveLan.equals("Y")) {
				medio.setVisibility(View.VISIBLE);
			} else {
				medio.setVisibility(View.GONE);
			}
			if (model.haveMark.equals("Y")) {
				remark.setVisibility(View.VISIBLE);
			} else {
				remark.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Creates one instance lazily and reuses it. The Filter framework runs performFiltering on a
	 * worker thread and publishResults on the main thread.
	 */
	public MyFilter getFilter() {
		if (filter == null) {
			filter = new MyFilter();
		}
		return filter;
	}

	@SuppressLint("DefaultLocale")
	public class MyFilter extends Filter {
		private ArrayList matchedItems;

		@Override
		@SuppressLint("DefaultLocale")
		protected Filter.FilterResults performFiltering(CharSequence key) {
			FilterResults result = new FilterResults();
			// A new list is made for each pass, so the list on screen is never changed here.
			matchedItems = new ArrayList();
			if (key == null || key.length() == 0) { // 没有过滤的内容，则使用源数据
				result.values = ListItemPatientBedListAdapter.this.items5;
				result.count = ListItemPatientBedListAdapter.this.items5.size();
			} else {
				// Lowercases the key, and later the name and bed, with the default locale. For
				// example, key "A1" becomes "a1" and matches bed "A12" through "a12". The bed is
				// tested only when the name fails, so no model is added twice.
				String condition = key.toString().toLowerCase(); // 转换为小写
				for (int index = 0; index < items5.size(); index++) {
					PatientBedModel model = (PatientBedModel) ListItemPatientBedListAdapter.this.items5.get(index);
					String name = model.name;
					String bed = model.currBed;

					if (name != null && name.toLowerCase().contains(condition)) {
						matchedItems.add(model);
					} else if (bed != null && bed.toLowerCase().contains(condition)) {
						matchedItems.add(model);
					}
				}
				result.values = matchedItems;
				result.count = matchedItems.size();
			}

			return result;

		}

		@Override
		protected void publishResults(CharSequence key, FilterResults results) {
			// The matched items replace the shown items, even when none match.
			if (results.values != null) {
				ListItemPatientBedListAdapter.this.filteredItems = (ArrayList) results.values;
				ListItemPatientBedListAdapter.this.setItems(ListItemPatientBedListAdapter.this.filteredItems);
			} else {
				ListItemPatientBedListAdapter.this.notifyDataSetInvalidated();
			}
		}
	}

}
