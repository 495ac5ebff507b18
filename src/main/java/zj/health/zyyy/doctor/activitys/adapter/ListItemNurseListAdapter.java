/*
 * Displays NurseModel records as expandable rows in the list_item_nurse layout. FactoryAdapter
 * creates a ViewHolder per row and passes each model to bind. bindNurse fills the identity and
 * detail texts, then shows or hides the detail block according to the model's expanded flag. A
 * click on the header flips that flag on the model itself and updates the same views, so the
 * expanded state follows the model rather than the row view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemNurseListAdapter extends FactoryAdapter {
    public ListItemNurseListAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_nurse;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }


    static class ViewHolder extends ViewHolderFactoryAdapter {

        TextView nurseNumber; // 工号
        TextView name; // 姓名
        TextView nurseUnit; // 科室
        ImageView icon; // 是否展开项
        LinearLayout nurseInfo; // 点击展开布局
        LinearLayout mainInfo;
        TextView admissionDate; // 入职时间
        TextView position; // 职称
        TextView nurseLevel; // 护士级别
        TextView workTel; // 工作电话


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindNurse(final NurseModel model, int position, FactoryAdapter adapter) {
            nurseNumber.setText(model.number); // 工号

            name.setText(model.name); // 姓名

            nurseUnit.setText(model.unit); // 科室

            admissionDate.setText(model.admissionDate); // 入职时间

            // this. is needed because the int parameter position hides the TextView field of the
            // same name.
            this.position.setText(model.position); // 职称

            nurseLevel.setText(model.level); // 护士级别

            workTel.setText(model.workTel); // 工作电话



            // The detail block and icon are set from the model on every bind, so the row always
            // reflects the model it is currently showing.
            if (model.expanded) { // 状态记录false，折叠状态， true，展开状态
                ViewUtils.setGone(mainInfo, false);
                icon.setImageResource(R.drawable.online_consultation_close_ico);
            } else {
                ViewUtils.setGone(mainInfo, true);
                icon.setImageResource(R.drawable.online_consultation_open_ico);
            }

            // A new listener replaces any earlier one on each bind. It captures this model, hence
            // final, along with the holder's views, and toggles both without notifying the
            // adapter.
            nurseInfo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The click is reported to CrashTrail before the toggle runs.
                    CrashTrail.getInstance().onClickEventEnter(v, ListItemNurseListAdapter.class);
                    if (!model.expanded) { // 状态记录false，折叠状态， true，展开状态
                        model.expanded = true;
                        ViewUtils.setGone(mainInfo, false);
                        icon.setImageResource(R.drawable.online_consultation_close_ico);
                    } else {
                        model.expanded = false;
                        ViewUtils.setGone(mainInfo, true);
                        icon.setImageResource(R.drawable.online_consultation_open_ico);
                    }

                }
            });
        }

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            bindNurse((NurseModel) object, position, adapter);
        }
    }
}
