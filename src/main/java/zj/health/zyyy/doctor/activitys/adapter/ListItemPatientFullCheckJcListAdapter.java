/*
 * Lists items of type ListItemPatientFullcheckJc, each as a title and a date. It reuses the check
 * history row layout, so the ids the injector looks up, key and list_date, must stay in that
 * layout. bind touches only those two text views and leaves any other views in the layout as they
 * are.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemPatientFullCheckJcListAdapter extends FactoryAdapter {
    public ListItemPatientFullCheckJcListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_patient_check_history_list;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView listText;
        TextView listDate;

        @Override
        public void bind(Object object, int i, FactoryAdapter adapter) {
            bind((ListItemPatientFullcheckJc) object, i, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Text is shown as received; a null field leaves its view empty.
         */
        public void bind(ListItemPatientFullcheckJc item, int i, FactoryAdapter adapter) {
            listText.setText(item.resultsExamineAlias);
            listDate.setText(item.approveDate);
        }
    }


}
