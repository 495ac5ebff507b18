/*
 * Backs a sticky-header contact list whose rows carry a check control, and keeps the set of
 * checked contact ids across searches. checkedIds maps each checked id to true. toggleCheck,
 * checkAll and clearChecks edit that map and refresh the list, every ViewHolder reads the same map
 * when binding, and getCheckedIds and getCheckedCount report it. Headers group rows by the first
 * character of name_letter through a letter index. The Filter swaps items for name matches from a
 * snapshot and switches the headers to the search text while a search is active.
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
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.db.ContactDB;

/**
 * 可勾选的联系人列表
 */
public class ListItemContactCheckAdapter extends FactoryAdapter
        implements Filterable, StickyListHeadersAdapter {
    private final Object lock = new Object();
    private boolean filtering;
    /**
     * A contact id being present means it is checked, and the stored value is always true; this
     * same map instance is handed to every ViewHolder.
     */
    private HashMap checkedIds = new HashMap();

    private HashMap letterIndex = new HashMap();

    public ListItemContactCheckAdapter(Context context, List items) {
        super(context, items);
    }

    /**
     * Key order in the array follows HashMap iteration, not the order of the list.
     */
    public JSONArray getCheckedIds() {
        Set keys = checkedIds.keySet();
        JSONArray array = new JSONArray();
        for (Object key : keys) {
            array.put(key);
        }

        return array;
    }

    /**
     * position indexes the current items, which are the filtered results during a search; toggling
     * the same id a second time removes it.
     */
    public void toggleCheck(int position, View v) {
        ContactDB item = (ContactDB) getItem(position);
        if (checkedIds.get(item.id) == null) {
            checkedIds.put(item.id, true);
        } else {
            checkedIds.remove(item.id);
        }

        notifyDataSetChanged();

    }

    /**
     * Checks only the contacts in the current items, so during a search only the matches are
     * added; ids already present are left as they are.
     */
    public void checkAll() {
        for (int i = 0; i < items.size(); i++) {
            if (checkedIds.get(((ContactDB) items.get(i)).id) == null)
                checkedIds.put(((ContactDB) items.get(i)).id, true);
        }

        notifyDataSetChanged();
    }

    public void clearChecks() {

        checkedIds.clear();

        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Also runs after every check change; the letter index is rebuilt only when no search is
        // applied.
        super.notifyDataSetChanged();
        if (!filtering)
            buildLetterIndex();
    }

    /**
     * Counts every checked id, including contacts hidden by the current filter.
     */
    public int getCheckedCount() {
        return checkedIds.size();
    }

    // maps each first letter to the position of its first contact
    private void buildLetterIndex() {
        letterIndex.clear();
        char last = '\0';
        int size = getCount();

        // Only rows with resid 0 are indexed, and a letter is stored where it differs from the
        // previous contact's: letters A, B, B at positions 0-2 give A→0 and B→1.
        for (int i = 0; i < size; i++) {
            ContactDB userDB = (ContactDB) getItem(i);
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
     * Letters without an entry map to position 0.
     */
    public int getPositionForSection(CharSequence header) {
        Integer pos = (Integer) letterIndex.get(header.toString());
        return pos == null ? 0 : pos;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View v;
        HeaderViewHolder headerHolder;
        if (convertView == null) {
            v = inflater.inflate(R.layout.list_item_letter_header, parent, false);
            headerHolder = new HeaderViewHolder(v);
            v.setTag(headerHolder);
        } else {
            v = convertView;
            headerHolder = (HeaderViewHolder) v.getTag();
        }

        // During a search each header shows the prefix, since getHeaderId returns one id for every
        // row.
        if (filtering) {
            headerHolder.setText(filterText);
        } else {
            headerHolder.bindContact((ContactDB) getItem(position));
        }

        return v;
    }

    @Override
    public long getHeaderId(int position) {
        if (filtering)
            return 0;

        ContactDB userDB = (ContactDB) getItem(position);
        // The header id is the first letter's char code, or '#' (35) when name_letter is empty.
        return TextUtils.isEmpty(userDB.name_letter) ? '#' : userDB.name_letter.charAt(0);
    }

    /**
     * Copy of items taken at the first filter call; every later search, including an empty one,
     * starts from it.
     */
    private ArrayList unfilteredList;
    private ContactLetterFilter contactFilter;
    /**
     * Static, so the prefix is shared by all instances of this class.
     */
    private static CharSequence filterText;

    @Override
    public Filter getFilter() {
        if (contactFilter == null)
            contactFilter = new ContactLetterFilter();

        return contactFilter;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        // Each holder gets this adapter's own checkedIds map, so check changes show on the next
        // bind.
        return new ViewHolder(v, checkedIds);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_contact_check;
    }

    @SuppressLint("DefaultLocale")
    private class ContactLetterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // Stored on the worker thread before filtering so getHeaderView can show it.
            filterText = prefix;

            if (unfilteredList == null) {
                synchronized (lock) {
                    unfilteredList = new ArrayList(items);
                }
            }
            // empty filter
            if (prefix == null || prefix.length() == 0) {

                ArrayList list;
                synchronized (lock) {
                    list = new ArrayList(unfilteredList);
                }

                results.values = list;
                results.count = list.size();
                // do filter
            } else {
                // Case-insensitive substring match on name in the default locale, keeping only
                // rows whose resid is 0: the keyword "ch" keeps "Chen Li".
                String keyword = prefix.toString().toLowerCase();

                ArrayList currents;
                synchronized (lock) {
                    currents = new ArrayList(unfilteredList);
                }

                int count = currents.size();

                final ArrayList newValues = new ArrayList();

                for (int i = 0; i < count; i++) {
                    final ContactDB contactDB = (ContactDB) currents.get(i);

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
            // Filtering mode is decided here on the UI thread from the constraint, and it is set
            // before the notify calls so notifyDataSetChanged skips the index rebuild during a
            // search.
            filtering = constraint != null && constraint.length() > 0;
            items = (List) results.values;

            // An empty result invalidates the data set rather than reporting a change.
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
         * Type 0 rows show their initial or '#'; other types show dapt_name.
         */
        public void bindContact(ContactDB item) {
            text.setText(item.getType() == 0 ? TextUtils.isEmpty(item.name_letter) ? "#"
                    : String.valueOf(item.name_letter.charAt(0)) : item.dapt_name);
        }

    }

    static class ViewHolder implements ViewHolderFactory {

        NetworkedCacheableImageView photo;

        TextView name;

        TextView dept;

        RadioButton check;

        /**
         * The adapter's shared checked-id map, read on every bind.
         */
        private HashMap checkedMap;

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            bindContact((ContactDB) object, position, adapter);
        }

        public ViewHolder(View root, HashMap checkedMap) {
            ButterKnife.inject(this, root);
            this.checkedMap = checkedMap;
        }

        public void bindContact(ContactDB item, int position, FactoryAdapter adapter) {
            // A missing entry means the row is unchecked.
            Boolean checked = (Boolean) checkedMap.get(item.id);
            check.setChecked(checked == null ? false : checked);
            name.setText(item.name);
            // Department names that are empty or only whitespace fall back to the contact_no_dept
            // string.
            if (item.dapt_name.trim().length() > 0) {
                dept.setText(item.dapt_name);
            } else {
                dept.setText(R.string.contact_no_dept);
            }

            photo.a(item.photo,
                    new PicassoBitmapOptions(photo).b(R.drawable.ic_news_photo_default).c(60).d(60), null);
        }

    }

}
