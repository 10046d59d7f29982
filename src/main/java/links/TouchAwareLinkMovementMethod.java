/*
 * A link movement method that lets link handling see a touch only when it lands on the text of a
 * line. In selection mode, as reported by the ContextualBehavior, and for touches beside or below
 * a line's glyphs, it clears any selection and falls back to plain Touch scrolling. This means
 * empty space next to a short line never triggers a link on that line. Touches inside the glyph
 * bounds go to LinkMovementMethod as usual.
 */
package links;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import checks.Preconditions2;
import contextual.ContextualBehavior;

public final class TouchAwareLinkMovementMethod extends LinkMovementMethod
{

    public final ContextualBehavior clickHandler;

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        Preconditions2.checkNotNullParameter(widget, "widget");
        Preconditions2.checkNotNullParameter(buffer, "buffer");
        Preconditions2.checkNotNullParameter(event, "event");
        ContextualBehavior handler = clickHandler;
        // A null handler means selection mode never applies, so touches always get the bounds
        // check.
        if (handler != null && handler.isSelectionMode())
        {
            CharSequence text = widget.getText();
            Spannable spannable = null;
            // getText() can return plain text that is not Spannable, and then there is no
            // selection to clear.
            if (text instanceof Spannable)
            {
                spannable = (Spannable) text;
            }
            if (spannable != null)
            {
                Selection.removeSelection(spannable);
            }
            return Touch.onTouchEvent(widget, buffer, event);
        }
        float x = event.getX();
        float y = event.getY();
        // Converts view coordinates to layout coordinates by removing padding and adding scroll.
        // For example, y 50 with top padding 10 and scroll 100 becomes 140.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        // getLineForVertical clamps to the first or last line, so a touch below the text maps to
        // the last line and is then judged by that line's bounds.
        int line = widget.getLayout().getLineForVertical((int)y);
        Layout layout = widget.getLayout();
        Preconditions2.checkNotNullExpressionValue(layout, "layout");
        RectF lineBounds = new RectF();
        lineBounds.left = layout.getLineLeft(line);
        lineBounds.top = layout.getLineTop(line);
        // Left plus width covers only the glyphs, so the blank area to the right of a short line
        // falls outside the rectangle.
        lineBounds.right = layout.getLineLeft(line) + layout.getLineWidth(line);
        lineBounds.bottom = layout.getLineBottom(line);
        if (lineBounds.contains(x, y))
        {
            return super.onTouchEvent(widget, buffer, event);
        } else
        {
            CharSequence text = widget.getText();
            Spannable spannable = null;
            if (text instanceof Spannable)
            {
                spannable = (Spannable) text;
            }
            if (spannable != null)
            {
                Selection.removeSelection(spannable);
            }
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }

    public TouchAwareLinkMovementMethod(ContextualBehavior handler)
    {
        clickHandler = handler;
    }
}
