/*
 * Draws a vertical strip of letters in equal-height bands and turns touches on it into letter
 * selections. dispatchTouchEvent maps each touch's y to a band index, notifies the
 * OnLetterChangeListener, and stores selectedIndex and drawBackground. onDraw reads those two
 * fields to highlight that letter and paint the background, and lifting the finger clears both.
 */
package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import zj.health.hunan.doctor.R;

public class LetterListView extends View {
	private CharSequence[] letters;
	private Paint paint;
	private int selectedIndex = -1;
	private OnLetterChangeListener listener;
	private boolean drawBackground;
	private int textSize;
	private int normalColor, selectedColor;
	private int backgroundColor;

	public void setLetterChangeListener(final OnLetterChangeListener listener) {
		this.listener = listener;
	}

	public LetterListView(final Context context) {
		super(context);
	}

	public LetterListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		initAttributes(context, attrs);
	}

	public LetterListView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		initAttributes(context, attrs);
	}

	/**
	 * Attributes missing from the layout, theme and default style fall back to false or 0. The
	 * Context-only constructor skips this method, which leaves letters and paint null.
	 */
	private void initAttributes(final Context context, final AttributeSet attrs) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterListView, R.attr.letterListViewStyle, R.style.LetterListView);
		{
			drawBackground = a.getBoolean(3, false);
			textSize = a.getDimensionPixelSize(0, 0);
			normalColor = a.getColor(1, 0);
			backgroundColor = a.getColor(5, 0);
			selectedColor = a.getColor(4, 0);
			letters = a.getTextArray(2);
		}
		a.recycle();

		paint = new Paint();
		{
			paint.setTextSize(textSize);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setAntiAlias(true);
			paint.setColor(normalColor);
		}
	}

	@Override protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		if (letters == null) {
			return;
		}

		if (drawBackground) {
			canvas.drawColor(backgroundColor);
		}

		final int height = getHeight();
		final int width = getWidth();
		// Integer division: a 270px view with 27 letters gives 10px bands, and any remainder stays
		// blank at the bottom.
		final int singleHeight = height / letters.length;

		// Clears a highlight left on the paint by the previous frame when the last letter was the
		// selected one.
		resetPaint();

		for (int i = 0; i < letters.length; ++i) {
			if (i == selectedIndex) {
				paint.setColor(selectedColor);
				paint.setFakeBoldText(true);
			}

			// The letter after the selected one restores normal paint, so only one letter is ever
			// highlighted.
			if (i == selectedIndex + 1) {
				resetPaint();
			}

			final float tx = width / 2 - paint.measureText(letters[i].toString()) / 2;
			// The baseline sits at the bottom of the band: with 10px bands, letter 2 is drawn at y
			// = 30.
			final float ty = singleHeight * i + singleHeight;
			canvas.drawText(letters[i].toString(), tx, ty, paint);
		}
	}

	private void resetPaint() {
		paint.setColor(normalColor);
		paint.setFakeBoldText(false);
	}

	@Override public boolean dispatchTouchEvent(final MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();
		final int old = selectedIndex;
		// The index comes from scaling and truncating y: y = 95 in a 270px view with 27 letters
		// gives 9.5, so index 9. Out-of-range indices are ignored below.
		final int index = (int) ((y / getHeight()) * letters.length);
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				drawBackground = true;

				// The listener is notified only when the touch reaches a different letter.
				if (old != index) {
					if (index >= 0 && index < letters.length) {
						notifyLetterChanged(letters[index], index);

						selectedIndex = index;

						invalidate();
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (old != index) {
					if (index >= 0 && index < letters.length) {
						selectedIndex = index;
						notifyLetterChanged(letters[index], index);
						invalidate();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				drawBackground = false;
				selectedIndex = -1;
				invalidate();
				break;
		}

		// Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
		return true;
	}

	private void notifyLetterChanged(final CharSequence letter, final int index) {
		if (listener != null) {
			listener.onLetterChanged(letter, index);
		}
	}

	public static interface OnLetterChangeListener {
		public abstract void onLetterChanged(CharSequence letter, int index);
	}
}
