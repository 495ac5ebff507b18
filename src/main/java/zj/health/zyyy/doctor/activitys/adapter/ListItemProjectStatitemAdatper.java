/*
 * Lists pay projects, each row showing a project name and a price formatted through the price_yuan
 * resource. The ViewHolder keeps the row view's context from construction and uses it at bind time
 * for that formatting.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.InstantQuestionMessagingModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemProjectStatitemAdatper extends FactoryAdapter {

    public ListItemProjectStatitemAdatper(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_project_statitem;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        TextView itemName;
        TextView itemPrice;

        /**
         * Taken from the row view once in the constructor, so bindModel can read string resources
         * without a context argument.
         */
        Context context;

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindModel((InstantQuestionMessagingModel.PayProject) item, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            context = view.getContext();

        }

        public void bindModel(InstantQuestionMessagingModel.PayProject item, int position, FactoryAdapter adapter) {

            // A null item skips both setText calls, so the TextViews keep whatever they last held.
            if (item != null) {
                itemName.setText(item.projectName);
                itemPrice.setText(context.getString(R.string.price_yuan, item.projectPrice));
            }
        }
    }
}
