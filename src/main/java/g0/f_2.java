package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import compat.ColorResolver;

/** androidx.core.content.ContextCompat under its shrunk name: a = checkSelfPermission, b = getColor. */
public final class f_2 {

    public static final Object a = ColorResolver.lock;

    private f_2() {
    }

    public static int a(Context context, String permission) {
        return ColorResolver.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ColorResolver.getColor(context, colorRes);
    }

    /** The background of a cancelled or cashed-out bet's state badge. */
    public static Drawable c(Context context) {
        return ColorResolver.resolveBackground(context);
    }
}
