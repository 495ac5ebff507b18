/*
 * Stand-in for the com.yaming.widget.treeview adapter base, which no public repository serves: an
 * expandable-list adapter bound to its TreeView, with the two hooks subclasses override.
 */
package com.yaming.widget.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

    protected final TreeView treeView;

    public BaseTreeViewAdapter(TreeView treeView) {
        this.treeView = treeView;
    }

    /**
     * Hook for a change of the row state at the given position; nothing to do in the base.
     */
    public void b(int groupPosition, int childPosition) {
    }

    /**
     * Hook to style a header view for the given position with the given alpha.
     */
    public abstract void a(View header, int groupPosition, int childPosition, int alpha);
}
