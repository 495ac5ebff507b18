/*
 * Shows selectable pay items, each row with a name, a price and a background that marks whether it
 * is checked. bind casts the item to ListItemPayItem and bindModel copies its fields into the row.
 * The look follows item.checked at each bind, so a change to that flag shows only after the row is
 * bound again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemPayItem;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemPayItemAdapter extends FactoryAdapter {

    public ListItemPayItemAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_pay_item;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        TextView itemName;

        TextView costPrice;

        RelativeLayout itemContainer;

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindModel((ListItemPayItem) item, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindModel(ListItemPayItem item, int position, FactoryAdapter adapter) {

            itemName.setText(item.itemName);
            // The price is passed as a format argument to the price_yuan string resource through
            // the app-wide context, so the unit and layout of the text come from that resource.
            costPrice.setText(AppContext.getInstance().getString(R.string.price_yuan, item.costPrice));

            if (item.checked) {
                itemContainer.setBackgroundResource(R.drawable.bg_pay_item_checked);
            } else {
                itemContainer.setBackgroundResource(R.drawable.bg_pay_item_normal);
            }
        }
    }
}
