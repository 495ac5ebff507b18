/*
 * Lists a patient's check history, one ListItemCheckHistory per row, with its name and date, a
 * status icon and a photo icon. createViewHolder builds one ViewHolder per row view, and that
 * holder is then bound to each item the row shows, so bind must set both icons every time.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistory;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemPatientCheckHistoryListAdapter extends FactoryAdapter {
    public ListItemPatientCheckHistoryListAdapter(Context context, List items) {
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
        ImageView stats;
        ImageView photo;

        @Override
        public void bind(Object object, int i, FactoryAdapter adapter) {
            bind((ListItemCheckHistory) object, i, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bind(ListItemCheckHistory item, int i, FactoryAdapter adapter) {
            listText.setText(item.name);
            listDate.setText(item.date);
            // Both branches write the icon state, so a reused row view never keeps the previous
            // item's icon. status and photoFlag take the first branch only for exactly "1"; any
            // other value, such as "0" or "", takes the second.
            if (item.status.equals("1")) {
                ViewUtils.setInvisible(stats, false);
            } else {
                ViewUtils.setInvisible(stats, true);
            }
            if (item.photoFlag.equals("1")) {
                ViewUtils.setGone(photo, false);
            } else {
                ViewUtils.setGone(photo, true);
            }
        }
    }
}
