/*
 * Stand-in for PicassoBitmapOptions, an extension of the Android-BitmapCache library that no
 * public repository serves (bitmapcache 2.3 lacks it): the load options NetworkedCacheableImageView
 * reads. Setters chain.
 */
package uk.co.senab.bitmapcache;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class PicassoBitmapOptions {

    /**
     * Changes the decoded bitmap before it is shown and cached; a() names the change, and is
     * added to the cache key.
     */
    public interface Transformation {
        Bitmap a(Bitmap source);

        String a();
    }

    private int width;
    private int height;
    private int loadingResId;
    private int errorResId;
    private Transformation transformation;

    /**
     * Options for loading into target; the view's own size is used where c/d are not set.
     */
    public PicassoBitmapOptions(ImageView target) {
    }

    /** Target width in px. */
    public PicassoBitmapOptions c(int width) {
        this.width = width;
        return this;
    }

    /** Target height in px. */
    public PicassoBitmapOptions d(int height) {
        this.height = height;
        return this;
    }

    /** Drawable shown while loading (and when there is no other to show). */
    public PicassoBitmapOptions a(int drawableResId) {
        this.loadingResId = drawableResId;
        return this;
    }

    /** Drawable shown when there is no image or it cannot be loaded. */
    public PicassoBitmapOptions b(int drawableResId) {
        this.errorResId = drawableResId;
        return this;
    }

    /** Names the requester; loading does not depend on it. */
    public PicassoBitmapOptions a(String tag) {
        return this;
    }

    public PicassoBitmapOptions a(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** The drawable to show while loading: a(int), else b(int), else 0. */
    public int loadingDrawable() {
        return loadingResId != 0 ? loadingResId : errorResId;
    }

    /** The drawable to show without an image: b(int), else a(int), else 0. */
    public int errorDrawable() {
        return errorResId != 0 ? errorResId : loadingResId;
    }

    /** The Transformation's name, or null without one. */
    public String transformationKey() {
        return transformation != null ? transformation.a() : null;
    }

    /** The bitmap after the Transformation, or as it is without one. */
    public Bitmap transform(Bitmap source) {
        return transformation != null ? transformation.a(source) : source;
    }
}
