/*
 * Stand-in for the com.handmark.pulltorefresh.library pull-to-refresh library, which is served
 * only as an apklib (sources and resources, no classes): the header labels a caller may set.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);
}
