/*
 * Shows department questions as list rows with the asker's phone, the creation time, the question
 * text and the department. A hospital line and a block with the expert name and remark appear only
 * when an expert name is present. FactoryAdapter gets the row layout and a ViewHolder factory from
 * the two overrides, and the holder fills its views in bindDeptQuestion.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemDeptQuestionModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemAllDeptQuestionAdapter extends FactoryAdapter {

    public ListItemAllDeptQuestionAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_all_dept_question;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        @InjectView(R.id.title_text)
        TextView titleText;

        @InjectView(R.id.state)
        TextView state;

        @InjectView(R.id.ico)
        ImageView icon;

        @InjectView(R.id.content)
        TextView content;

        @InjectView(R.id.tv_dept)
        TextView tvDept;

        @InjectView(R.id.tv_hospital)
        TextView tvHospital;

        @InjectView(R.id.tv_doctor)
        TextView tvDoctor;

        @InjectView(R.id.tv_desc)
        TextView tvDesc;

        @InjectView(R.id.ll_more)
        LinearLayout llMore;


        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            bindDeptQuestion((ListItemDeptQuestionModel) object, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindDeptQuestion(ListItemDeptQuestionModel model, int position, FactoryAdapter adapter) {
            // icon gets setGone(true) on every row, whatever the model holds.
            ViewUtils.setGone(icon, true);
            titleText.setText(model.userPhone);
            state.setText(model.createTime);
            content.setText(model.issues);
            tvDept.setText(model.deptName);
            // A null or empty expName takes the else branch. Both branches set the visibility of
            // tvHospital and llMore, so a holder that is bound again shows the right state for the
            // new model. In the else branch, tvHospital, tvDoctor and tvDesc keep whatever text
            // they had before.
            if (!TextUtils.isEmpty(model.expName)) {
                ViewUtils.setGone(tvHospital, false);
                ViewUtils.setGone(llMore, false);
                tvHospital.setText(model.hospitalName);
                tvDoctor.setText(model.expName);
                tvDesc.setText(model.remark);
            } else {
                ViewUtils.setGone(tvHospital, true);
                ViewUtils.setGone(llMore, true);
            }
        }
    }
}
