/*
 * Exposes the snackbar message view's id from the app's resources.
 */
package design;

import com.evtario.sportpesa.tz.R;

/**
 * View resource ids.
 */
public abstract class DesignIds {
    public static final int snackbar_text = R.id.snackbar_text;
}
