/*
 * ImageView whose height follows its exact width by a widthRatio:heightRatio pair read from
 * attributes, square by default.
 */
package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import zj.health.hunan.doctor.R;

public class SquareImageView extends ImageView {
	/**
	 * The ratio is 1:1 unless the layout sets other values; the Context-only constructor always
	 * keeps 1:1.
	 */
	private int widthRatio = 1;
	private int heightRatio = 1;

	public SquareImageView(final Context context) {
		super(context);
	}

	public SquareImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		initAttributes(context, attrs);
	}

	public SquareImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		initAttributes(context, attrs);
	}

	private void initAttributes(final Context context, final AttributeSet attrs) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView);

		{
			widthRatio = a.getInteger(0, widthRatio);
			heightRatio = a.getInteger(1, heightRatio);
		}
		a.recycle();
	}

	@Override protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		// Only an exact width with a free or capped height is handled here; every other
		// combination falls back to ImageView's own measuring.
		if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
			final int width = MeasureSpec.getSize(widthMeasureSpec);
			// Height follows the width by the configured ratio
			int height = heightRatio * width / widthRatio;

			if (heightMode == MeasureSpec.AT_MOST) {
				// The parent's cap applies: width 300 with ratio 4:3 gives 3 * 300 / 4 = 225, and
				// an AT_MOST of 200 cuts it to 200.
				height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
			}

			setMeasuredDimension(width, height);
		}
		else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
