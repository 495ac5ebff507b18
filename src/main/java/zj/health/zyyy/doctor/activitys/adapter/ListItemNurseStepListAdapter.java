/*
 * Lists NurseStepModel records in the list_item_nurse_step layout. FactoryAdapter creates a
 * ViewHolder per row, and bind casts each model before bindStep writes its key text.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemNurseStepListAdapter extends FactoryAdapter {
    public ListItemNurseStepListAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_nurse_step;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }


    static class ViewHolder extends ViewHolderFactoryAdapter {

        TextView key;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * The model's key is the only value shown, so the row carries no state that needs
         * resetting between binds.
         */
        public void bindStep(final NurseStepModel model, int position, FactoryAdapter adapter) {
            key.setText(model.key);

        }

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            // A model of any other class here fails the cast with ClassCastException.
            bindStep((NurseStepModel) object, position, adapter);
        }
    }
}
