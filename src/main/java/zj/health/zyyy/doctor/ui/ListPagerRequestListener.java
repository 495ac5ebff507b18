package zj.health.zyyy.doctor.ui;

/**
 * A request that loads a list page by page.
 */
public interface ListPagerRequestListener {

    /**
     * Loads the first page (or sends a one-shot request).
     */
    void refresh();

    /**
     * Loads the next page.
     */
    void loadMore();

    /**
     * True while another page can be requested.
     */
    boolean hasMore();

    int getStartIndex();

    int getPageLimit();
}
