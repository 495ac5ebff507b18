/*
 * Adapts a list of ListItemAdvisorsQuestionModel items to rows of the advisors question layout.
 * The two overrides give the FactoryAdapter base the row layout and a holder for each inflated row
 * view, and the holder's bind fills that row from one model item.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemNewsAdvisorsQuestionListAdapter extends FactoryAdapter {

    public ListItemNewsAdvisorsQuestionListAdapter(Context mContext, List datas) {
        super(mContext, datas);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_news_advisors_question_list;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemAdvisorsQuestionModel> {
        TextView acceptNames;
        TextView date;
        TextView content;
        ImageView icon;
        ImageView status;
        TextView faculty;

        public ViewHolder(View view) {
            // ButterKnife.inject fills the six widget fields from the row view and throws if any
            // required id is absent from the layout.
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(ListItemAdvisorsQuestionModel data, int position, FactoryAdapter factoryAdapter) {
            acceptNames.setText(data.acceptNames);
            date.setText(data.date);
            content.setText(data.content);
            faculty.setText(data.faculty);
        }
    }
}
