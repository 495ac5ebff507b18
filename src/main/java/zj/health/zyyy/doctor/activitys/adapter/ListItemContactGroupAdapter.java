/*
 * Lists group models, with each row showing a fixed group icon, the group's name and its count.
 * createViewHolder builds holders, and bindModel fills them from a ListItemGroupModel. The static
 * pendingRemark, pendingCount and selectedPosition are shared by every instance. Callers set them,
 * and applyPending later folds the pending count and remark into the item at selectedPosition and
 * redraws.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemGroupModel;

public class ListItemContactGroupAdapter extends FactoryAdapter {

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {

        ImageView image;

        TextView name;

        TextView count;

        public ViewHolder(View view) {
            ButterKnife.inject(this,view);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindModel((ListItemGroupModel) item, position, adapter);
        }

        public void bindModel(ListItemGroupModel item, int position,
                              FactoryAdapter adapter) {

            image.setImageResource(R.drawable.ic_contact_group);

            name.setText(item.name);

            count.setText(String.valueOf(item.count));

        }
    }

    public static String pendingRemark;

    public static int pendingCount;

    public static int selectedPosition = -1;

    public ListItemContactGroupAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {

        return new ViewHolder(view);

    }

    public void clearPending() {

        pendingRemark = null;

        pendingCount = 0;

    }

    /**
     * Acts only when selectedPosition is a valid index. For example, with three items,
     * selectedPosition 1, pendingCount 2 and an item count of 5, the item ends with count 7. The
     * position and count are then reset but pendingRemark is kept, so clearPending is what drops
     * the remark.
     */
    public void applyPending() {

        if (selectedPosition != -1 && selectedPosition < getCount()) {

            ListItemGroupModel model = (ListItemGroupModel) getItem(selectedPosition);

            model.count += pendingCount;

            if (pendingRemark != null) {
                model.name = pendingRemark;
            }

            selectedPosition = -1;

            pendingCount = 0;

            notifyDataSetChanged();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_contact_notice;
    }

}
