/*
 * Three named int constants, fixed at compile time and copied into any class that reads them.
 */
package app.dimens;

public abstract class MenuResIds {

    public static final int lpmessaging_ui_action_mode_item_menu = 2131623936;

    public static final int lpmessaging_ui_item_conversation_actions_menu = 2131623937;

    public static final int lpmessaging_ui_item_copy_menu = 2131623938;

}
