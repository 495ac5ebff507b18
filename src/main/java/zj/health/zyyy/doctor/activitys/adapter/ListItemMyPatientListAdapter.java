package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Patient list with a name filter. patients is the list the filter reads, while items is what the
 * base adapter displays and publishResults replaces.
 */
public class ListItemMyPatientListAdapter extends FactoryAdapter {
	
	public List patients;
	
	/**
	 * Touches both lists because, after filtering, the shown items can be a different list from
	 * patients.
	 */
	public void removeByPatientId(long id) {		
		for(int i = 0;i < patients.size();i++) {
			if (id == ((MyPatientModel) patients.get(i)).id) {
				patients.remove(i);
			}
		}
		for(int i = 0;i < items.size();i++) {
			if (id == ((MyPatientModel) items.get(i)).id) {
				items.remove(i);
			}
		}		
		notifyDataSetChanged();		
	}
    
	public ListItemMyPatientListAdapter(Context context, List items) {		
		super(context, items);
		// Keeps the list passed in as the unfiltered source for MyFilter.
		patients = items;
	}
	
	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{

		TextView name;
		ImageView sexMan;
		ImageView sexWomen;
		TextView age;
		ImageView news;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	
		public void bind(MyPatientModel p, int position, FactoryAdapter adapter) {
			name.setText(p.name);			
			// Sex "1" shows the man icon. Every other value shows the women icon, so exactly one
			// icon is visible.
			if(p.sex.equals("1")){
				sexMan.setVisibility(View.VISIBLE);
				sexWomen.setVisibility(View.GONE);
			}else{
				sexWomen.setVisibility(View.VISIBLE);
				sexMan.setVisibility(View.GONE);
			}			
			// Concatenating with "" turns age into text, so setText never receives a number that
			// it could treat as a resource id.
			age.setText(p.age + "");
			// The news marker depends only on newsFlag being "1".
			if(p.newsFlag.equals("1")){
				ViewUtils.setGone(news, false);
			}else{
				ViewUtils.setGone(news, true);
			}
		}
		
		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {		
			bind((MyPatientModel)data, position, adapter);
		}
	}
	
    
	private MyFilter filter;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_my_patient_list;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {		
		return new ViewHolder(view);
	}
	
	/**
	 * Created once and reused, so repeated calls share the same filter.
	 */
	public MyFilter getMyFilter(){
		if(filter == null){
			filter = new MyFilter();
		}
		return filter;
	}
	
	// Filters patients by name, case-insensitively.
	@SuppressLint("DefaultLocale")
	public class MyFilter extends Filter {
		
		private ArrayList matches;
		
		@Override
		@SuppressLint("DefaultLocale")
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			// A new match list is made for each run, so results from an earlier constraint never
			// leak into the next one and the list being displayed is never changed here.
			matches = new ArrayList();
			// A null or empty constraint returns patients itself, so the full list is shown again.
			if (prefix != null && prefix.length() != 0) {
				prefix = prefix.toString().toLowerCase();
				
				for(int i = 0; i < patients.size(); i++){									
					MyPatientModel m = (MyPatientModel)patients.get(i);					
					String n = m.name;
					
					// Substring match, not prefix: "AB" matches "xaby". Patients with a null name
					// never match.
					if((n != null) && n.toLowerCase().contains(prefix)){
						matches.add(m);
					}
				}

				results.count = matches.size();
				results.values = matches;
			} else {			
				results.count = patients.size();
				results.values = patients;
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// When count is 0, items takes the empty result when it is an ArrayList, and the view is
			// invalidated.
			// When count is above 0, the values must be an ArrayList, including patients on the
			// empty-constraint path, or the cast throws.
			if(results.count > 0){				
				items = (ArrayList) results.values;
				notifyDataSetChanged();
			}else{
				if(results.values instanceof ArrayList){
					items = (ArrayList) results.values;
				}
				notifyDataSetInvalidated();
			}
		}

	}

}
