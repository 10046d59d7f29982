/*
 * Re-exports two style resource ids from the app's R class under the same names.
 */
package app.dimens;

import com.evtario.sportpesa.tz.R;

/**
 * Style resource ids.
 */
public abstract class DialogThemeRes {
    public static final int LpDialogWindowTitle = R.style.LpDialogWindowTitle;
    public static final int LpAlertDialogCustom = R.style.LpAlertDialogCustom;
}
