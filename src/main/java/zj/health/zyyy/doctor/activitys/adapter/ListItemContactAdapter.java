/*
 * Backs a sticky-header contact list that mixes contact rows (type 0) with option rows (type 1)
 * and can be narrowed by a name search. Headers group rows by the first character of name_letter,
 * and a letter index maps each letter to the position where its contacts start. The nested Filter
 * copies a snapshot of items, swaps in the matches and sets the filtering flag. That flag gives
 * every header the search text under one id, stops notifyDataSetChanged from rebuilding the index,
 * and is posted on the bus with each published result.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.db.ContactDB;

/**
 * 联系人列表
 */
public class ListItemContactAdapter extends MultiTypeFactoryAdapter
        implements Filterable, StickyListHeadersAdapter {
    private final Object lock = new Object();
    /**
     * True while a non-empty search is applied; set in performFiltering and read by the header and
     * index code.
     */
    private boolean filtering;

    /**
     * Maps a first-letter string to the position where that letter's run of contacts starts.
     */
    private HashMap letterIndex = new HashMap();

    public ListItemContactAdapter(Context context, List items) {
        super(context, items);
    }

    /**
     * Must match the type cases below: 0 for contacts and 1 for option rows.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getLayoutResIdForType(int type_id) {
        int res;
        switch (type_id) {
            case 1:
                res = R.layout.list_item_contact_option;
                break;
            case 0:
                res = R.layout.list_item_contact;
                break;
            default:
                res = 0;
                break;
        }
        return res;
    }

    @Override
    protected MultiTypeViewHolderFactory createViewHolder(View v, int type_id) {
        MultiTypeViewHolderFactory holder;
        switch (type_id) {
            case 1:
                holder = new OptionViewHolder(v);
                break;
            // Every type other than 1 gets the contact holder.
            case 0:
            default:
                holder = new ViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View v;
        HeaderViewHolder headerHolder;
        // A recycled header reuses the holder stored in its tag; a new header is inflated without
        // attaching and tagged for later reuse.
        if (convertView == null) {
            v = inflater.inflate(R.layout.list_item_letter_header, parent, false);
            headerHolder = new HeaderViewHolder(v);
            v.setTag(headerHolder);
        } else {
            v = convertView;
            headerHolder = (HeaderViewHolder) v.getTag();
        }

        // While filtering, every header shows the search text, matching the single id returned by
        // getHeaderId.
        if (filtering) {
            headerHolder.setText(filterText);
        } else {
            headerHolder.bindContact((ContactDB) getItemAt(position));
        }
        return v;
    }

    @Override
    public void notifyDataSetChanged() {
        // The index is rebuilt only when no search is applied, so during a search it still holds
        // positions from the last full list.
        super.notifyDataSetChanged();
        if (!filtering)
            buildLetterIndex();
    }

    // maps each first letter to the position of its first contact
    private void buildLetterIndex() {
        letterIndex.clear();
        char last = '\0';
        int size = getCount();

        // Only rows with resid 0 count. A letter is stored where it differs from the previous
        // contact's, so contacts must be grouped by letter: letters A, A, B at positions 0-2 give
        // A→0 and B→2.
        for (int i = 0; i < size; i++) {
            ContactDB userDB = (ContactDB) getItemAt(i);
            if (userDB.resid == 0) {
                char letter;
                if (TextUtils.isEmpty(userDB.name_letter)) {
                    letter = '#';
                } else {
                    letter = userDB.name_letter.charAt(0);
                }

                if (letter != last) {
                    letterIndex.put(String.valueOf(letter), i);
                    last = letter;
                }
            }
        }
    }

    /**
     * Returns the stored start position for a header such as "B", or 0 when that letter has no
     * entry.
     */
    public int getPositionForSection(CharSequence header) {
        Integer pos = (Integer) letterIndex.get(header.toString());
        return pos == null ? 0 : pos;
    }

    @Override
    public long getHeaderId(int position) {
        // One constant id puts all search matches under a single header.
        if (filtering)
            return 0;

        ContactDB userDB = (ContactDB) getItemAt(position);
        // The id is the letter's char code: name_letter "Wang" gives 87, and an empty one gives
        // '#' (35). Adjacent rows with equal ids share a header.
        return TextUtils.isEmpty(userDB.name_letter) ? '#' : userDB.name_letter.charAt(0);
    }

    /**
     * Copy of items made at the first filter call and reused by every later search, including
     * clearing one.
     */
    private ArrayList unfilteredList;
    private ContactLetterFilter contactFilter;
    /**
     * Last filter prefix, used as header text; it is static, so it is shared by all instances of
     * this class.
     */
    private static CharSequence filterText;

    @Override
    public Filter getFilter() {
        if (contactFilter == null)
            contactFilter = new ContactLetterFilter();

        return contactFilter;
    }

    @SuppressLint("DefaultLocale")
    private class ContactLetterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // Runs on the Filter's worker thread; the prefix is kept so getHeaderView can show it.
            filterText = prefix;

            if (unfilteredList == null) {
                synchronized (lock) {
                    unfilteredList = new ArrayList(items);
                }
            }
            // empty filter
            if (prefix == null || prefix.length() == 0) {

                // Clearing the search returns a copy of the whole snapshot, option rows included.
                ArrayList list;
                synchronized (lock) {
                    list = new ArrayList(unfilteredList);
                }

                filtering = false;
                results.values = list;
                results.count = list.size();
                // do filter
            } else {
                filtering = true;
                // Case-insensitive substring test on name in the default locale: "li" keeps a
                // contact named "Li Ming".
                String keyword = prefix.toString().toLowerCase();

                ArrayList currents;
                synchronized (lock) {
                    currents = new ArrayList(unfilteredList);
                }

                int count = currents.size();

                final ArrayList newValues = new ArrayList();

                for (int i = 0; i < count; i++) {
                    final ContactDB contactDB = (ContactDB) currents.get(i);

                    // Option rows, those with a non-zero resid, never appear in search results.
                    if (contactDB.name.toLowerCase().contains(keyword)
                            && contactDB.resid == 0) {
                        newValues.add(contactDB);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. An empty result invalidates the data set instead of reporting
            // a change.
            items = (List) results.values;

            // announce whether the list is in filtering mode
            BusProvider.post(new Events.ContactLetterChangerEvent(filtering));

            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

    static class HeaderViewHolder {

        TextView text;

        public HeaderViewHolder(View root) {
            ButterKnife.inject(this, root);
        }

        public void setText(CharSequence str) {
            text.setText(str);
        }

        /**
         * getType() 0 shows the first character of name_letter, or '#' when it is empty; any other
         * type shows dapt_name.
         */
        public void bindContact(ContactDB item) {
            text.setText(item.getType() == 0 ? TextUtils.isEmpty(item.name_letter) ? "#"
                    : String.valueOf(item.name_letter.charAt(0)) : item.dapt_name);
        }

    }

    static class ViewHolder implements MultiTypeViewHolderFactory {

        NetworkedCacheableImageView photo;

        TextView name;

        TextView dept;

        @Override
        public void bind(Object object, int position, MultiTypeFactoryAdapter adapter) {
            bindContact((ContactDB) object, position, adapter);
        }

        public ViewHolder(View root) {
            ButterKnife.inject(this, root);
        }

        public void bindContact(ContactDB item, int type, MultiTypeFactoryAdapter adapter) {
            name.setText(item.name);
            // A null or empty department name shows the contact_no_dept string.
            if (TextUtils.isEmpty(item.dapt_name)) {
                dept.setText(R.string.contact_no_dept);
            } else {
                dept.setText(item.dapt_name);
            }

            photo.a(item.photo,
                    new PicassoBitmapOptions(photo).b(R.drawable.ic_news_photo_default).c(60).d(60), null);
        }

    }

    /**
     * Option row holder, showing the drawable whose resource id is resid next to the item's name.
     */
    static class OptionViewHolder implements MultiTypeViewHolderFactory {

        ImageView ico;

        TextView text;

        @Override
        public void bind(Object object, int position, MultiTypeFactoryAdapter adapter) {
            bindContact((ContactDB) object, position, adapter);
        }

        public OptionViewHolder(View root) {
            ButterKnife.inject(this, root);
        }

        public void bindContact(ContactDB item, int type, MultiTypeFactoryAdapter adapter) {
            ico.setImageResource(item.resid);
            text.setText(item.name);
        }

    }

}
