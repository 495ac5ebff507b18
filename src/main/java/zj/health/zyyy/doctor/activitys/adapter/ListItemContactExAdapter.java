/*
 * Shows contacts in an expandable list of title rows and content rows, and filters them by name.
 * ExpandableListItemAdapter asks for holders through createTitleHolder and createContentHolder.
 * The content holder reads headerEnabled when it is created, so setHeaderEnabled must be called
 * before rows are built. Content rows post a chosen phone number on BusProvider for call and
 * message clicks, and add a contact through Utils for the share click. getFilter lazily builds a
 * ContactLetterFilter, which snapshots items into originalItems on its first run and replaces
 * items with each result.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemContactSearch;
import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemContactExAdapter extends ExpandableListItemAdapter implements
        Filterable {

    static class TitleViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter implements ExpandClickListener{

        public TitleViewHolder(View view) {
            ButterKnife.inject(this,view);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindContact((ListItemContactSearch) item, position, adapter);
        }


        TextView titleText;

        /**
         * Registers this holder with the adapter through setClickListener on every bind; the cast
         * requires the adapter to be a ListItemContactExAdapter.
         */
        public void bindContact(ListItemContactSearch item, int position,FactoryAdapter adapter) {
            titleText.setText(item.name);
            ((ListItemContactExAdapter)adapter).setClickListener(this);
        }


        @Override
        public void onItemClick(View view) {



        }
    }

    /**
     * callContact, messageContact and shareContact dereference contact, so bindContact must have
     * run on this holder before any of its buttons is clicked.
     */
    static class ContentViewHolder implements
            FactoryAdapter.ViewHolderFactory {

        private ListItemContactSearch contact;

        TextView primaryText;

        TextView secondaryText;

        private boolean withHeader;

        public ContentViewHolder(View view, boolean withHeader) {

            ButterKnife.inject(this, view);

            this.withHeader = withHeader;

            // secondaryText is hidden when withHeader is false. With a header, both texts get
            // fixed string resources here instead of contact data, and bindContact never changes
            // them.
            ViewUtils.setGone(secondaryText, !this.withHeader);

            if (this.withHeader) {

                primaryText.setText(R.string.contact_ex_phone_book);

                secondaryText.setText(R.string.contact_ex_phone_book_hint);

            }

        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindContact((ListItemContactSearch) item, position, adapter);
        }

        public void bindContact(ListItemContactSearch item, int position,
                                FactoryAdapter adapter) {
            this.contact = item;
        }

        public void callContact() {

            // The number choice differs by mode. Header rows use preferredNumber and fall back to
            // number; other rows use number and fall back to fallbackNumber. TextUtils.isEmpty
            // treats null and "" alike, so a contact with an empty preferredNumber and number
            // "123" posts "123" in both modes.
            if (withHeader) {

                BusProvider.post(TextUtils.isEmpty(contact.preferredNumber) ? contact.number
                        : contact.preferredNumber);

            } else {

                BusProvider.post(TextUtils.isEmpty(contact.number) ? contact.fallbackNumber
                        : contact.number);

            }

        }

        /**
         * Ignores withHeader and always follows the non-header rule: number, or fallbackNumber
         * when number is null or empty.
         */
        public void messageContact() {
            BusProvider.post(TextUtils.isEmpty(contact.number) ? contact.fallbackNumber : contact.number);
        }

        /**
         * Passes the application context to Utils.addContact and uses the header-mode rule for the
         * number: preferredNumber, or number when preferredNumber is empty.
         */
        public void shareContact() {
            Utils.addContact(AppContext.getInstance(), contact.name,
                    TextUtils.isEmpty(contact.preferredNumber) ? contact.number : contact.preferredNumber);
        }
    }

    /**
     * Unfiltered copy of items, taken on the filter's first run; later filter runs search this
     * copy rather than the shrunk items list.
     */
    private ArrayList originalItems;

    private boolean headerEnabled;

    private ContactLetterFilter filter;

    /**
     * Guards the copies of items and originalItems made inside performFiltering.
     */
    private final Object lock = new Object();

    public ListItemContactExAdapter(Context context, List items) {
        super(context, items);
    }

    public void setHeaderEnabled(boolean enabled) {
        this.headerEnabled = enabled;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createTitleHolder(View view) {
        return new TitleViewHolder(view);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createContentHolder(View view) {
        return new ContentViewHolder(view,headerEnabled);
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.list_item_text;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.list_item_contact_ex;
    }

    @Override
    public Filter getFilter() {

        // Created on the first request and then reused for later calls.
        if (filter == null) {
            filter = new ContactLetterFilter();
        }

        return filter;

    }

    // Filters contacts whose name contains the typed text, ignoring case.
    @SuppressLint("DefaultLocale")
    private class ContactLetterFilter extends Filter {

        @SuppressWarnings("unchecked")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // The snapshot is taken only while originalItems is still null, so later filtering
            // does not see items that change after the first run.
            if (originalItems == null) {

                synchronized (lock) {

                    originalItems = new ArrayList(items);

                }

            }

            // A null or empty constraint returns a copy of the whole snapshot, which restores the
            // unfiltered list.
            if (constraint == null || constraint.length() == 0) {

                ArrayList list;

                synchronized (lock) {

                    list = new ArrayList(originalItems);

                }

                results.values = list;

                results.count = list.size();

            } else {

                // Lower-cases the constraint with the default locale. The match below is a
                // substring test, so typing "An" keeps both "Dan" and "Annie".
                String prefixString = constraint.toString().toLowerCase();

                final ArrayList values;

                synchronized (lock) {

                    values = new ArrayList(originalItems);

                }

                final int count = values.size();

                ArrayList newValues = new ArrayList();

                for (int i = 0; i < count; i++) {

                    // Each element is cast to ListItemContactSearch and its name is dereferenced,
                    // so the snapshot must hold only such items, each with a non-null name.
                    final ListItemContactSearch value = (ListItemContactSearch) values
                            .get(i);

                    if (value.name.toLowerCase().contains(prefixString)) {

                        newValues.add(value);

                    }

                }

                results.values = newValues;

                results.count = newValues.size();

            }

            return results;

        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {

            // Android runs publishResults on the UI thread. It swaps items for the result list,
            // while originalItems keeps the full data for the next constraint.
            items = (List<?>) results.values;

            // An empty result calls notifyDataSetInvalidated instead of notifyDataSetChanged.
            if (results.count > 0) {

                notifyDataSetChanged();

            } else {

                notifyDataSetInvalidated();

            }

        }

    }

}
