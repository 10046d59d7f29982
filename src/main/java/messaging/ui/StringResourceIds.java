/*
 * Holds Android string resource ids as int constants, looked up at run time through
 * Context.getString; StructuredContentDescriber reads lp_sc_single_element and
 * lp_sc_plural_elements from here. Each field is a static final int with a literal value, so the
 * compiler copies the number into every class that reads it. A changed value therefore reaches
 * those classes only when they are recompiled. The numbers have to equal the ids in the app's
 * compiled resources, because nothing here checks them against the resource table.
 */
package messaging.ui;

/**
 * Being abstract, the class cannot be instantiated; only its static fields are used.
 */
public abstract class StringResourceIds {
    public static final int lpmessaging_ui_quick_replies_button_content_description = 2131887350;

    public static final int lpmessaging_ui_quick_replies_section = 2131887351;

    /**
     * Holds only the id of a string resource; the string it names is fetched from resources at run
     * time and is not stored here.
     */
    public static final int lp_google_maps_key = 2131887284;

    public static final int lp_structured_content_display_failed = 2131887330;

    public static final int lp_accessibility_sc_destination = 2131887193;

    public static final int lp_accessibility_sc_map = 2131887196;

    public static final int lp_accessibility_sc_link = 2131887195;

    public static final int lp_accessibility_sc_image = 2131887194;

    public static final int lp_accessibility_sc_button = 2131887192;

    public static final int lp_accessibility_sc_text = 2131887197;

    public static final int lp_accessibility_quick_reply_first_element = 2131887189;

    public static final int lp_accessibility_quick_reply_content_message = 2131887188;

    /**
     * StructuredContentDescriber uses this with a count argument when a PaddedElement's element
     * list is non-empty.
     */
    public static final int lp_sc_plural_elements = 2131887318;

    /**
     * Formatted with one argument: the view's content description, or an empty string when that
     * description is null.
     */
    public static final int lp_sc_single_element = 2131887319;

    public static final int abc_action_bar_home_description = 2131886082;

    public static final int abc_action_bar_up_description = 2131886083;

    public static final int abc_action_menu_overflow_description = 2131886084;

    public static final int abc_action_mode_done = 2131886085;

    public static final int abc_activity_chooser_view_see_all = 2131886086;

    public static final int abc_activitychooserview_choose_application = 2131886087;

    public static final int abc_capital_off = 2131886088;

    public static final int abc_capital_on = 2131886089;

    public static final int abc_menu_alt_shortcut_label = 2131886090;

    public static final int abc_menu_ctrl_shortcut_label = 2131886091;

    public static final int abc_menu_delete_shortcut_label = 2131886092;

    public static final int abc_menu_enter_shortcut_label = 2131886093;

    public static final int abc_menu_function_shortcut_label = 2131886094;

    public static final int abc_menu_meta_shortcut_label = 2131886095;

    public static final int abc_menu_shift_shortcut_label = 2131886096;

    public static final int abc_menu_space_shortcut_label = 2131886097;

    public static final int abc_menu_sym_shortcut_label = 2131886098;

    public static final int abc_prepend_shortcut_label = 2131886099;

    public static final int abc_search_hint = 2131886100;

    public static final int abc_searchview_description_clear = 2131886101;

    public static final int abc_searchview_description_query = 2131886102;

    public static final int abc_searchview_description_search = 2131886103;

    public static final int abc_searchview_description_submit = 2131886104;

    public static final int abc_searchview_description_voice = 2131886105;

    public static final int abc_shareactionprovider_share_with = 2131886106;

    public static final int abc_shareactionprovider_share_with_application = 2131886107;

    public static final int abc_toolbar_collapse_description = 2131886108;

    public static final int common_google_play_services_enable_button = 2131886396;

    public static final int common_google_play_services_enable_text = 2131886397;

    public static final int common_google_play_services_enable_title = 2131886398;

    public static final int common_google_play_services_install_button = 2131886399;

    public static final int common_google_play_services_install_text = 2131886400;

    public static final int common_google_play_services_install_title = 2131886401;

    public static final int common_google_play_services_notification_channel_name = 2131886402;

    public static final int common_google_play_services_notification_ticker = 2131886403;

    public static final int common_google_play_services_unknown_issue = 2131886404;

    public static final int common_google_play_services_unsupported_text = 2131886405;

    public static final int common_google_play_services_update_button = 2131886406;

    public static final int common_google_play_services_update_text = 2131886407;

    public static final int common_google_play_services_update_title = 2131886408;

    public static final int common_google_play_services_updating_text = 2131886409;

    public static final int common_google_play_services_wear_update_text = 2131886410;

    public static final int common_open_on_phone = 2131886411;

    public static final int common_signin_button_text = 2131886412;

    public static final int common_signin_button_text_long = 2131886413;

    public static final int custom_font_name_conversation_feed = 2131886440;

    public static final int search_menu_title = 2131887689;

    public static final int status_bar_notification_info_overflow = 2131887823;
}
