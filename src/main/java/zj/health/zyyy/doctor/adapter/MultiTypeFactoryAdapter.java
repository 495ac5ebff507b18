/*
 * Base list adapter for rows of several layouts. Each element must implement
 * MultiTypeViewTypeListener, and its getType value selects its layout. getView inflates the layout
 * for that type, creates a holder for it and keeps the holder in the row's tag. A recycled row
 * reuses its holder, and bind receives the item, position and adapter.
 */
package zj.health.zyyy.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MultiTypeFactoryAdapter extends BaseAdapter {

    protected final LayoutInflater inflater;
    protected List items;

    public MultiTypeFactoryAdapter(Context context, List items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public MultiTypeViewTypeListener getItemAt(int position) {
        return (MultiTypeViewTypeListener) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView expects view types from 0 to getViewTypeCount() minus 1, and BaseAdapter
        // reports a count of 1, so a subclass with several types overrides getViewTypeCount to
        // match. For items typed 0, 1, 0, rows 0 and 2 share the layout from
        // getLayoutResIdForType(0).
        return ((MultiTypeViewTypeListener) items.get(position)).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        final MultiTypeViewHolderFactory holder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResIdForType(type), parent, false);
            holder = createViewHolder(convertView, type);
            convertView.setTag(holder);
        } else {
            // ListView hands back recycled rows of the same view type, so the stored holder was
            // created for this type.
            holder = (MultiTypeViewHolderFactory) convertView.getTag();
        }
        holder.bind(getItemAt(position), position, this);
        return convertView;
    }

    protected abstract int getLayoutResIdForType(int type);

    protected abstract MultiTypeViewHolderFactory createViewHolder(View convertView, int type);

    public static interface MultiTypeViewHolderFactory<T> {
        void bind(T item, int position, MultiTypeFactoryAdapter adapter);
    }

}
