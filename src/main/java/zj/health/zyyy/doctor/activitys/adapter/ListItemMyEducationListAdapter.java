/*
 * Shows education entries by name and filters them by text. items4 holds the full list and items,
 * inherited from FactoryAdapter, the list on screen. MyFilter reads items4 and puts its result
 * into items, and removeById deletes matching ids from both lists. addItem puts a new entry at the
 * front of items4 and shows items4 again, so any filter in force is dropped.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemMyEducationListAdapter extends FactoryAdapter {
	/**
	 * The full list the filter searches. It is set to the constructor's list and kept while items
	 * changes with filtering.
	 */
	public List items4;

	/**
	 * Compares alert_id with each entry's id, first in items4 and then in items, removes the
	 * matches and then redraws once.
	 */
	public void removeById( long alert_id ) {
		for( int b = 0; b < items4.size(); b++ ) {
			if( alert_id == ( ( ListItemEducationClass ) items4.get( b ) ).id ) {
				items4.remove( b );
			}
		}
        for(int c=0;c<items.size();c++){
            if( alert_id == ( ( ListItemEducationClass ) items.get( c ) ).id ) {
                items.remove( c );
            }
        }
		notifyDataSetChanged();
	}

	public void addItem( ListItemEducationClass item ) {// 加上添加单项方法
		items4.add( 0, item );
        items=items4;
		notifyDataSetChanged();
	}

	public ListItemMyEducationListAdapter( Context context, List items ) {
		super( context, items );
		items4 = items;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_my_education;
	}

	@Override
	protected ViewHolderFactory createViewHolder( View v ) {
		return new ViewHolder( v );
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		TextView content;

		public ViewHolder( View view ) {
			super();
			ButterKnife.inject( this, view );
		}

		public void bindModel( ListItemEducationClass model, int i, FactoryAdapter adapter ) {
			content.setText( model.name );
		}

		@Override
		public void bind( Object model, int i, FactoryAdapter adpater ) {
			bindModel( ( ListItemEducationClass ) model, i, adpater );
		}

	}
	/**
	 * 文本过滤
	 */
	private MyFilter myFilter;

	/**
	 * Created on the first call and reused after that, so every caller shares one MyFilter and its
	 * last result.
	 */
	public MyFilter getMyFilter() {
		if( myFilter == null ) {
			myFilter = new MyFilter();
		}
		return myFilter;
	}
	@SuppressLint( "DefaultLocale" )
	public class MyFilter extends Filter {
		/**
		 * Rebuilt by each performFiltering. Filter runs that method on a worker thread and
		 * publishResults on the main thread, so items only changes on the main thread.
		 */
		private ArrayList filteredItems;

		@SuppressLint( "DefaultLocale" )
		@Override
		protected FilterResults performFiltering( CharSequence prefix ) {
			FilterResults results = new FilterResults();// 过滤结果
			// A new list is made on every call, so the list on screen is never changed here. After
			// publishResults, items refers to this list.
			filteredItems = new ArrayList();// 过滤后的数据
			if( prefix == null || prefix.length() == 0 ) {// 输入为空，显示所有数据
				results.count = items4.size();
				results.values = items4;
			} else {
				// Matching ignores case in the default locale and looks anywhere in the name, so
				// the text "Diet" matches a name "low diet tips". Entries with a null name never
				// match.
				String prefixString = prefix.toString().toLowerCase();

				for( int i = 0; i < items4.size(); i++ ) {
					ListItemEducationClass filterableObject = ( ListItemEducationClass ) items4.get( i );// 原始数据
					String filterableString = filterableObject.name;

					if( filterableString != null && filterableString.toLowerCase().contains( prefixString ) ) {// 如果包含输入的文本添加到过滤列表中
						filteredItems.add( filterableObject );
					}
				}
				results.count = filteredItems.size();
				results.values = filteredItems;
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {// 把过滤后的值返回出来
			// The result replaces items, an empty one too.
			if (results.values != null) {
				ArrayList filtered = (ArrayList) results.values;
				items = filtered;
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

}
