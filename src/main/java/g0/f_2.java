package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import compat.ColorResolver;

/** Under ContextCompat's shrunk name: c, a state badge's background. */
public final class f_2 {

    private f_2() {
    }

    /** The background of a cancelled or cashed-out bet's state badge. */
    public static Drawable c(Context context) {
        return ColorResolver.resolveBackground(context);
    }
}
