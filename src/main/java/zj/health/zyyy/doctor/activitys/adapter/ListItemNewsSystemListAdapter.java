/*
 * Binds SystemMessagingDB records to rows of the list_item_news_system layout. FactoryAdapter
 * creates a ViewHolder per row and calls bind for each model. The holder casts the model, shows
 * its content and date, and hides or shows the status icon from enable.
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
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 系统消息 列表页面内容
 */
public class ListItemNewsSystemListAdapter extends FactoryAdapter {

    public ListItemNewsSystemListAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_news_system;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {
        TextView titleText; // 标题
        TextView dataText; // 时间
        ImageView icon;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindSystem(SystemMessagingDB model, int position, FactoryAdapter adapter) {
            // The title view carries the message content, since this row has no separate body
            // text.
            titleText.setText(model.content);
            dataText.setText(model.date);
            // Values other than "1" and "0" leave the icon untouched, and a null enable throws
            // NullPointerException.
            if (model.enable.equals("1")) { // 如果enable 为“1”， 显示为未读
                ViewUtils.setInvisible(icon, false);
            } else if (model.enable.equals("0")) { // 如果enable为“0” 显示为已读
                ViewUtils.setInvisible(icon, true);
            }
        }

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            bindSystem((SystemMessagingDB) object, position, adapter);
        }
    }
}
