/*
 * Shows ListItemPatientFullcheckJy items in the check history row layout, each as its examinAim
 * text and its checkTime text. createViewHolder builds one ViewHolder per row view, and bind then
 * writes both texts for each item that row shows.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJy;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemPatientFullCheckJyListAdapter extends FactoryAdapter {

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_patient_check_history_list;
    }

    /**
     * The constructor is protected, so only classes in this package or subclasses can create the
     * adapter. It passes null to the one-argument base constructor.
     */
    protected ListItemPatientFullCheckJyListAdapter() {
        super(null);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView listText;
        TextView listDate;


        @Override
        public void bind(Object object, int i, FactoryAdapter adapter) {
            bind((ListItemPatientFullcheckJy) object, i, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Text is shown as received; a null field leaves its view empty.
         */
        public void bind(ListItemPatientFullcheckJy item, int i, FactoryAdapter adapter) {
            listDate.setText(item.checkTime);
            listText.setText(item.examinAim);
        }
    }


}
