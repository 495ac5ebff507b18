/*
 * Lists NoticeDB records using the same news-data row layout as the message list. The base
 * FactoryAdapter creates one ViewHolder per inflated row and passes each model to bind. bind casts
 * to NoticeDB, and bindNotice shows the recipient names and the raw date string, then sets the
 * status icon from enable.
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
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemNewsNoticeListAdapter extends FactoryAdapter {

    public ListItemNewsNoticeListAdapter(Context context, List models) {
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

    static class ViewHolder extends ViewHolderFactoryAdapter {
        TextView titleText; // 标题
        TextView dataText; // 时间
        ImageView icon;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindNotice(NoticeDB model, int postion, FactoryAdapter adapter) {
            titleText.setText(model.accept_names);
            // date is shown as stored, unlike the message list, which formats its time through
            // getShowTime.
            dataText.setText(model.date);
            // Only "1" and "0" change the icon, and a null enable throws NullPointerException.
            if (model.enable.equals("1")) { // 如果enable 为“1”， 显示为未读
                ViewUtils.setInvisible(icon, false);
            } else if (model.enable.equals("0")) { // 如果enable为“0” 显示为已读
                ViewUtils.setInvisible(icon, true);
            }
        }

        @Override
        public void bind(Object object, int postion, FactoryAdapter adapter) {
            bindNotice((NoticeDB) object, postion, adapter);
        }
    }


}
