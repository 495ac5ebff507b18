/*
 * Shows contacts in a sticky-header list whose rows can't be selected, grouped under letter
 * headers, and filters them by name. getHeaderId and getHeaderView both check the filtering flag
 * set by the filter, so while a query is active every row shares header id 0 and the header shows
 * the query held in filterText. The filter copies the items into originalItems on its first run,
 * later queries search that copy, and publishResults swaps the shown items list.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.InjectView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.db.ContactDB;

public class ListItemContactUnEnableAdapter extends FactoryAdapter implements
		Filterable, StickyListHeadersAdapter {
	/**
	 * Guards the copying of originalItems, since Filter runs performFiltering off the main thread.
	 */
	private final Object lock = new Object();
	private ArrayList originalItems;
	private boolean filtering;
	private ContactLetterFilter letterFilter;
	/**
	 * Static, so one query value is shared by every instance of this adapter.
	 */
	private static CharSequence filterText;

	public ListItemContactUnEnableAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	public boolean isEnabled(int position) {
		// Every row reports disabled, so list items are not clickable or selectable.
		return false;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_char, parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		// Matches getHeaderId: while filtering, all rows share one header, so it shows the query
		// instead of a letter.
		if (filtering) {
			holder.showText(filterText);
		} else {
			holder.showContact((ContactDB) getItem(position));
		}
		return convertView;
	}

	static class HeaderViewHolder {

		@InjectView(R.id.text)
		TextView textView;

		public HeaderViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void showText(CharSequence text) {
			textView.setText(text);
		}

		/**
		 * Type 0 contacts show the first letter of name_letter, or "#" when it is empty, e.g.
		 * "wang" gives "w"; other types show the whole dapt_name.
		 */
		public void showContact(ContactDB db) {
			String name = db.name_letter;
			String defaultname = "#";
			if (db.getType() == 0) {
				name = TextUtils.isEmpty(name) ? defaultname : String
						.valueOf(name.charAt(0));
			} else {
				name = db.dapt_name;
			}
			textView.setText(name);
		}
	}

	static class ViewHolder implements ViewHolderFactory {
		@InjectView(R.id.photo)
		NetworkedCacheableImageView photoView;
		@InjectView(R.id.name)
		TextView nameView;
		@InjectView(R.id.dept)
		TextView deptView;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindContact(ContactDB data, int position, FactoryAdapter a) {
			nameView.setText(data.name);
			// dapt_name must not be null; a blank one such as "  " shows the no_dept string.
			if (data.dapt_name.trim().length() > 0) {
				deptView.setText(data.dapt_name);
			} else {
				deptView.setText(R.string.no_dept);
			}
			photoView.a(
					data.photo,
					new PicassoBitmapOptions(photoView)
							.b(R.drawable.global_photo_default).c(60).d(60),
					null);
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter a) {
			bindContact((ContactDB) data, position, a);
		}

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_contact;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	public long getHeaderId(int position) {
		if (filtering) {
			return 0;
		}
		// Rows are grouped by the first char of name_letter taken as a number, e.g. "li" gives 'l'
		// = 108, while an empty or null name_letter gives '#' = 35.
		ContactDB cur = (ContactDB) getItem(position);
		String name = cur.name_letter;
		String defaultname = "#";
		if (TextUtils.isEmpty(name)) {
			return defaultname.charAt(0);
		}
		return name.charAt(0);
	}

	@Override
	public Filter getFilter() {
		if (letterFilter == null)
			letterFilter = new ContactLetterFilter();

		return letterFilter;
	}

	@SuppressLint("DefaultLocale")
	private class ContactLetterFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults result = new FilterResults();
			filterText = constraint;
			// The copy is taken only on the first run, so later queries search all contacts rather
			// than the last filtered result.
			if (originalItems == null) {
				synchronized (lock) {
					originalItems = new ArrayList(items);
				}
			}

			if (constraint == null || constraint.length() == 0) {
				ArrayList list;
				synchronized (lock) {
					list = new ArrayList(originalItems);
				}
				filtering = false;
				result.values = list;
				result.count = list.size();
			} else {
				filtering = true;
				// Matching is a case-insensitive substring test: the query "Li" becomes "li" and
				// matches the name "Wang Li".
				String prefixString = constraint.toString().toLowerCase();

				final ArrayList values;
				synchronized (lock) {
					values = new ArrayList(originalItems);
				}

				final int count = values.size();
				final ArrayList newValues = new ArrayList();

				for (int i = 0; i < count; i++) {
					final ContactDB value = (ContactDB) values.get(i);
					final String valueText = value.name.toLowerCase();

					// Contacts are kept only if resid is 0 when a query is set; an empty query
					// returns the whole copy whatever each resid is.
					if (valueText.contains(prefixString) && value.resid==0 ) {
						newValues.add(value);
					}
				}
				result.values = newValues;
				result.count = newValues.size();
			}

			return result;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			items = (List) results.values;
			// items is replaced even when the result is empty; in that case
			// notifyDataSetInvalidated is called instead of notifyDataSetChanged.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}

	static class SyntheticAccessShell {}
}
