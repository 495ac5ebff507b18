/*
 * List adapter showing one ScheduleModel per row. getLayoutResId gives FactoryAdapter the row
 * layout, and createViewHolder wraps a row view in a ViewHolder. The holder's bind casts each item
 * and writes the place, and the week day and amPm joined by a space, into the two TextViews.
 */
package zj.health.zyyy.doctor.activitys.setting.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.setting.model.ScheduleModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ScheduleListAdapter extends FactoryAdapter {
    /**
     * The list is untyped, so every element must be a ScheduleModel or bind throws
     * ClassCastException.
     */
    public ScheduleListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_schedule_list;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {
        TextView timeText;
        TextView placeText;

        @Override
        public void bind(Object data, int position, FactoryAdapter adapter) {
            bindSchedule((ScheduleModel) data, position, adapter);
        }

        public ViewHolder(View view) {
            // Injection runs in the constructor, so timeText and placeText are set before bind is
            // called.
            ButterKnife.inject(this, view);
        }

        public void bindSchedule(ScheduleModel item,int position,
                                       FactoryAdapter adapter){
            placeText.setText(item.place);
            // For example, weekDay "Mon" and amPm "AM" show as "Mon AM"; a null field appears as
            // the text "null" through string concatenation.
            timeText.setText(item.weekDay + " "+ item.amPm);
        }
    }
}
