/*
 * Shows DiscussionGroupDB records as rows of the discussion group layout, and the FactoryAdapter
 * base takes its row layout and per-row holder from the two overrides. Each holder binds its views
 * once through ButterKnife. In bind, it copies the record's names, date and content into text
 * views and sets the icon's visibility from the enable flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemNewsDiscussionGroupListAdapter extends FactoryAdapter {

    public ListItemNewsDiscussionGroupListAdapter(Context mContext, List datas) {
        super(mContext, datas);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_news_discussion_group_list;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<DiscussionGroupDB> {
        TextView titleText;
        TextView dataText;
        TextView contentText;
        ImageView icon;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(DiscussionGroupDB data, int position, FactoryAdapter factoryAdapter) {
            titleText.setText(data.accept_names);
            dataText.setText(data.date);
            contentText.setText(data.content);
            // enable is compared as text: "1" passes false to ViewUtils.setGone and "0" passes
            // true. Any other value makes no call, so the icon keeps whatever state the reused row
            // last had.
            if (data.enable.equals("1")) {
                ViewUtils.setGone(icon, false);
            } else if (data.enable.equals("0")) {
                ViewUtils.setGone(icon, true);
            }
        }
    }


}
