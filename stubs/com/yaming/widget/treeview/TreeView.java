/*
 * Stand-in for the com.yaming.widget.treeview tree list, which no public repository serves: an
 * ExpandableListView that can be inflated from a layout.
 */
package com.yaming.widget.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class TreeView extends ExpandableListView {

    public TreeView(Context context) {
        super(context);
    }

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
