/*
 * Renders ImageConsultingDB records in the list_item_news_question layout. FactoryAdapter builds a
 * ViewHolder per row and calls bind, which casts the model and delegates to bindQuestion. Each row
 * shows recipient names, date and content, an unread marker driven by enable, and a status image
 * chosen from the status code.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemNewsQuestionListAdapter extends FactoryAdapter {

    public ListItemNewsQuestionListAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_news_question;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }


    /**
     * The holder's fields are filled by ButterKnife.inject in the constructor, and a missing view
     * throws there, before any bind call.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter {

        TextView acceptNames;
        TextView date;
        TextView content;
        ImageView icon;
        ImageView status;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindQuestion(ImageConsultingDB model, int postion, FactoryAdapter adapter) {
            acceptNames.setText(model.accept_names);
            date.setText(model.date);
            content.setText(model.content);

            if (model.enable.equals("1")) { // 如果enable 为“1”， 显示为未读
                ViewUtils.setInvisible(icon, false);
            } else if (model.enable.equals("0")) { // 如果enable为“0” 显示为已读
                ViewUtils.setInvisible(icon, true);
            }

            // 根据status 显示状态图标
            if (model.status.equals("0")) {
                status.setImageResource(R.drawable.online_consultation_no_back);
            } else if (model.status.equals("2")) {
                status.setImageResource(R.drawable.online_consultation_back);
            } else {
                status.setImageResource(R.drawable.online_consultation_uoin_back);
            }
        }

        @Override
        public void bind(Object object, int postion, FactoryAdapter adapter) {
            bindQuestion((ImageConsultingDB) object, postion, adapter);
        }
    }
}
