/*
 * Holds named integer flag identifiers; the first two are compile-time constants, while the other
 * four are assigned in the static block, so they are not constant expressions and callers read
 * them from the class at run time instead of inlining them.
 */
package app.infra;

public abstract class ConfigFlags {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int enable_client_only_masking;
    public static final int enable_real_time_masking;
    public static final int link_preview_to_use_more_than_og_tags;
    public static final int lp_interceptors_enabled;

    static {
        enable_client_only_masking = 2131034121;
        enable_real_time_masking = 2131034128;
        link_preview_to_use_more_than_og_tags = 2131034136;
        lp_interceptors_enabled = 2131034146;
    }
}
