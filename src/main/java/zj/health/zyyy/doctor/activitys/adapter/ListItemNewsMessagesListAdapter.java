/*
 * Shows sent-message records as list rows. The base FactoryAdapter inflates the news-data layout,
 * asks createViewHolder for a holder, and hands each model to the holder's bind. The holder casts
 * the model to MessagesSentDB, writes recipient names, display time and content into the injected
 * views, and toggles the status icon from the enable flag.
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
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 消息列表 内容的adapter
 */
public class ListItemNewsMessagesListAdapter extends FactoryAdapter {

    public ListItemNewsMessagesListAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_news_data;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * The fields stay null until ButterKnife.inject fills them in the constructor, and bindMessage
     * relies on that call having succeeded.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter {
        TextView titleText; // 标题
        TextView dataText; // 时间
        TextView contentText; // 内容
        ImageView icon; // 消息状态icon


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindMessage(MessagesSentDB model, int position, FactoryAdapter adapter) {
            titleText.setText(model.accept_names);
            dataText.setText(model.getShowTime());
            contentText.setText(model.content);

            // enable is compared as a string, so a null value throws NullPointerException here,
            // and any value other than "1" or "0" leaves the icon as it was.
            if (model.enable.equals("1")) { // 如果enable 为“1”， 显示为未读
                ViewUtils.setInvisible(icon, false);
            } else if (model.enable.equals("0")) { // 如果enable为“0” 显示为已读
                ViewUtils.setInvisible(icon, true);
            }
        }

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            bindMessage((MessagesSentDB) object, position, adapter);
        }
    }
}
