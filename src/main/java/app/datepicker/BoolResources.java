/*
 * Holds three boolean resource ids as int compile-time constants, inlined wherever they are read.
 */
package app.datepicker;

/**
 * Resource ids for booleans.
 */
public abstract class BoolResources {
    public static final int lp_datepicker_is_right_to_left = 2131034140;
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
}
