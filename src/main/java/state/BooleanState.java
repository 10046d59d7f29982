package state;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Text span of the match row's date line: a true state sets its part in bold, a false state in the
 * normal weight.
 */
public final class BooleanState extends MetricAffectingSpan {
    public final Boolean state;

    public BooleanState(Boolean state) {
        this.state = state;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        paint.setTypeface(Typeface.create(paint.getTypeface(), Boolean.TRUE.equals(state) ? Typeface.BOLD : Typeface.NORMAL));
    }
}
