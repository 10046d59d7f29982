package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import compat.ColorResolver;

/** The project's own helper for a bet's state badge: c gives the badge's background. */
public final class StateBadgeBackground {

    private StateBadgeBackground() {
    }

    /** The background of a cancelled or cashed-out bet's state badge. */
    public static Drawable c(Context context) {
        return ColorResolver.resolveBackground(context);
    }
}
