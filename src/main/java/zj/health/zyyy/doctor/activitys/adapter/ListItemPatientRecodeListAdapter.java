/*
 * Shows patient record entries in a list, each row with a coloured image, a title and a date. The
 * constructor stores the application context in a static field, and the static ViewHolder reads it
 * to fetch the category strings while binding, so an adapter must be constructed before any row
 * binds. bind casts each item to PatientRecodeModel. bindModel colours the image by the first
 * category string found in the title, then fills the text fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemPatientRecodeListAdapter extends FactoryAdapter {

    /**
     * Shared by every instance and by ViewHolder. Each constructor call overwrites it with the
     * application context, which lasts as long as the app process rather than a single screen.
     */
    public static Context context;

    public ListItemPatientRecodeListAdapter(Context context, List data) {
        super(context, data);
        ListItemPatientRecodeListAdapter.context = context.getApplicationContext();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_patient_recode_list;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        ImageView frontImage;

        TextView listText;

        TextView listDate;

        @SuppressLint("ResourceAsColor")
        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindModel((PatientRecodeModel) item, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @SuppressLint("ResourceAsColor")
        public void bindModel(PatientRecodeModel item, int position, FactoryAdapter adapter) {

            // The image background depends on which status text the record contains
            if (item.title.contains(context.getString(R.string.recode_kind_outpatient))) {
                frontImage.setBackgroundResource(R.color.recode_kind_3);
            } else if (item.title.contains(context.getString(R.string.recode_kind_inpatient))) {
                frontImage.setBackgroundResource(R.color.recode_kind_2);
            } else if (item.title.contains(context.getString(R.string.recode_kind_check))) {
                frontImage.setBackgroundResource(R.color.recode_kind_1);
            } else {
                frontImage.setBackgroundResource(R.color.recode_kind_other);
            }

            listDate.setText(item.date);
            listText.setText(item.title);
        }
    }
}
