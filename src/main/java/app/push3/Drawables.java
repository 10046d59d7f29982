package app.push3;

import com.evtario.sportpesa.tz.R;

/**
 * Drawables of the push SDK: the icon of a notification button.
 */
public final class Drawables {
    public static final int xpush_no_image = R.drawable.xpush_no_image;

    private Drawables() {
    }
}
