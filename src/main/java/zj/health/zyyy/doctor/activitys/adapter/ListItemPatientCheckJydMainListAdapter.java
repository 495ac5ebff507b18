/*
 * Shows rows of ListItemPatientFullcheckJyDetail, each copying its chinese name, test result and
 * unit into three text views. isEnabled turns off every row. The only constructor takes just a
 * context and passes no item list.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemPatientCheckJydMainListAdapter extends FactoryAdapter {
    public ListItemPatientCheckJydMainListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_patient_check_jyd_main_list;
    }

    /**
     * Returns false for every position, so the list treats each row as disabled: rows do not react
     * to taps and show no pressed state.
     */
    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView chineseName;
        TextView testResult;
        TextView unit;

        @Override
        public void bind(Object object, int i, FactoryAdapter adapter) {
            bind((ListItemPatientFullcheckJyDetail) object, i, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Copies the three fields as they are, with no formatting; a null field shows an empty
         * text view.
         */
        public void bind(ListItemPatientFullcheckJyDetail d, int i, FactoryAdapter adapter) {
            chineseName.setText(d.chineseName);
            testResult.setText(d.testResult);
            unit.setText(d.unit);
        }
    }


}
