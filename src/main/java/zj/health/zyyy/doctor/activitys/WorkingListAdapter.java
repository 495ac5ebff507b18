/*
 * Adapts a list of WorkingModel items to rows inflated from listitem_working_layout.
 * FactoryAdapter takes the layout from getLayoutResId, makes one ViewHolder per row view through
 * createViewHolder, and calls bind, which casts the item and fills the row's image and name.
 */
package zj.health.zyyy.doctor.activitys;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class WorkingListAdapter extends FactoryAdapter {

    public WorkingListAdapter(Context context, List<?> models) {
        super(context, models);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.listitem_working_layout;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View base) {
        return new ViewHolder(base);
    }

    /**
     * Its fields are filled in the constructor by ButterKnife.inject, which looks up the pic and
     * title ids in the row view.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter {
        @InjectView(R.id.pic)
        NetworkedCacheableImageView pic;

        @InjectView(R.id.title)
        TextView title;

        public ViewHolder(View view) {
            // Runs before any bind call, so pic and title are set by the time bindModel uses them.
            ButterKnife.inject(this, view);
        }

        public void bindModel(WorkingModel model, int position, FactoryAdapter adapter) {
            pic.a(model.picUrl, new PicassoBitmapOptions(pic)
                    .d(40)
                    .c(40)
                    ,null);
            title.setText(model.name);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            // Throws ClassCastException if the models list holds anything other than WorkingModel.
            bindModel((WorkingModel) item, position, adapter);
        }
    }

}
