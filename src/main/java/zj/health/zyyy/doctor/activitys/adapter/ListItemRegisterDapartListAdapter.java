/*
 * Shows patient rooms in a list with sticky section headers and a text filter on the room. Rows
 * display the room followed by a fixed suffix. getHeaderId groups rows by the model's type, and
 * each header shows workName. The filter keeps a one-time copy of the full item list in backupList
 * and swaps the inherited items for a filtered list, holding lock while copying.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter implements Filterable, StickyListHeadersAdapter {

    /**
     * Guards the creation and copying of backupList, since performFiltering runs on the Filter's
     * worker thread.
     */
    private final Object lock = new Object();

    private ArrayList backupList;

    private RegisterDepartFilter filter;

    public ListItemRegisterDapartListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_text;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new RegisterDepartFilter();
        return filter;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A new header view gets its holder stored as the tag, and a recycled one returns that
        // holder, so injection runs only once per view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_letter_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        PatientRoomModel roomModel = (PatientRoomModel) getItem(position);

        holder.bind(roomModel);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        PatientRoomModel roomModel = (PatientRoomModel) getItem(position);
        // Consecutive rows with the same type share one sticky header; for example, types 1, 1, 2
        // give two headers.
        return roomModel.type;
    }

    static class HeaderViewHolder {

        TextView text;

        public HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bind(PatientRoomModel item) {
            text.setText(item.workName);
        }

    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        TextView keyText;

        @Override
        public void bindItem(Object item) {
            bindModel((PatientRoomModel) item);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindModel(PatientRoomModel position) {
            // For a room of 12, the text is 12 followed by the suffix. A null room shows as the
            // word null through string concatenation.
            keyText.setText(position.room + "号");
        }
    }

    @SuppressLint("DefaultLocale")
    private class RegisterDepartFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();

            // The snapshot is taken only once, so filtering always works from the data held at the
            // first call. Because items is replaced by each result, this copy is what lets a later
            // query widen the result again.
            if (backupList == null) {
                synchronized (lock) {
                    backupList = new ArrayList(items);
                }

            }

            // An empty or null query returns a full copy of the backup, restoring every row.
            if (charSequence == null || charSequence.length() == 0) {
                ArrayList list;
                synchronized (lock) {
                    list = new ArrayList(backupList);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is a case-insensitive substring test on room using the default locale:
                // the query 1 keeps rooms 101 and 210 but drops 305. room must be non-null.
                String s = charSequence.toString().toLowerCase();

                ArrayList list;

                synchronized (lock) {
                    list = new ArrayList(backupList);
                }
                final int count = list.size();
                final ArrayList<PatientRoomModel> newValues = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    final PatientRoomModel value = (PatientRoomModel) list.get(i);
                    final String valueText = value.room.toLowerCase();

                    if (valueText.contains(s)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // Runs on the UI thread. The filtered list becomes the adapter's data, and an empty
            // result invalidates the view instead of just refreshing it.
            items = (List) filterResults.values;
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
