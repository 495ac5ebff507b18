/*
 * Paged list fragment that registers itself as the ListView's scroll listener once the base class
 * has set up the list. The scroll callbacks are left to subclasses.
 */
package zj.health.zyyy.doctor.ui;

import android.os.Bundle;
import android.widget.AbsListView;

public abstract class IcoPagedItemFragment extends IcoItemListFragment
        implements AbsListView.OnScrollListener {

    /*
     * (non-Javadoc)
     *
     * @see zj.health.zyyy.doctor.ui.IcoItemListFragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

}
