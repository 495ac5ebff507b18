/*
 * Shows contact search results as three kinds of row: letter headers, rows with an action button,
 * and plain name rows. MultiTypeFactoryAdapter picks a layout through getLayoutResIdForType and a
 * holder through createViewHolder. Both switch on the same type number, so the two must stay
 * aligned. Every holder binds a ListItemSearchUserModel and shows its name; only StateViewHolder
 * reacts to clicks, posting an event taken from its model on BusProvider.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;

public class ListItemContactSearchAdapter extends MultiTypeFactoryAdapter {

    static class StateViewHolder implements MultiTypeViewHolderFactory {

        TextView titleText;

        Button actionButton;

        ListItemSearchUserModel model;

        public StateViewHolder(View view) {
            ButterKnife.inject(this,view);
        }

        @Override
        public void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            bindModel((ListItemSearchUserModel) item, position, adapter);
        }

        public void bindModel(ListItemSearchUserModel item, int position,
                              MultiTypeFactoryAdapter adapter) {

            titleText.setText(item.name);

            actionButton.setText(item.state);

            // The bound model is kept so that onAction, called later from the button's click
            // listener, can read its state and events.
            model = item;

            // The state decides the button. "0" and "2" leave it enabled with no text and an add
            // or waiting background. Any other value, including null, shows the added string and
            // disables the button.
            if ("0".equals(item.state)) {
                actionButton.setText(null);
                actionButton.setEnabled(true);
                actionButton.setBackgroundResource(R.drawable.bg_contact_action_add);
            } else if ("2".equals(item.state)) {
                actionButton.setText(null);
                actionButton.setEnabled(true);
                actionButton.setBackgroundResource(R.drawable.bg_contact_action_waiting);
            } else {
                actionButton.setText(R.string.contact_search_added);
                actionButton.setEnabled(false);
                actionButton
                        .setBackgroundResource(R.drawable.bg_contact_action_disabled);
            }
        }

        public void onAction() {

            // Posts stateZeroEvent for state "0" and stateTwoEvent for "2"; any other state posts
            // nothing, which matches the disabled button for those states.
            if ("0".equals(model.state)) {
                BusProvider.post(model.stateZeroEvent);
            } else if ("2".equals(model.state)) {
                BusProvider.post(model.stateTwoEvent);
            }

        }
    }

    static class ViewHolder implements MultiTypeViewHolderFactory {

        TextView titleText;

        public ViewHolder(View view) {
            ButterKnife.inject(this,view);
        }

        @Override
        public void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            bindModel((ListItemSearchUserModel) item, position, adapter);
        }

        public void bindModel(ListItemSearchUserModel item, int position,
                              MultiTypeFactoryAdapter adapter) {
            titleText.setText(item.name);
        }
    }

    static class HeaderViewHolder implements MultiTypeViewHolderFactory {

        TextView headerText;

        public HeaderViewHolder(View view) {
            ButterKnife.inject(this,view);
        }

        @Override
        public void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            bindModel((ListItemSearchUserModel) item, position, adapter);
        }

        public void bindModel(ListItemSearchUserModel item, int position,
                              MultiTypeFactoryAdapter adapter) {
            headerText.setText(item.name);

        }
    }

    public ListItemContactSearchAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Three view types: 0 is a header, 1 is a state row, and any other value is a plain row,
        // as both switches below encode.
        return 3;
    }

    @Override
    protected int getLayoutResIdForType(int type) {

        switch (type) {
            case 0:
                return R.layout.list_item_letter_header;
            case 1:
                return R.layout.list_item_contact_state;
            default:
                return R.layout.list_item_text;
        }
    }

    @Override
    protected MultiTypeViewHolderFactory createViewHolder(View view, int type) {

        // Type 0 gets HeaderViewHolder and type 1 gets StateViewHolder. Any other type falls
        // through to ViewHolder, which matches the list_item_text layout chosen above.
        switch (type) {
            case 0:
                return new HeaderViewHolder(view);
            case 1:
                return new StateViewHolder(view);
            default:
                return new ViewHolder(view);
        }

    }

}
