package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import compat.ColorResolver;

/** Under ContextCompat's shrunk name: the lock a the push code reads, and c, a state badge's background. */
public final class f_2 {

    public static final Object a = ColorResolver.lock;

    private f_2() {
    }

    /** The background of a cancelled or cashed-out bet's state badge. */
    public static Drawable c(Context context) {
        return ColorResolver.resolveBackground(context);
    }
}
