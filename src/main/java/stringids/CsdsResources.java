/*
 * Holds int ids of string resources as public static final fields: domains and URLs, masking
 * regexes and mask characters with their system messages, notification channel ids and names, and
 * standard action bar, menu and search labels. Callers pass these ids to a resource lookup to get
 * the text. The class is abstract and declares only static members.
 */
package stringids;

/**
 * String resource ids.
 */
public abstract class CsdsResources {

    public static final int lptag_domain = 2131887358;

    public static final int lptag_qa_domain = 2131887359;

    /**
     * Declared without an initializer and assigned in the static block below, so unlike the inline
     * values it is not a compile-time constant. Other classes read it at run time instead of
     * copying its value in, and it cannot serve as a switch case label.
     */
    public static final int csds_qa_url;

    public static final int csds_url;

    public static final int get_engagement_url;

    public static final int send_sde_url = 2131887715;

    public static final int real_time_masking_regex = 2131887630;

    public static final int real_time_mask_character = 2131887629;

    public static final int client_only_masking_regex = 2131886368;

    public static final int client_only_mask_character = 2131886367;

    public static final int lp_system_message_real_time_masked = 2131887332;

    public static final int lp_system_message_client_only_masked = 2131887331;

    public static final int foreground_service_notification_channel_id = 2131886615;

    public static final int foreground_service_notification_channel_name = 2131886616;

    public static final int push_notification_channel_id = 2131887607;

    public static final int push_notification_channel_name = 2131887608;

    /**
     * The abc_ entries and the two after them use the standard AppCompat string names and sit
     * alongside the app's own ids.
     */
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
    public static final int search_menu_title = 2131887689;
    public static final int status_bar_notification_info_overflow = 2131887823;

    static {
        // Runs once during class initialization, which the first read of any of these fields
        // triggers.
        csds_qa_url = 2131886432;
        csds_url = 2131886433;
        get_engagement_url = 2131886655;
    }
}
