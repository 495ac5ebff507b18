package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.InjectView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

/**
 * Bed list adapter that can filter by patient name or bed. items3 keeps the list passed at
 * construction, so each filter run searches every patient, not just the last filtered result.
 */
public class ListItemLeavePatientBedListAdapter extends FactoryAdapter {

	private MyFilter filter;
	private List items3;
	private List filteredList;

	public ListItemLeavePatientBedListAdapter(Context context, List items) {
		super(context, items);
		this.items3 = items;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_patient_bed_list;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	/**
	 * The filter is created on the first call and reused afterwards.
	 */
	public MyFilter getFilter() {
		if (filter == null) {
			filter = new MyFilter();
		}
		return filter;
	}
	
	// Matches patients by name or bed number, ignoring case
	@SuppressLint("DefaultLocale") 
	public class MyFilter extends Filter {
		private ArrayList matchedItems;

		@SuppressLint("DefaultLocale")
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// matchedItems is made anew on each run, so the list on screen is never changed here.
			matchedItems = new ArrayList();
			// A null or empty constraint returns the full items3 list.
			if (null != constraint && 0 != constraint.length()) {
				// Matching lowercases both sides in the default locale. For example, constraint
				// "ab" matches the name "Abc".
				String cString = constraint.toString().toLowerCase();

				for (int i = 0; i < items3.size(); i++) {
					PatientBedModel mb = ((PatientBedModel) items3.get(i));
					String name = mb.name;
					String regBed = mb.currBed;
					// The bed is checked only when the name fails to match, so a patient that
					// matches on both is added once.
					if (name != null && name.toLowerCase().contains(cString)) {
						matchedItems.add(mb);
					} else if (regBed != null && regBed.toLowerCase().contains(cString)) {
						matchedItems.add(mb);
					}
				}
				
				results.count = matchedItems.size();
				results.values = matchedItems;
			} else {
				results.count = items3.size();
				results.values = items3;
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// The matched items replace the shown items, even when none match. With
			// an empty constraint, values is items3 itself, so the list given to the constructor
			// must be an ArrayList for the cast below.
			if (results.values != null) {
				filteredList = (ArrayList) results.values;
				setItems(filteredList);
			} else {
				ListItemLeavePatientBedListAdapter.this.notifyDataSetInvalidated();
			}

		}

	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		@InjectView(R.id.bed_no)
		TextView bedNoText;
		@InjectView(R.id.name)
		TextView nameText;
		@InjectView(R.id.sex_man)
		ImageView manIcon;
		@InjectView(R.id.sex_women)
		ImageView womanIcon;
		@InjectView(R.id.photo)
		ImageView photoIcon;
		@InjectView(R.id.medio)
		ImageView mediaIcon;
		@InjectView(R.id.remark)
		ImageView remarkIcon;
		@InjectView(R.id.admiss_date)
		TextView admissDateText;
		@InjectView(R.id.diag_name)
		TextView diagnosisText;

		private final Drawable bedNoBackground;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			bedNoBackground = bedNoText.getBackground();
		}

		@Override
		public void bind(Object item, int position, FactoryAdapter adapter) {
			bindModel((PatientBedModel) item, position, adapter);
		}

		public void bindModel(PatientBedModel model, int position,
				FactoryAdapter adapter) {
			
			// Only positions 0 and 1 set their own bed-number background; other positions get
			// back the background the layout gave.
			if(position == 0){
				bedNoText.setBackgroundResource(R.drawable.bg_bed_no_first);
			} else if(position == 1){
				bedNoText.setBackgroundResource(R.drawable.bg_bed_no_second);
			} else {
				bedNoText.setBackgroundDrawable(bedNoBackground);
			}
			bedNoText.setText(model.currBed);
			nameText.setText(model.name);
			// sex, havePic, haveLan and haveMark must be non-null because equals is called on
			// them. Sex "1" shows the man icon and anything else shows the woman icon. This method
			// shows or hides each icon.
			if (model.sex.equals("1")) {
				manIcon.setVisibility(View.VISIBLE);
				womanIcon.setVisibility(View.GONE);
			} else {
				womanIcon.setVisibility(View.VISIBLE);
				manIcon.setVisibility(View.GONE);
			}
			admissDateText.setText(model.lastUpdateTime);
			diagnosisText.setText(model.admissionDiagnosis);
			if(model.havePic.equals("Y")){
				photoIcon.setVisibility(View.VISIBLE);
			} else {
				photoIcon.setVisibility(View.GONE);
			}
			if(model.haveLan.equals("Y")){
				mediaIcon.setVisibility(View.VISIBLE);
			} else {
				mediaIcon.setVisibility(View.GONE);
			}
			if(model.haveMark.equals("Y")){
				remarkIcon.setVisibility(View.VISIBLE);
			} else {
				remarkIcon.setVisibility(View.GONE);
			}
		}
	}

}
