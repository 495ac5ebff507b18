/*
 * Feeds a list widget from a list of ToolItemModel entries. For each position it inflates one of
 * two row layouts, chosen by the entry's type field, and shows the entry's name. A new row view is
 * inflated on every getView call.
 */
package zj.health.zyyy.doctor.activitys.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.tools.model.ToolItemModel;

public class ToolAdapter extends BaseAdapter {

	private Context context = null;
	/**
	 * Raw list: getView casts each element to ToolItemModel, so an element of any other type
	 * throws ClassCastException when its row is drawn.
	 */
	private List items = null;
	
	public ToolAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id matches the same entry only while the list
		// order stays unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = null;
		
		// type 0 is a category header, anything else a tool entry
		if (((ToolItemModel)items.get(position)).type == 0) {
			view = LayoutInflater.from(context).inflate(R.layout.item_tools_category, null);
			TextView text = (TextView) view.findViewById(R.id.tools_item_category_name);
			text.setText(((ToolItemModel)items.get(position)).name);
		} else {
			// Any nonzero type takes the tool-entry layout, not just one particular value.
			view = LayoutInflater.from(context).inflate(R.layout.item_tools, null);
			TextView text = (TextView) view.findViewById(R.id.tools_item_name);
			text.setText(((ToolItemModel)items.get(position)).name);
		}
		
		return view;
	}

}
