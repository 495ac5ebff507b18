/*
 * Shows ListItemQuestion entries as rows with the phone, the content, the time and a status icon
 * chosen from the model's status code. The row layout and the holder factory go to FactoryAdapter,
 * and the holder fills its views in bindQuestion.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemQuestion;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemAskOnlineQuestionListAdapter extends FactoryAdapter {

    public ListItemAskOnlineQuestionListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_ask_online_question_list;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        @InjectView(R.id.phone)
        TextView phone;

        @InjectView(R.id.content)
        TextView content;

        @InjectView(R.id.time)
        TextView time;

        @InjectView(R.id.status)
        ImageView status;

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            // The list passed to the constructor must hold only ListItemQuestion items, since bind
            // casts each one.
            bindQuestion((ListItemQuestion) object, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindQuestion(ListItemQuestion model, int index, FactoryAdapter adapter) {
            phone.setText(model.phone);
            content.setText(model.content);
            time.setText(model.time);
            // status is compared as a string and must be non-null, or equals throws
            // NullPointerException. "0" gives the new icon and "2" the answered icon. Any other
            // value, such as "1", falls through to the other icon.
            if (model.status.equals("0")) {
                status.setImageResource(R.drawable.ic_question_status_new);
            } else if (model.status.equals("2")) {
                status.setImageResource(R.drawable.ic_question_status_answered);
            } else {
                status.setImageResource(R.drawable.ic_question_status_other);
            }
        }
    }
}
