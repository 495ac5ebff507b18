package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.news.model.ListItemTotleNewsModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Multi-type news list adapter that binds each ListItemTotleNewsModel row through ViewHolder.
 */
public class ListItemNewsAdapter extends MultiTypeFactoryAdapter {

    public ListItemNewsAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResIdForType(int type) {
        // Every type uses the same layout, so the type only matters to the parent adapter's view
        // recycling.
        return R.layout.list_item_news;
    }

    @Override
    protected MultiTypeViewHolderFactory createViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemTotleNewsModel> {
        NetworkedCacheableImageView icon;
        TextView title;
        TextView date;
        TextView content;
        TextView image;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(ListItemTotleNewsModel data, int position, MultiTypeFactoryAdapter factoryAdapter) {
            // A kind of 0 means there is no local icon. Any other kind is passed straight to
            // setImageResource, so it must be a valid drawable id.
            if (data.kind == 0) {
                // no local icon resource: load the picture from the network
                PicassoBitmapOptions options = new PicassoBitmapOptions(icon);
                options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(60).d(60);
                icon.a(data.summary, options, null);
            } else {
                icon.setImageResource(data.kind);
            }

            title.setText(data.title);
            content.setText(data.styledText);

            if (data.unreadCount > 0) {
                // types "1" and "3" show the badge without a count
                if("1".equals(data.photo) || "3".equals(data.photo)) {
                    ViewUtils.setGone(image, false);
                } else {
                    ViewUtils.setGone(image, false);
                    // Counts from 1 to 99 are shown as digits, e.g. 7 becomes "7". Counts of 100
                    // or more collapse to "..." so the badge stays short.
                    if (data.unreadCount < 100){
                        image.setText(data.unreadCount + "");
                    } else {
                        image.setText("...");
                    }
                }
            } else{
                // Zero or negative counts hide the badge, which also clears one left visible by a
                // recycled row.
                ViewUtils.setGone(image, true);
            }


            date.setText(data.subtitle);
        }
    }
}
