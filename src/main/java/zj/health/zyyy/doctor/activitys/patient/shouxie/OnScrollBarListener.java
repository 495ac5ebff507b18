package zj.health.zyyy.doctor.activitys.patient.shouxie;

/**
 * Scroll events of MyHorizontalScrollView (the colour and pen-size bars of the pads).
 */
public interface OnScrollBarListener {

    /**
     * The bar stopped moving.
     */
    void onScrollIdle();

    /**
     * The bar moved; called on every scroll step.
     */
    void onScroll();

    /**
     * The bar started moving. The finger pad does not listen for it.
     */
    default void onScrollStart() {
    }

    /**
     * The bar reached its right end. The drawing pad does not listen for it.
     */
    default void onScrollEnd() {
    }
}
