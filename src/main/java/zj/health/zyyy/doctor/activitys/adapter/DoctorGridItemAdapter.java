/*
 * Fills a grid with one cell per PatientRoomModel, labelling each cell with the model's room
 * followed by the room_suffix string. Item ids are simply the positions.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;

public class DoctorGridItemAdapter extends BaseAdapter
{
	private Context context = null;

	public DoctorGridItemAdapter(Context c, List data, GridView view)
	{
		context = c;
		gridView = view;
		items = data;
	}

	private List items;
	private GridView gridView;

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A fresh cell is inflated on every call and convertView is not reused. Because the root
		// is null, layout parameters on the cell layout's top element are not applied.
		convertView = LayoutInflater.from(context).inflate(R.layout.list_item_doctor_grid_item, null);
		// Every list element must be a PatientRoomModel, or this cast throws ClassCastException.
		PatientRoomModel model = (PatientRoomModel) items.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(model.room
				+ AppContext.getInstance().getString(R.string.room_suffix));
		return convertView;
	}

}
