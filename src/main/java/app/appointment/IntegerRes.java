/*
 * Maps readable names to fixed int identifiers. As compile-time constants, these values are copied
 * into every class that reads them.
 */
package app.appointment;

public abstract class IntegerRes {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int lp_appointment_is_right_to_left = 2131034139;
}
