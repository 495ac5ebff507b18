/*
 * Lists ListItemOperation entries with one fixed row layout. FactoryAdapter inflates
 * list_item_operation_list, createViewHolder wraps the row in ViewHolder, and bind writes each
 * item's name and date into the two labels.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemOperation;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

/**
 * 手术列表 Adapter。
 *
 */
public class ListItemOperationListAdapter extends FactoryAdapter
{
    /**
     * Static, so each constructor overwrites it, and it holds the application context rather than
     * the one passed in.
     */
    public static Context context;
    public ListItemOperationListAdapter(Context context, List dataSource)
    {
        super(context, dataSource);
        ListItemOperationListAdapter.context = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view)
    {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.list_item_operation_list;
    }
    
    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemOperation>{
        
        TextView keyTextView;
        TextView dateTextView;

        public ViewHolder(final View view)
        {
            ButterKnife.inject(this, view);
        }

        /**
         * name goes to the key label and date to the date label. Neither is formatted or checked
         * here.
         */
        @Override
        public void bind(final ListItemOperation item, final int index, final FactoryAdapter owner)
        {
            keyTextView.setText(item.name);
            dateTextView.setText(item.date);
        }
    }
   
}
