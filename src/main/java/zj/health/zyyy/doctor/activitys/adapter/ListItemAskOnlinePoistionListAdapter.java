/*
 * Shows ListItemPosition entries as labels. Each label's background depends on its index in the
 * list, and its selected state follows the model.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemPosition;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemAskOnlinePoistionListAdapter extends FactoryAdapter {

    public ListItemAskOnlinePoistionListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_ask_online_poistion_list;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        @InjectView(R.id.poistion)
        TextView position;

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            // In bind, position is the int parameter, which hides the TextView field of the same
            // name. bindPosition names it index, so position there means the view.
            bindPosition((ListItemPosition) object, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindPosition(ListItemPosition model, int index, FactoryAdapter adapter) {
            position.setText(model.name);
            // Indexes 0 to 2 get the top background, 3 to 5 the middle one and 6 upward the other
            // one. For index 4 the first test fails and 4 > 2 && 4 < 6 holds, giving the middle
            // background.
            if (index < 3) {
                position.setBackgroundResource(R.drawable.bg_position_top);
            } else if (index > 2 && index < 6) {
                position.setBackgroundResource(R.drawable.bg_position_middle);
            } else {
                position.setBackgroundResource(R.drawable.bg_position_other);
            }
            if (model.selected) {
                position.setSelected(true);
            } else {
                position.setSelected(false);
            }
        }
    }
}
