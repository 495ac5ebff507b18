/*
 * Lists a doctor's patients in a working view. The factory base inflates
 * list_item_working_my_patient for each row, creates a ViewHolder, and calls bind with each
 * MyPatientModel. The holder numbers rows from 1, gives the first two bed badges their own
 * backgrounds, shows one of two sex icons, and fills in the name, id and mark.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemWorkingMyPatientAdapter extends FactoryAdapter {
    /**
     * Refers to the same list object that was given to the base constructor.
     */
    private List patients;

    public ListItemWorkingMyPatientAdapter(Context context, List itemList) {
        super(context, itemList);
        patients = itemList;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_working_my_patient;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {
        TextView bedNo;
        TextView name;
        ImageView sexMan;
        ImageView sexWomen;
        TextView zyyyId;
        TextView userMark;
        /**
         * The layout's own badge background, captured in the constructor after injection so it can
         * be restored on recycled rows from position 2 on.
         */
        private Drawable bedNoBackground;
        @Override
        public void bind(Object model, int position, FactoryAdapter adapter) {
            bindModel((MyPatientModel)model, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            bedNoBackground = bedNo.getBackground();
        }

        /**
         * Only positions 0 and 1 get their own bed-number background. Other positions get
         * back the background the layout gave.
         */
        public void bindModel(MyPatientModel model, int position, FactoryAdapter adapter) {
            if (position == 0) {
                bedNo.setBackgroundResource(R.drawable.bg_bed_no_first);
            } else if (position == 1) {
                bedNo.setBackgroundResource(R.drawable.bg_bed_no_second);
            } else {
                bedNo.setBackgroundDrawable(bedNoBackground);
            }
            // The shown number is position plus one, so position 0 reads 1 and position 4 reads 5.
            bedNo.setText(position + 1 + "");
            name.setText(model.name);
            // Only the code "1" shows the male icon, and any other value shows the female icon; a
            // null sex throws a NullPointerException here.
            if (model.sex.equals("1")) {
                sexMan.setVisibility(View.VISIBLE);
                sexWomen.setVisibility(View.GONE);
            } else {
                sexMan.setVisibility(View.GONE);
                sexWomen.setVisibility(View.VISIBLE);
            }
            zyyyId.setText(model.id + "");
            userMark.setText(model.userMark);
        }
    }
}
