/*
 * Shows result rows with an item name, a result value, a formatted unit and reference range, and
 * an icon picked from the status symbol. The constructor stores the application context in the
 * static appContext. The static ViewHolder reads that field to format the unit and range strings,
 * so an adapter must be built before any holder binds. Every row is reported as disabled.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.check.model.ListItemJydModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemCheckJydMainListAdapter extends FactoryAdapter {

    /**
     * This is static so the static ViewHolder can call getString. Each new adapter overwrites it
     * with the application context of the context it was built with.
     */
    public static Context appContext;

    public ListItemCheckJydMainListAdapter(Context context) {
        super(context);
        // getApplicationContext is stored rather than the context that was passed in, so the
        // static field does not keep an Activity reference.
        this.appContext = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_check_jyd_main_list;
    }

    /**
     * Returning false for every position tells the list that no row can be clicked or selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        @InjectView(R.id.item_name)
        TextView itemName;

        @InjectView(R.id.result_data)
        TextView resultData;

        @InjectView(R.id.result_unit)
        TextView resultUnit;

        @InjectView(R.id.ref_range)
        TextView refRange;

        @InjectView(R.id.result_state)
        ImageView resultState;

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            bindJydItem((ListItemJydModel) object, position, adapter);
        }

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void bindJydItem(ListItemJydModel model, int index, FactoryAdapter adapter) {
            itemName.setText(model.itemName);
            resultData.setText(model.result);
            // unit and range are passed as format arguments to the string resources, so the text
            // around them comes from R.string.check_result_unit and R.string.check_ref_range.
            resultUnit.setText(appContext.getString(R.string.check_result_unit, model.unit));
            refRange.setText(appContext.getString(R.string.check_ref_range, model.range));
            // Spaces are removed before comparing, so " ↑ " matches "↑". status must be non-null.
            // Only these four symbols set an icon; any other value clears the image.
            if ("↓".equals(model.status.replace(" ", ""))) {
                resultState.setImageResource(R.drawable.ic_result_normal);
            } else if ("↑".equals(model.status.replace(" ", ""))) {
                resultState.setImageResource(R.drawable.ic_result_abnormal);
            } else if ("-".equals(model.status.replace(" ", ""))) {
                resultState.setImageResource(R.drawable.ic_result_low);
            }else if ("+".equals(model.status.replace(" ", ""))) {
                resultState.setImageResource(R.drawable.ic_result_high);
            } else {
                resultState.setImageDrawable(null);
            }
        }

    }

}
