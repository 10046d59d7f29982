/*
 * Declares one int ID, lp_unread_message, for a plurals resource.
 */
package app.resources;

public abstract class PluralResources {
    public static final int lp_unread_message = 2131755013;
}
