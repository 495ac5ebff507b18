/*
 * Draws a square grid of gridLength by gridLength nodes and records which nodes a single finger
 * stroke passes over. Touch events go through touch(), which appends each newly reached node to
 * pattern. onDraw paints all idle nodes, then the drawn nodes and their joining lines coloured by
 * the HighlightMode, then a line out to the finger while a stroke is under way. setGridLength and
 * setPracticeMode clear pattern before redrawing. When the finger lifts, a copy of pattern goes to
 * the listener, but only in practice mode and only if the stroke hit a node.
 */
package zj.health.zyyy.doctor.activitys.patient.lockView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture lock pad: a square grid of nodes joined by the finger. When the finger lifts in practice
 * mode, the drawn nodes (Point, in drawing order) go to the OnValidInputListener.
 */
public class LockPatternView extends View {

    /**
     * Receives every finished drawing.
     */
    public interface OnValidInputListener {
        /**
         * Gets a fresh list of Point, so changes to it do not reach the view's own drawing.
         */
        void onValidInput(List point);
    }

    /**
     * Picks the colour of the index-th of count drawn nodes.
     */
    public interface HighlightMode {
        /**
         * index counts from 0 in drawing order, count is the number of drawn nodes, and
         * normalColor is the blue used when a node does not stand out.
         */
        int color(int index, int count, int normalColor);
    }

    /**
     * Every drawn node in the normal colour.
     */
    public static class NoHighlight implements HighlightMode {
        @Override
        public int color(int index, int count, int normalColor) {
            return normalColor;
        }
    }

    /**
     * The first drawn node stands out, so the start of the pattern can be seen.
     */
    public static class FirstHighlight implements HighlightMode {
        @Override
        public int color(int index, int count, int normalColor) {
            return index == 0 ? Color.rgb(0xff, 0x98, 0x00) : normalColor;
        }
    }

    /**
     * The drawn nodes run through the hues in drawing order.
     */
    public static class RainbowHighlight implements HighlightMode {
        @Override
        public int color(int index, int count, int normalColor) {
            // Spreads hues evenly over the circle: with 4 nodes, index 2 gets hue 720 / 4 = 180.
            // Math.max keeps a count of 0 from dividing by zero.
            return Color.HSVToColor(new float[]{360f * index / Math.max(count, 1), 1f, 1f});
        }
    }

    private static final int NODE_COLOR = Color.rgb(0xbd, 0xbd, 0xbd);
    private static final int DRAWN_COLOR = Color.rgb(0x21, 0x96, 0xf3);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawn nodes in drawing order; touch() keeps their codes unique.
     */
    private final ArrayList<Point> pattern = new ArrayList<Point>();

    /**
     * Nodes per side; cellSize divides the view side by it.
     */
    private int gridLength = 3;
    private boolean practiceMode;
    private boolean tactileFeedback;
    private HighlightMode highlightMode = new FirstHighlight();
    private OnValidInputListener listener;

    /**
     * Last finger position, the end of the trailing line while drawing.
     */
    private float fingerX;
    private float fingerY;
    private boolean drawing;

