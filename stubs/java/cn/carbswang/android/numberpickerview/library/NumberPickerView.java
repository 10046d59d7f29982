// Stand-in for the NumberPickerView library (not served): a vertical picker over a range of displayed values.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {

    /** Told the old and the new value each time the selection changes. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private int value;
    private OnValueChangeListener listener;
    private float downY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        // Only the attributes known to View are applied here; the library also reads its own
        // picker attributes from XML, such as the number of rows shown and the text colours.
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDisplayedValues(String[] values) {
        this.displayedValues = values;
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setMinValue(int min) {
        this.minValue = min;
        if (value < min) {
            value = min;
        }
        invalidate();
    }

    public void setMaxValue(int max) {
        this.maxValue = max;
        if (value > max) {
            value = max;
        }
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setValue(int newValue) {
        this.value = Math.max(minValue, Math.min(maxValue, newValue));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private String label(int v) {
        int index = v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return String.valueOf(v);
    }

    private void step(int delta) {
        int old = value;
        int next = Math.max(minValue, Math.min(maxValue, value + delta));
        if (next != old) {
            value = next;
            invalidate();
            if (listener != null) {
                listener.onValueChange(this, old, next);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float rowHeight = Math.max(1f, getHeight() / 3f);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                // Unlike the library, which scrolls with the finger and animates to the nearest
                // row, this stub changes the value only when the finger lifts, by whole rows, with
                // no fling.
                if (Math.abs(dy) >= rowHeight / 2f) {
                    // A swipe up shows the next values, a swipe down the previous ones.
                    step(-Math.round(dy / rowHeight));
                } else if (event.getY() < rowHeight) {
                    step(-1);
                } else if (event.getY() > 2 * rowHeight) {
                    step(1);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = getHeight() / 3f;
        float x = getWidth() / 2f;
        for (int i = -1; i <= 1; i++) {
            int v = value + i;
            if (v < minValue || v > maxValue) {
                continue;
            }
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            float y = rowHeight * (i + 1) + rowHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(label(v), x, y, textPaint);
        }
    }
}
