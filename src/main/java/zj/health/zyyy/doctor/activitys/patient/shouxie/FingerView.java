package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handwriting pad of TuyaFingerActivity. The finger writes one character with any number of
 * strokes; once the finger has stayed up for COMMIT_DELAY ms, the written area is cut out as a
 * bitmap and sent to the data handler as message 1 (the bitmap under "bitmap"), and the pad is
 * cleared for the next character.
 */
public class FingerView extends View {

    private static final int COMMIT_DELAY = 800;

    private final Paint mPaint = new Paint();
    private final Path path = new Path();

    private Handler dataHandler;
    private int screenWidth;
    private int screenHeight;

    private boolean written;
    private float minX;
    private float minY;
    private float maxX;
    private float maxY;
    private float lastX;
    private float lastY;

    private final Runnable commit = new Runnable() {
        @Override
        public void run() {
            sendCharacter();
        }
    };

    public FingerView(Context context) {
        super(context);
    }

    public FingerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataHandler(Handler dataHandler) {
        this.dataHandler = dataHandler;
    }

    /**
     * The size of the area written on, used while the pad has not been laid out yet.
     */
    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    /**
     * The pen; the activity sets its colour and width.
     */
    public Paint getmPaint() {
        return mPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(commit);
                path.moveTo(x, y);
                // A tap leaves a dot.
                path.lineTo(x, y);
                extend(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                extend(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                extend(x, y);
                postDelayed(commit, COMMIT_DELAY);
                break;
            default:
                return super.onTouchEvent(event);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void extend(float x, float y) {
        if (!written) {
            written = true;
            minX = maxX = x;
            minY = maxY = y;
        } else {
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
    }

    private void sendCharacter() {
        if (!written) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : screenWidth;
        int height = getHeight() > 0 ? getHeight() : screenHeight;
        // The cut keeps the whole stroke width around the written points.
        int margin = (int) Math.ceil(mPaint.getStrokeWidth()) + 1;
        int left = Math.max(0, (int) minX - margin);
        int top = Math.max(0, (int) minY - margin);
        int right = Math.min(width, (int) Math.ceil(maxX) + margin);
        int bottom = Math.min(height, (int) Math.ceil(maxY) + margin);
        if (dataHandler != null && right > left && bottom > top) {
            Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(page).drawPath(path, mPaint);
            Bitmap character = Bitmap.createBitmap(page, left, top, right - left, bottom - top);
            Message message = dataHandler.obtainMessage(1);
            Bundle data = new Bundle();
            data.putParcelable("bitmap", character);
            message.setData(data);
            dataHandler.sendMessage(message);
        }
        path.reset();
        written = false;
        invalidate();
    }
}
