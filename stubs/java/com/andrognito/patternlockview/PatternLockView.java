// Stand-in for the pattern-lock library's PatternLockView (not served): a 3x3 grid of dots drawn over by touch.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    /** View modes, as ints (an annotation of constants, like the library's). */
    public @interface PatternViewMode {
        int CORRECT = 0;
        int AUTO_DRAW = 1;
        int WRONG = 2;
    }

    /** One dot of the grid. */
    public static final class Dot {
        public final int row;
        public final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * Fixed at three in this stub; the library reads the dot count from XML attributes.
     */
    private static final int DOT_COUNT = 3;

    /** The registered pattern listeners ({@link a_2}); {@link #a} is the same list. */
    public final ArrayList w = new ArrayList();
    public final ArrayList a = w;

    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[DOT_COUNT][DOT_COUNT];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean tactileFeedback;
    private int viewMode = PatternViewMode.CORRECT;
    private boolean inProgress;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedback = enabled;
    }

    public void setViewMode(@PatternViewMode int mode) {
        this.viewMode = mode;
        invalidate();
    }

    /** clearPattern: empties the grid. */
    public void a() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        viewMode = PatternViewMode.CORRECT;
        invalidate();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    private Dot hit(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return new Dot(row, column);
                }
            }
        }
        return null;
    }

    private void addDot(Dot dot) {
        if (dot == null || selected[dot.row][dot.column]) {
            return;
        }
        selected[dot.row][dot.column] = true;
        pattern.add(dot);
        if (tactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a();
                inProgress = true;
                addDot(hit(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    // Dots register only when touched directly; the library also adds a skipped
                    // dot that lies midway between two selected ones.
                    addDot(hit(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (inProgress) {
                    addDot(hit(event.getX(), event.getY()));
                    inProgress = false;
                    List<Dot> drawn = new ArrayList<>(pattern);
                    // Only the completion callback is sent; the library also tells listeners when
                    // drawing starts, at each added dot and when the pattern is cleared.
                    for (Object listener : new ArrayList(w)) {
                        if (listener instanceof a_2) {
                            ((a_2) listener).a(drawn);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                a();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colours are fixed in this stub; the library takes its normal, correct and wrong state
        // colours from attributes.
        int selectedColor = viewMode == PatternViewMode.WRONG ? Color.rgb(0xD3, 0x2F, 0x2F) : Color.rgb(0x2E, 0x7D, 0x32);
        float dotRadius = Math.min(cellWidth(), cellHeight()) / 8f;
        linePaint.setColor(selectedColor);
        linePaint.setStrokeWidth(dotRadius / 2f);
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), linePaint);
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                dotPaint.setColor(selected[row][column] ? selectedColor : Color.GRAY);
                canvas.drawCircle(centerX(column), centerY(row), dotRadius, dotPaint);
            }
        }
    }
}