    public LockPatternView(Context context) {
        super(context);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGridLength(int gridLength) {
        this.gridLength = gridLength;
        pattern.clear();
        invalidate();
    }

    public void setPracticeMode(boolean practiceMode) {
        this.practiceMode = practiceMode;
        pattern.clear();
        invalidate();
    }

    public void setHighlightMode(HighlightMode highlightMode) {
        this.highlightMode = highlightMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public void setOnValidInputListener(OnValidInputListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given nodes as the current drawing; null clears it.
     */
    public void setPattern(List points) {
        pattern.clear();
        if (points != null) {
            for (Object point : points) {
                pattern.add((Point) point);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Forces a square view; if one side measures 0, the other side is used for both.
        int side = Math.min(width, height);
        if (side == 0) {
            side = Math.max(width, height);
        }
        setMeasuredDimension(side, side);
    }

    private float cellSize() {
        // Uses the shorter side, matching the square set in onMeasure.
        return (float) Math.min(getWidth(), getHeight()) / gridLength;
    }

    private float centerOf(int index) {
        // Centre of the index-th row or column: with a cell of 100, index 1 gives 100 + 50 = 150.
        return cellSize() * index + cellSize() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        // Drawn nodes use this radius, idle nodes half of it, and lines a stroke of half of it; a
        // cell of 90 gives 15, 7.5 and 7.5.
        float radius = cell / 6;

        paint.setStyle(Paint.Style.FILL);
        for (int row = 0; row < gridLength; row++) {
            for (int column = 0; column < gridLength; column++) {
                paint.setColor(NODE_COLOR);
                canvas.drawCircle(centerOf(column), centerOf(row), radius / 2, paint);
            }
        }

        // Width of the joining lines; the fill style stays set, so the drawn nodes below are
        // filled circles.
        paint.setStrokeWidth(radius / 2);
        for (int i = 0; i < pattern.size(); i++) {
            Point point = pattern.get(i);
            int color = highlightMode.color(i, pattern.size(), DRAWN_COLOR);
            paint.setColor(color);
            canvas.drawCircle(centerOf(point.column), centerOf(point.row), radius, paint);
            // Each node from the second on is joined to the one before it, in that node's colour.
            if (i > 0) {
                Point previous = pattern.get(i - 1);
                canvas.drawLine(centerOf(previous.column), centerOf(previous.row),
                        centerOf(point.column), centerOf(point.row), paint);
            }
        }
        // While the finger is down, a line runs from the last drawn node to the finger.
        if (drawing && !pattern.isEmpty()) {
            Point last = pattern.get(pattern.size() - 1);
            paint.setColor(DRAWN_COLOR);
            canvas.drawLine(centerOf(last.column), centerOf(last.row), fingerX, fingerY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view takes no touches and leaves the pattern as it is.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke starts from an empty pattern.
                pattern.clear();
                drawing = true;
                touch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                // The lift point may still add a node before the stroke ends.
                touch(event.getX(), event.getY());
                drawing = false;
                invalidate();
                // A stroke that touched no node is not reported.
                if (practiceMode && listener != null && !pattern.isEmpty()) {
                    listener.onValidInput(new ArrayList<Point>(pattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke drops its nodes and reports nothing.
                drawing = false;
                pattern.clear();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Adds the node under the finger (within a third of a cell of its centre) unless it is drawn
     * already.
     */
    private void touch(float x, float y) {
        fingerX = x;
        fingerY = y;
        float cell = cellSize();
        // A view not yet laid out has size 0, so no node can be hit.
        if (cell > 0) {
            // Cell under the finger: with a cell of 100, x 250 and y 40 give column 2, row 0.
            int column = (int) (x / cell);
            int row = (int) (y / cell);
            // Touches beyond the grid's edges are skipped.
            if (row >= 0 && row < gridLength && column >= 0 && column < gridLength) {
                float dx = x - centerOf(column);
                float dy = y - centerOf(row);
                // A node is hit only within a third of a cell from its centre: with a cell of 90,
                // a touch 25 from the centre counts and one 31 away does not.
                if (dx * dx + dy * dy <= (cell / 3) * (cell / 3)) {
                    // Codes number nodes from 1, row by row: in a grid of 3, row 1 column 2 gives
                    // 1 * 3 + 2 + 1 = 6.
                    Point point = new Point(row, column, row * gridLength + column + 1);
                    boolean drawn = false;
                    // Comparing codes keeps each node at most once per stroke, so passing back
                    // over a node adds nothing.
                    for (Point p : pattern) {
                        if (p.getCode() == point.getCode()) {
                            drawn = true;
                        }
                    }
                    if (!drawn) {
                        pattern.add(point);
                        if (tactileFeedback) {
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        }
                    }
                }
            }
        }
        // Redraws on every touch, hit or not, so the trailing line follows the finger.
        invalidate();
    }
}
