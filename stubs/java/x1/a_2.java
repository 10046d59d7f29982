// Stand-in for the not-served TextDrawable library's builder (R8-renamed in the app): a round badge with text.
package x1;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /** The text colour. */
    public int e = Color.WHITE;

    /** buildRound: a circle of the given colour with the text centred on it. */
    public Drawable a(String text, int color) {
        return new b_2(text, color, e);
    }
}
