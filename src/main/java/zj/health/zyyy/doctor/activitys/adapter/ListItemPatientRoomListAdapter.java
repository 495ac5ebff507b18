/*
 * Lists patient rooms, one row per PatientRoomModel. getLayoutResId names the row layout, and
 * createViewHolder wraps a row view in a ViewHolder whose fields are injected from it. bind casts
 * each item and copies its room and workName into the two TextViews.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemPatientRoomListAdapter extends FactoryAdapter {

    public ListItemPatientRoomListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_patient_room_list;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        TextView roomNumber;

        TextView roomName;

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            // Any item that is not a PatientRoomModel makes this cast throw ClassCastException, so
            // the list passed to the constructor must hold only that type.
            bindModel((PatientRoomModel) item, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindModel(PatientRoomModel item, int position, FactoryAdapter adapter) {
            roomNumber.setText(item.room);
            roomName.setText(item.workName);
        }
    }
}
