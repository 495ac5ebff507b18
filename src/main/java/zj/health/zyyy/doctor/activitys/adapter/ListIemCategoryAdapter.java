/*
 * Lists ListItemIcoCategoryModel items, showing each one's name in the view R.id.key of the row
 * layout passed to the constructor.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import zj.health.zyyy.doctor.activitys.utils.SingleTypeAdapter;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter {

    public ListIemCategoryAdapter(Activity context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected int[] getLayoutIds() {
        return new int[]{
                R.id.key,
        };
    }

    @Override
    protected void bindItem(int position, Object item) {
        bindCategory(position, (ListItemIcoCategoryModel) item);
    }

    protected void bindCategory(int position, ListItemIcoCategoryModel category) {
        // bindCategory passes index 0 to setText, and R.id.key is the only entry in the array that
        // getLayoutIds returns.
        setText(0, category.name);
    }
}
