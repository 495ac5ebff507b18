/*
 * Lists stat items as selectable rows, each with a name, a check icon and a divider line.
 * bindModel sets the name, then sets the divider from the row's position compared with the
 * adapter's count. It sets the text colour and the icon from the item's checked flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemPayStatitem;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemPayStatitemAdapter extends FactoryAdapter {

    public ListItemPayStatitemAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_pay_statitem;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        TextView statName;

        ImageView statIcon;

        View divider;

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindModel((ListItemPayStatitem) item, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindModel(ListItemPayStatitem item, int position, FactoryAdapter adapter) {

            statName.setText(item.statitemName);

            // Only the last row matches. With getCount() of 5, position 4 gives 4 + 1 == 5 and
            // setGone gets true for the divider, while positions 0 to 3 get false.
            if (adapter.getCount() == position + 1) {
                ViewUtils.setGone(divider, true);
            } else {
                ViewUtils.setGone(divider, false);
            }

            // Both branches set the colour and the icon, so a row view that is bound again never
            // keeps the look of the item it showed before.
            if (item.checked) {
                statName.setTextColor(AppContext.getInstance().getResources().getColor(R.color.stat_name_selected));
                ViewUtils.setGone(statIcon, false);
            } else {
                statName.setTextColor(AppContext.getInstance().getResources().getColor(R.color.stat_name_normal));
                ViewUtils.setGone(statIcon, true);
            }
        }
    }
}
