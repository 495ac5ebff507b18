/*
 * Supplies the rows of a patient-setting list. The factory base inflates
 * list_item_user_my_patient_setting_list, wraps each row in ViewHolder, and passes each item to
 * bind, which casts it to ListItemClassModel. Each row shows the model's name, always hides its
 * image, and marks its button selected when the model's id equals its status.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemUserMyPatientSettingListAdapter extends FactoryAdapter {

    public ListItemUserMyPatientSettingListAdapter(Context context, List itemList) {
        super(context, itemList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_user_my_patient_setting_list;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {
        ImageView listImage;
        TextView listText;
        Button listButton;

        @Override
        public void bind(Object model, int position, FactoryAdapter adapter) {
            bindModel((ListItemClassModel) model, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindModel(ListItemClassModel model, int position, FactoryAdapter adapter) {
            listText.setText(model.name);
            ViewUtils.setGone(listImage, true);
            // Both branches set the selected state, so a recycled row never keeps the previous
            // model's state; for example, id 3 with status 3 selects the button, while id 3 with
            // status 0 clears it.
            if (model.id == model.status) {
                listButton.setSelected(true);
            } else {
                listButton.setSelected(false);
            }
        }
    }
}
