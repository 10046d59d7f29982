package app.registry;

/**
 * Layout resource ids for inflating screens and adapter rows. They must match the packaged
 * layouts.
 */
public abstract class LayoutIds {
    public static final int activity_tc = 2131558446;
    /**
     * Both adapter layouts back the calrotro list. The header layout is a separate row type from
     * adapter_calrotro.
     */
    public static final int adapter_calrotro = 2131558506;
    public static final int adapter_calrotro_invitation_header = 2131558507;
    public static final int fragment_group_terms_and_conditions = 2131558609;
    public static final int fragment_more = 2131558627;
    public static final int fragment_calrotro_promo = 2131558635;
    public static final int fragment_responsible_gaming = 2131558657;
    public static final int fragment_support = 2131558661;
    public static final int fragment_trust = 2131558671;
    /**
     * inc_support_item is an included row layout reused within the support screen.
     */
    public static final int inc_support_item = 2131558739;
}
