/*
 * Holds one theme attribute id, resolved through the current theme.
 */
package commonres;

import com.evtario.sportpesa.tz.R;

/**
 * Theme attribute ids.
 */
public abstract class ThemeResourceIds {
    public static final int tick_green = R.attr.tick_green;
}
