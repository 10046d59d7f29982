// Stand-in for the TextDrawable library's builder (not served): a round drawable with centred text.
package com.a.a;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class a_2 extends Drawable {

    /** builder() */
    public static Builder a() {
        return new Builder();
    }

    /** The builder: a() = beginConfig(), a(int) = textColor, b() = endConfig(), a(text, color) = buildRound. */
    public static final class Builder {
        private int textColor = 0xFFFFFFFF;

        public Builder a() {
            return this;
        }

        public Builder a(int color) {
            this.textColor = color;
            return this;
        }

        public Builder b() {
            return this;
        }

        public a_2 a(String text, int color) {
            return new a_2(text, textColor, color);
        }
    }

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private a_2(String text, int textColor, int color) {
        this.text = text;
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text is always bold in this stub; the library's builder leaves it plain unless bold() is
        // configured.
        textPaint.setFakeBoldText(true);
        shapePaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float radius = Math.min(r.width(), r.height()) / 2f;
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, shapePaint);
        textPaint.setTextSize(radius);
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        shapePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
