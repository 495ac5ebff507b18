package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistoryDetailItem;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemPatientCheckHistoryDetailItemListAdapter extends FactoryAdapter {
    /**
     * Static because the static ViewHolder reads it. Each new adapter overwrites it with its
     * application context, so all holders use that context.
     */
    public static Context context;

    public ListItemPatientCheckHistoryDetailItemListAdapter(Context context, List items) {
        super(context, items);
        this.context = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_patient_check_history_detail_item_list;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView name;

        TextView value;

        TextView unit;

        @Override
        public void bind(Object object, int i, FactoryAdapter adapter) {
            bind((ListItemCheckHistoryDetailItem) object, i, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bind(ListItemCheckHistoryDetailItem item, int i, FactoryAdapter adapter) {
            name.setText(item.name);
            // Type "1" shows value and unit as given. Type "2" maps value "1" to one string
            // resource and anything else to another, and leaves unit empty. Other types leave
            // both fields empty.
            value.setText("");
            unit.setText("");
            if ("1".equals(item.type)) {
                value.setText(item.value);
                unit.setText(item.unit);
            } else if ("2".equals(item.type)) {
                if ("1".equals(item.value)) {
                    value.setText(context.getString(R.string.check_value_positive));
                } else {
                    value.setText(context.getString(R.string.check_value_negative));
                }
            }
        }
    }


}
