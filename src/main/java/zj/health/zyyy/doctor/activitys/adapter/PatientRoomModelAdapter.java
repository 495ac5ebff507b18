/*
 * Feeds a tree view of wards. Each group is a PatientRoomModel shown as a label row, and each
 * group has exactly one child row that holds a grid of that group's items. Callers pass the groups
 * to setGroups and each group's items to setChildren. The items live in a static SparseArray keyed
 * by group position, which both the child holder and its click listener read. Tapping a grid cell
 * opens WorkRoomPatientActivity with that cell's ward id, ward name and room.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.yaming.widget.treeview.BaseTreeViewAdapter;
import com.yaming.widget.treeview.TreeView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientActivity;
import zj.health.zyyy.doctor.widget.MyGridView;

public class PatientRoomModelAdapter extends BaseTreeViewAdapter {

	private LayoutInflater inflater;
	/**
	 * Static and shared by every instance and by ChildViewHolder; each new adapter built with a
	 * non-null context replaces it and drops the earlier children.
	 */
	static SparseArray groupChildren;

	private ArrayList groups;

	/**
	 * 初始化参数
	 */
	public PatientRoomModelAdapter(TreeView treeView, Context context) {
		super(treeView);
		// With a null context neither the inflater nor the map is created, so rows cannot be
		// inflated afterwards.
		if(context != null) {
			inflater = LayoutInflater.from(context);
			groupChildren = new SparseArray();
		}
	}

	/**
	 * 设置组列表
	 */
	public void setGroups(ArrayList groups) {
		this.groups = groups;
	}

	/**
	 * 设置子项列表
	 */
	public void setChildren(int groupPosition, ArrayList dataList) {
		// Stored by group position; calling again for the same group replaces its list.
		groupChildren.put(groupPosition, dataList);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getChildModel(groupPosition, childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
	                         boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_patient_room_model,parent,false);
			// A new view gets its holder stored as the tag; a recycled view reuses that holder and
			// is rebound below.
			holder = new ChildViewHolder(convertView, groupPosition);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}

		// Each group has one child, so childPosition is 0 and this is the group's first item,
		// while the grid itself is built from the whole list.
		holder.bindModel(getChildModel(groupPosition, childPosition), groupPosition, childPosition);

		return convertView;
	}

	 @Override
	 public int getChildrenCount(int groupPosition) {
		// One child per group: that single row holds a grid of all the group's items rather than
		// one row per item.
		return 1;
	 }

	@Override
	public void b(int groupPosition, int childPosition) {
		super.b(groupPosition, childPosition);
		if(childPosition == 1 && getChildrenCount(groupPosition) == 1) {
		}
	}

	@Override
	@TargetApi(11)
	public void a(View y, int groupPosition, int childPosition, int alpha) {
		if(Build.VERSION.SDK_INT >= 11) {
			y.setAlpha(alpha);
		}
	}

	public PatientRoomModel getChildModel(int groupPosition, int childPosition) {
		// Requires setChildren for this group first, otherwise the null lookup throws.
		return (PatientRoomModel) ((ArrayList) groupChildren.get(groupPosition, null)).get(childPosition);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupModel(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.bindModel(getGroupModel(groupPosition), groupPosition, this, isExpanded);
		return convertView;
	}

	@Override
	public int getGroupCount() {
		// Reports zero groups until setGroups is called with a list.
		return groups == null ? 0 : groups.size();
	}

	public PatientRoomModel getGroupModel(int groupPosition) {
		return (PatientRoomModel) groups.get(groupPosition);
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	static class ViewHolder {
		TextView keyText;
		ImageView pointIcon;
		View rootView;

		public ViewHolder(View rootView) {
			ButterKnife.inject(this, rootView);
			this.rootView = rootView;
		}

		public void bindModel(final PatientRoomModel data, final int groupPos, final PatientRoomModelAdapter adapter, final boolean isExpanded) {
			// The label is the ward id, then the ward suffix string and two spaces, then the work
			// name.
			keyText.setText(data.wardId + AppContext.getInstance().getString(R.string.ward_suffix) +"  " + data. workName);
			if (isExpanded) {
				keyText.setTextColor(rootView.getResources().getColor(R.color.text_selected));
				pointIcon.setImageResource(R.drawable.ic_point_expanded);
			} else {
				keyText.setTextColor(rootView.getResources().getColor(R.color.text_normal));
				pointIcon.setImageResource(R.drawable.ic_arrow_collapsed);
			}
		}
	}

    static class ChildViewHolder {
        MyGridView grid;
		View rootView;
		Context context;

		public ChildViewHolder(View rootView, final int groupPosition) {
			ButterKnife.inject(this, rootView);
			this.rootView = rootView;
			context = rootView.getContext();
		}

        public void bindModel(final PatientRoomModel model, final int groupPosition, final int childPosition) {
			// A new grid adapter is built on every bind from the group's full list, so a recycled
			// row always shows its current group.
			final DoctorGridItemAdapter gridAdapter = new DoctorGridItemAdapter(rootView.getContext(), (List)groupChildren.get(groupPosition, null), grid);
			grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
			grid.setAdapter(gridAdapter);
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
					CrashTrail.getInstance().onItemClickEnter(view, pos, PatientRoomModelAdapter.class);
					// Reads the item from the static map at click time, using the captured group
					// position, so it reflects the latest setChildren call for that group.
					PatientRoomModel model = ((ArrayList<PatientRoomModel>) groupChildren.get(groupPosition, null)).get(pos);
					Intent intent = new Intent(context, WorkRoomPatientActivity.class);
					intent.putExtra("ward_id", model.wardId);
					intent.putExtra("ward_name",model.workName);
					intent.putExtra("room_no",model.room);
					context.startActivity(intent);
				}
			});
		}
    }
}
