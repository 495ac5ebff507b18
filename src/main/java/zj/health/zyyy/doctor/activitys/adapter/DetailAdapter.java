/*
 * Shows a non-clickable list of DetailModel rows in two layouts. View type 0 uses the title layout
 * with TitleViewHolder, and type 1 uses the content layout with ContentViewHolder. Each holder
 * gets its TextView through ButterKnife when created and sets its text on every bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;

public class DetailAdapter extends MultiTypeFactoryAdapter{

    public DetailAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position keeps all rows from being clicked or selected.
        return false;
    }

    @Override
    protected int getLayoutResIdForType(int viewType) {
        // Any type other than 0, including unknown ones, falls through to the content layout.
        switch (viewType){
            case 0:
                return R.layout.list_item_detail_title;
            case 1:
            default:return R.layout.list_item_detail_content;

        }
    }

    @Override
    protected MultiTypeViewHolderFactory createViewHolder(View convertView, int type) {
        MultiTypeViewHolderFactory holderFactory;
        switch (type){
            case 0:
                holderFactory = new TitleViewHolder(convertView);
                break;
            case 1:
                holderFactory = new ContentViewHolder(convertView);
                break;
            // Here an unknown type falls back to TitleViewHolder.
            default:
                holderFactory = new TitleViewHolder(convertView);
        }
        return holderFactory;
    }

    static class TitleViewHolder implements MultiTypeViewHolderFactory<DetailModel>{
        TextView titleView;

        public TitleViewHolder(View rootView){
            // The row layout must contain R.id.title, or the injection throws
            // IllegalStateException.
            ButterKnife.inject(this,rootView);
        }
        @Override
        public void bind(DetailModel detailModel, int position, MultiTypeFactoryAdapter adapter) {
            titleView.setText(detailModel.text);
        }
    }

    static class ContentViewHolder implements MultiTypeViewHolderFactory<DetailModel>{
        TextView contentView;

        public ContentViewHolder(View rootView){
            ButterKnife.inject(this,rootView);
        }

        @Override
        public void bind(DetailModel detailModel, int position, MultiTypeFactoryAdapter adapter) {
            // The model's own type field picks the text: 0 shows getContent() and 1 shows
            // getFormattedContent(). Any other value leaves the text view unchanged.
            switch (detailModel.type){
                case 0:
                    contentView.setText(detailModel.getContent());
                    break;
                case 1:
                    contentView.setText(detailModel.getFormattedContent());
                    break;
            }
        }
    }
}
