/*
 * Exposes view ids from the app's R.id class under their XML names, for finding views in inflated
 * layouts.
 */
package commonres;

import com.evtario.sportpesa.tz.R;

/**
 * View resource ids.
 */
public abstract class CommonViewIds {
    /**
     * Names are kept in alphabetical order, so a new id goes in by name.
     */
    public static final int btn_action = R.id.btn_action;
    public static final int img_calrotro_title = R.id.img_calrotro_title;
    public static final int img_dialog = R.id.img_dialog;
    public static final int img_icon = R.id.img_icon;
    public static final int img_valid = R.id.img_valid;
    public static final int ll_not_available = R.id.ll_not_available;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_err_title = R.id.tv_err_title;
    public static final int tv_title = R.id.tv_title;
}
