/*
 * Exposes layout resource ids under their resource names, copied from the app's R class.
 */
package commonres;

import com.evtario.sportpesa.tz.R;

/**
 * Layout resource ids.
 */
public abstract class CommonLayouts {
    public static final int adapter_spn_multi_type_item = R.layout.adapter_spn_multi_type_item;
    /**
     * Same R id as common.CommonLayoutIds.custom_tooltip_layout.
     */
    public static final int custom_tooltip_layout = R.layout.custom_tooltip_layout;
    public static final int inc_item_selector = R.layout.inc_item_selector;
    public static final int v_tooltip_toast = R.layout.v_tooltip_toast;
}
