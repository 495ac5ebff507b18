/*
 * Network-cached image view with PhotoView zoom, pan and rotation. A PhotoViewAttacher built in
 * the constructor handles the view's touches, and the public setters forward to it. Each image
 * setter first lets the superclass change the drawable, then calls update so the attacher
 * refreshes for the new image. The attacher is released when the view is detached.
 */
package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoCacheImageView extends NetworkedCacheableImageView {
	private final PhotoViewAttacher attacher;

	public PhotoCacheImageView(final Context context) {
		this(context, null);
	}

	public PhotoCacheImageView(final Context context, final AttributeSet attr) {
		this(context, attr, 0);
	}

	public PhotoCacheImageView(final Context context, final AttributeSet attr, final int defStyle) {
		super(context, attr);
		super.setScaleType(ImageView.ScaleType.FIT_CENTER);
		attacher = new PhotoViewAttacher(this);
	}

	/**
	 * Rotation is applied through the attacher's matrix, not through View rotation.
	 */
	public void setPhotoViewRotation(final float rotationDegree) {
		attacher.setRotationTo(rotationDegree);
	}

	/**
	 * Returns the bounds of the image as currently displayed after zoom and pan, as reported by
	 * the attacher.
	 */
	public RectF getDisplayRect() {
		return attacher.getDisplayRect();
	}

	public Matrix getDisplayMatrix() {
		return attacher.getDisplayMatrix();
	}

	public void setAllowParentInterceptOnEdge(final boolean allowParentInterceptOnEdge) {
		attacher.setAllowParentInterceptOnEdge(allowParentInterceptOnEdge);
	}

	@Override public void setImageDrawable(final Drawable drawable) {
		super.setImageDrawable(drawable);
		// The attacher is still null while the super constructor runs
		if (attacher != null) {
			attacher.update();
		}
	}

	@Override public void setImageResource(final int resId) {
		super.setImageResource(resId);
		if (attacher != null) {
			attacher.update();
		}
	}

	@Override public void setImageURI(final Uri uri) {
		super.setImageURI(uri);
		if (attacher != null) {
			attacher.update();
		}
	}

	@Override protected void onDetachedFromWindow() {
		// The attacher is released before the view's own detach handling runs.
		attacher.cleanup();
		super.onDetachedFromWindow();
	}

	public void setOnMatrixChangeListener(final PhotoViewAttacher.OnMatrixChangedListener listener) {
		attacher.setOnMatrixChangeListener(listener);
	}

	@Override public void setOnLongClickListener(final OnLongClickListener l) {
		// The listener goes to the attacher instead of to View, so View's own long-click listener
		// is never set by this method.
		attacher.setOnLongClickListener(l);
	}

	public void setOnPhotoTapListener(final PhotoViewAttacher.OnPhotoTapListener listener) {
		attacher.setOnPhotoTapListener(listener);
	}

	public void setOnViewTapListener(final PhotoViewAttacher.OnViewTapListener listener) {
		attacher.setOnViewTapListener(listener);
	}
}
