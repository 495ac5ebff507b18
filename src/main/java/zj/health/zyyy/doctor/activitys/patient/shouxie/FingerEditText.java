/*
 * An EditText that draws ruled lines under its text lines, like lined paper. onDraw lets the text
 * draw first. It then draws black lines one line height apart in scrolled content coordinates,
 * running from x 8 to the screen width past the horizontal scroll, down the visible height.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.EditText;

public class FingerEditText extends EditText {
	private Paint paint;
	private Rect bounds;
	private Context context;

	public FingerEditText(Context context) {
		super(context);

		this.context = context;
	}

	public FingerEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		paint = new Paint();
		paint.setStyle(Style.STROKE);
		paint.setColor(Color.BLACK);

		bounds = new Rect();

		this.context = context;
	}

	public FingerEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		paint = new Paint();
		paint.setStyle(Style.STROKE);
		paint.setColor(Color.BLACK);

		bounds = new Rect();

		this.context = context;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The line length comes from the display width, read through the stored context, not from
		// the view's own width.
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		// A new fill paint is built on every draw.
		Paint mPaint = new Paint();
		mPaint.setStyle(Style.FILL);
		mPaint.setColor(Color.BLACK);

		int paddingTop = getPaddingTop();
		int paddingBottom = getPaddingBottom();

		int sly = getScrollY();
		int startX = 8;
		int startY;
		int stopX = getScrollX() + width;
		int stopY;

		// The bottom of the visible content area, in scrolled coordinates, minus both paddings.
		stopY = sly + getHeight() - paddingTop - paddingBottom;

		// Example: with lineHeight 40, scrollY 100, height 400 and paddings of 10 each, stopY is
		// 480 and startY begins at 40 - 20 + 100 = 120, so lines land at 130, 170 and so on up to
		// 450 once paddingTop is added.
		int lineHeight = getLineHeight();

		// draw a ruled line below every visible text line, across the screen width
		for (startY = lineHeight - sly % lineHeight + sly; startY < stopY; startY += lineHeight) {
			canvas.drawLine(startX, startY + paddingTop, stopX, startY + paddingTop, mPaint);
		}
	}

}
