package zj.health.zyyy.doctor;

import android.os.Bundle;

public final class ImagesActivity$$Icicle {

    /**
     * The class name prefix keeps these keys apart from others in the same bundle.
     */
    private static final String BASE_KEY = "zj.health.zyyy.doctor.ImagesActivity$$Icicle.";

    private ImagesActivity$$Icicle() {
    }

    /**
     * Save the state of {@link ImagesActivity} into the supplied {@link Bundle}.
     * <p/>
     * The state of the following supported fields on {@link ImagesActivity} will be saved:
     * <ul>
     * <li>{@link ImagesActivity#urls urls} ({@link java.lang.String[]})</li>
     * <li>{@link ImagesActivity#position position} ({@link int})</li>
     * </ul>
     *
     * @param target Target activity for which the instance state is saved.
     * @param outState Bundle to save the state of the target activity into.
     */
    public static void saveInstanceState(ImagesActivity target, Bundle outState) {
        // urls is stored under "mUrls"; save and restore must use the same key.
        outState.putStringArray(BASE_KEY + "mUrls", target.urls);
        outState.putInt(BASE_KEY + "position", target.position);
    }

    /**
     * Restore the state of {@link ImagesActivity} from the given {@code savedInstanceState}
     * <p/>
     * The state of the following supported fields on {@link ImagesActivity} will be restored:
     * <ul>
     * <li>{@link ImagesActivity#urls urls} ({@link java.lang.String[]})</li>
     * <li>{@link ImagesActivity#position position} ({@link int})</li>
     * </ul>
     *
     * @param target Target activity for which the state is being restored.
     * @param savedInstanceState Bundle to restore previously saved instance state.
     */
    public static void restoreInstanceState(ImagesActivity target, Bundle savedInstanceState) {
        // A null bundle leaves the fields as they are.
        if (savedInstanceState == null) {
            return;
        }

        target.urls = savedInstanceState.getStringArray(BASE_KEY + "mUrls");
        // A missing key gives position 0, the first page.
        target.position = savedInstanceState.getInt(BASE_KEY + "position");
    }
}
