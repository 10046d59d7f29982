/*
 * Exposes layout resource ids under their resource names, each copied from the app's generated R
 * class.
 */
package common;

import com.evtario.sportpesa.tz.R;

/**
 * Layout resource ids.
 */
public abstract class CommonLayoutIds {
    public static final int adapter_load_more_btn = R.layout.adapter_load_more_btn;
    /**
     * Holds the same R id as custom_tooltip_layout in commonres.CommonLayouts.
     */
    public static final int custom_tooltip_layout = R.layout.custom_tooltip_layout;
    public static final int dialog_confirm = R.layout.dialog_confirm;
    public static final int inc_not_available = R.layout.inc_not_available;
    public static final int inc_pb_transparent = R.layout.inc_pb_transparent;
}
