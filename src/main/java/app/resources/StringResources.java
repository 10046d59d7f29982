/*
 * Declares int IDs for string resources: abc_ labels and descriptions, masking characters and
 * regexes, URLs and domains, notification channel ids and names, and lp_ message texts. Each field
 * is an ID; the text, pattern or URL lives in the resource it identifies.
 */
package app.resources;

/**
 * The class is abstract with only static final int fields; callers inline these compile-time
 * constants, so a changed value takes effect only once the classes using it are recompiled.
 */
public abstract class StringResources {
    /**
     * The 27 abc_ IDs are consecutive, 2131886082 to 2131886108, in alphabetical order of their
     * names.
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
    /**
     * client_only_mask_character and client_only_masking_regex sit side by side at 2131886367 and
     * 2131886368; real_time_mask_character and real_time_masking_regex further down form the same
     * kind of pair at 2131887629 and 2131887630.
     */
    public static final int client_only_mask_character = 2131886367;
    public static final int client_only_masking_regex = 2131886368;
    /**
     * csds_qa_url and csds_url are adjacent IDs, 2131886432 and 2131886433, as are lptag_domain
     * and lptag_qa_domain further down; the order comes from the names, so the qa variant is first
     * for csds but second for lptag.
     */
    public static final int csds_qa_url = 2131886432;
    public static final int csds_url = 2131886433;
    public static final int downloading_image = 2131886508;
    /**
     * Each notification channel has an id and a name ID at adjacent values: 2131886615 and
     * 2131886616 here, and 2131887607 and 2131887608 for the push channel.
     */
    public static final int foreground_service_notification_channel_id = 2131886615;
    public static final int foreground_service_notification_channel_name = 2131886616;
    public static final int get_engagement_url = 2131886655;
    /**
     * The lp_ message IDs are not contiguous, e.g. 2131887243 jumps to 2131887261, so a
     * neighbouring field cannot be reached by adding one to an ID.
     */
    public static final int lp_conversation_ended_by_agent_no_name = 2131887241;
    public static final int lp_conversation_ended_by_agent_with_name = 2131887242;
    public static final int lp_conversation_ended_by_you = 2131887243;
    public static final int lp_failed_download_toast_message = 2131887261;
    public static final int lp_failed_file_type_not_supported = 2131887262;
    public static final int lp_failed_to_send_link = 2131887263;
    public static final int lp_failed_to_send_message = 2131887264;
    public static final int lp_failed_to_send_secure_form_answer = 2131887265;
    public static final int lp_failed_upload_toast_message = 2131887266;
    public static final int lp_first_message = 2131887283;
    public static final int lp_new_message = 2131887304;
    public static final int lp_resend_failed_conversation_closed = 2131887316;
    public static final int lp_resend_failed_masked_message = 2131887317;
    public static final int lp_still_loading_message = 2131887328;
    public static final int lp_system_message_client_only_masked = 2131887331;
    public static final int lp_system_message_real_time_masked = 2131887332;
    public static final int lptag_domain = 2131887358;
    public static final int lptag_qa_domain = 2131887359;
    public static final int pci_form_font_name = 2131887541;
    public static final int push_notification_channel_id = 2131887607;
    public static final int push_notification_channel_name = 2131887608;
    public static final int real_time_mask_character = 2131887629;
    public static final int real_time_masking_regex = 2131887630;
    public static final int search_menu_title = 2131887689;
    public static final int send_sde_url = 2131887715;
    public static final int status_bar_notification_info_overflow = 2131887823;
    /**
     * At 2131887949 this is the highest ID in the class.
     */
    public static final int uploading_image = 2131887949;
}
