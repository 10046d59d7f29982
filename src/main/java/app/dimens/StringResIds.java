/*
 * Six named int constants with distinct, rising values; as compile-time constants they are copied
 * into reading classes, which need recompiling after a change.
 */
package app.dimens;

public abstract class StringResIds {

    public static final int lp_accessibility_links = 2131755009;

    public static final int lp_ttr_message_days = 2131755010;

    public static final int lp_ttr_message_hours = 2131755011;

    public static final int lp_ttr_message_minutes = 2131755012;

    public static final int lp_unread_message = 2131755013;

    public static final int lpmessaging_ui_quick_replies_count = 2131755014;

}
