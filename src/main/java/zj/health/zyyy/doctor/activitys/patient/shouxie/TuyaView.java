/*
 * Records finger strokes into an off-screen bitmap and draws the stroke in progress on top of it.
 * Touch events build each stroke into a Path smoothed with quadratic curves, and each stroke is
 * recorded with its own Paint. Undo and redo rebuild the bitmap by replaying the recorded strokes
 * in order. Brush colour and width come from public static fields read when a stroke starts. The
 * undo and redo lists are static as well, so all instances share them and each new instance
 * empties them.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TuyaView extends View {
	//撤销历史
	private static List undoHistory;
	//重做历史
	private static List redoHistory;
	/**
	 * Brush colour and width are copied into a new Paint at each touch-down, so a change reaches
	 * only strokes started afterwards.
	 */
	public static int paintColor = Color.parseColor("#000000");
	//线宽
	public static int strokeWidth = 15;
	//画笔
	private Paint drawPaint;
	private Paint bitmapPaint;
	/**
	 * Holds all finished strokes; cacheCanvas draws into it and is pointed at a fresh bitmap on
	 * undo and redo.
	 */
	private Bitmap cacheBitmap;
	private Canvas cacheCanvas;
	private Path currentPath;
	/**
	 * Last point added to the path, used for the movement threshold and as the curve's control
	 * point.
	 */
	private float lastX;
	private float lastY;

	private DrawPath currentDrawPath;
	private int viewWidth;
	private int viewHeight;

	public Paint getPaint() {
		return drawPaint;
	}

	public void setPaint(Paint paint) {
		this.drawPaint = paint;
	}

	/**
	 * Sizes the bitmap to the given pixels, which every constructor takes from the display
	 * metrics, and replaces the static history lists with empty ones.
	 */
	private void initBitmap(int widthPixels, int heightPixels) {
		viewWidth = widthPixels;
		viewHeight = heightPixels;
		cacheBitmap = Bitmap.createBitmap(viewWidth, viewHeight,
				Bitmap.Config.ARGB_8888);
		cacheCanvas = new Canvas(cacheBitmap);
		bitmapPaint = new Paint(Paint.DITHER_FLAG);
		drawPaint = new Paint();
		drawPaint.setAntiAlias(true);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		drawPaint.setStrokeWidth(strokeWidth);
		drawPaint.setColor(paintColor);
		undoHistory = new ArrayList();
		redoHistory = new ArrayList();
	}

	private void resetPaint() {
		drawPaint = new Paint();
		drawPaint.setAntiAlias(true);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		drawPaint.setStrokeWidth(strokeWidth);
		drawPaint.setColor(paintColor);
	}

	/**
	 * The context must be an Activity, since the display size is read through its window manager;
	 * any other context throws ClassCastException.
	 */
	public TuyaView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		initBitmap(dm.widthPixels, dm.heightPixels);
	}

	public TuyaView(Context context, AttributeSet attrs) {
		super(context, attrs);

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		initBitmap(dm.widthPixels, dm.heightPixels);
	}

	public TuyaView(Context context, int widthPixels, int heightPixels) {
		super(context);

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		initBitmap(dm.widthPixels, dm.heightPixels);
	}

	//画点的逻辑
	@Override
	public void onDraw(Canvas canvas) {

		// Draws finished strokes first, then the current stroke over them; currentPath is null
		// between strokes.
		canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
		if (currentPath != null) {
			canvas.drawPath(currentPath, drawPaint);
		}
	}

	//手指按下去时的动作
	private void startStroke(float x, float y) {
		currentPath.moveTo(x, y);
		lastX = x;
		lastY = y;
	}

	//手指在屏幕上移动时的动作
	private void moveStroke(float x, float y) {
		// A move smaller than 4 pixels on both axes is skipped. Otherwise a curve is added with
		// the previous point as control and the midpoint as end; a move from (10,10) to (14,10)
		// ends the curve at (12,10).
		float dx = Math.abs(x - lastX);
		float dy = Math.abs(lastY - y);
		if (dx >= 4 || dy >= 4) {
			currentPath.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
			lastX = x;
			lastY = y;
		}
	}

	//手指抬起时的动作
	private void endStroke() {
		// Finishes the path at the last accepted point, commits it to the bitmap and records it
		// for undo. Clearing currentPath keeps onDraw from drawing it a second time.
		currentPath.lineTo(lastX, lastY);
		cacheCanvas.drawPath(currentPath, drawPaint);
		undoHistory.add(currentDrawPath);
		currentPath = null;
	}

	/**
	 * Starts from a blank bitmap, moves the newest stroke to the redo list and redraws the rest
	 * with their own paints, then returns the number of strokes left. With nothing to undo it
	 * returns -1, and the bitmap has already been replaced by the blank one.
	 */
	public int undo() {
		cacheBitmap = Bitmap.createBitmap(viewWidth, viewHeight,
				Bitmap.Config.ARGB_8888);
		cacheCanvas.setBitmap(cacheBitmap);
		int count = -1;
		if (undoHistory != null && undoHistory.size() > 0) {
			DrawPath draw = (DrawPath) undoHistory.get(undoHistory.size() - 1);
			redoHistory.add(draw);
			undoHistory.remove(undoHistory.size() - 1);
			Iterator i = undoHistory.iterator();
			while (i.hasNext()) {
				DrawPath vb = (DrawPath) i.next();
				cacheCanvas.drawPath(vb.path,vb.paint);
			}
			invalidate();
			count = undoHistory.size();
		}
		return count;
	}

	/**
	 * Returns 0 without touching the bitmap when there is nothing to redo. Otherwise it restores
	 * the newest undone stroke, replays every recorded stroke onto a blank bitmap and returns how
	 * many undone strokes remain.
	 */
	public int redo() {
		if(redoHistory.size() < 1){
			return redoHistory.size();
		}
		cacheBitmap = Bitmap.createBitmap(viewWidth, viewHeight,
				Bitmap.Config.ARGB_8888);
		cacheCanvas.setBitmap(cacheBitmap);
		if (redoHistory != null && redoHistory.size() > 0) {
			DrawPath db = (DrawPath) redoHistory.get(redoHistory.size() - 1);
			undoHistory.add(db);
			redoHistory.remove(redoHistory.size() - 1);
			Iterator i = undoHistory.iterator();
			while (i.hasNext()) {
				DrawPath vb = (DrawPath) i.next();
				cacheCanvas.drawPath(vb.path,vb.paint);
			}
			invalidate();
		}
		return redoHistory.size();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new Paint for each stroke keeps earlier recorded strokes at their own colour and
			// width. Starting a new stroke also empties the redo list.
			resetPaint();
			redoHistory = new ArrayList();
			currentPath = new Path();
			currentDrawPath = new DrawPath();
			currentDrawPath.path = currentPath;
			currentDrawPath.paint = drawPaint;
			startStroke(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			moveStroke(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			endStroke();
			invalidate();
			break;
		}
		// Returns true for every event so the view keeps receiving the move and up events of a
		// gesture.
		return true;
	}

	//一笔的路径和画笔
	private static class DrawPath {
		/**
		 * One recorded stroke: its path and the paint it was drawn with, replayed together by undo
		 * and redo.
		 */
		public Path path;
		public Paint paint;
	}
}
