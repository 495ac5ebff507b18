/*
 * Stand-in for the com.dacer.androidcharts line chart, which no public repository serves in this
 * package: a small line chart View with the members the app calls. Each series is a list of
 * Double drawn across the bottom labels; the chart is meant to be b px plus c px per point wide.
 */
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LineView extends View {

    /** Width in px taken by the chart's side margins. */
    public static int b = 100;
    /** Width in px given to each data point. */
    public static int c = 60;

    public static final int SHOW_POPUPS_ALL = 1;
    public static final int SHOW_POPUPS_MAXMIN_ONLY = 2;
    public static final int SHOW_POPUPS_NONE = 3;

    private static final int[] COLORS = {
            0xff1e88e5, 0xffe53935, 0xff43a047, 0xfffb8c00, 0xff8e24aa, 0xff00897b
    };

    private final ArrayList<String> bottomTexts = new ArrayList<String>();
    private final ArrayList<ArrayList<Double>> series = new ArrayList<ArrayList<Double>>();
    private boolean drawDotLine = true;
    private int showPopup = SHOW_POPUPS_ALL;
    private int singleColor = -1;
    private int screenWidth;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(1);
        gridPaint.setPathEffect(new DashPathEffect(new float[] { 4 * density, 4 * density }, 0));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDrawDotLine(boolean drawDotLine) {
        this.drawDotLine = drawDotLine;
        postInvalidate();
    }

    public void setShowPopup(int showPopup) {
        this.showPopup = showPopup;
        postInvalidate();
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Draws every series in the scheme colour of this index (wrapping round the palette).
     */
    public void setSingleColor(int index) {
        this.singleColor = index;
        postInvalidate();
    }

    public void setBottomTextList(ArrayList texts) {
        bottomTexts.clear();
        if (texts != null) {
            for (Object text : texts) {
                bottomTexts.add(String.valueOf(text));
            }
        }
        postInvalidate();
    }

    public void setDataList(ArrayList dataList) {
        series.clear();
        if (dataList != null) {
            for (Object list : dataList) {
                ArrayList<Double> values = new ArrayList<Double>();
                for (Object value : (ArrayList) list) {
                    values.add(((Number) value).doubleValue());
                }
                series.add(values);
            }
        }
        postInvalidate();
    }

    private int pointCount() {
        int count = bottomTexts.size();
        for (ArrayList<Double> values : series) {
            count = Math.max(count, values.size());
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.max(b + pointCount() * c, screenWidth);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pointCount();
        if (count == 0) {
            return;
        }
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (ArrayList<Double> values : series) {
            for (Double value : values) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        if (min > max) {
            min = 0;
            max = 1;
        } else if (min == max) {
            min -= 1;
            max += 1;
        }
        float textHeight = textPaint.getTextSize();
        float top = textHeight * 2;
        float bottom = getHeight() - textHeight * 2;
        float step = count > 1 ? (float) (getWidth() - b) / (count - 1) : 0;
        float left = count > 1 ? b / 2f : getWidth() / 2f;

        for (int i = 0; i < count; i++) {
            float x = left + i * step;
            if (drawDotLine) {
                canvas.drawLine(x, top, x, bottom, gridPaint);
            }
            if (i < bottomTexts.size()) {
                canvas.drawText(bottomTexts.get(i), x, getHeight() - textHeight / 2, textPaint);
            }
        }
        canvas.drawLine(0, bottom, getWidth(), bottom, gridPaint);

        for (int s = 0; s < series.size(); s++) {
            ArrayList<Double> values = series.get(s);
            int color = COLORS[Math.abs(singleColor >= 0 ? singleColor : s) % COLORS.length];
            linePaint.setColor(color);
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < values.size(); i++) {
                double value = values.get(i);
                float x = left + i * step;
                float y = (float) (bottom - (value - min) / (max - min) * (bottom - top));
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, linePaint);
                }
                canvas.drawCircle(x, y, 3 * density, linePaint);
                if (showPopup == SHOW_POPUPS_ALL
                        || (showPopup == SHOW_POPUPS_MAXMIN_ONLY && (value == max || value == min))) {
                    canvas.drawText(format(value), x, y - textHeight / 2, textPaint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
