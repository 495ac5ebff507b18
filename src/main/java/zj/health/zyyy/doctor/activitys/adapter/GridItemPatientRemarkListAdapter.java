/*
 * Shows a list of PatientFileModel entries as grid cells, each with a picture loaded from the
 * entry's path and its creation time as text. The adapter gives FactoryAdapter only the row layout
 * and a ViewHolder factory. The holder injects its views in its constructor and fills them in
 * bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class GridItemPatientRemarkListAdapter extends FactoryAdapter {

    public GridItemPatientRemarkListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_grid_item_patient_remark_list;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        @InjectView(R.id.photo)
        NetworkedCacheableImageView photo;

        @InjectView(R.id.date)
        TextView date;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            // Because of this cast, the list given to the constructor must hold only
            // PatientFileModel items, or binding throws ClassCastException.
            bindPatientFile((PatientFileModel) object, position, adapter);
        }

        public void bindPatientFile(PatientFileModel patientFile, int position, FactoryAdapter adapter) {
            date.setText(patientFile.createTime);
            // A new options object is built for photo on every bind, with 80, 80 and the default
            // picture resource set through c, d and a, before photo.a is called with
            // patientFile.path.
            PicassoBitmapOptions opts = new PicassoBitmapOptions(photo);
            opts.c(80).d(80).a(R.drawable.ic_picture_default);
            photo.a(patientFile.path, opts, null);
        }
    }
}
