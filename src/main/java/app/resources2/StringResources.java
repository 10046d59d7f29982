/*
 * Groups named int constants under one abstract holder, read through static references such as
 * StringResources.lp_send. Most are constant variables with their value in the declaration, while
 * fourteen are blank finals that the static block assigns; the two kinds read the same but compile
 * differently. Values rise in the same order as the names, from abc_action_bar_home_description at
 * 2131886082 to status_bar_notification_info_overflow at 2131887823.
 */
package app.resources2;

/**
 * Abstract, so it cannot be instantiated directly; every member is static.
 */
public abstract class StringResources
{
    /**
     * Declared with a constant value, so the compiler copies 2131886082 into any class that reads
     * it; changing it takes recompiling those readers as well.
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
     * client_only_mask_character and client_only_masking_regex sit at 2131886367 and 2131886368,
     * one apart, as do the real_time pair further down.
     */
    public static final int client_only_mask_character = 2131886367;

    public static final int client_only_masking_regex = 2131886368;

    public static final int custom_font_name_conversation_feed = 2131886440;

    public static final int custom_font_name_non_conversation_feed = 2131886441;

    public static final int foreground_service_notification_channel_id = 2131886615;

    public static final int foreground_service_notification_channel_name = 2131886616;

    /**
     * Blank final with no value here; the static block must assign it exactly once, which the
     * compiler checks.
     */
    public static final int lp_accessibility_attachment_menu_button_collapsed;

    public static final int lp_accessibility_attachment_menu_button_expanded;

    public static final int lp_accessibility_audio_pause_button;

    public static final int lp_accessibility_audio_play_button;

    public static final int lp_accessibility_chat_message = 2131887166;

    public static final int lp_accessibility_message_preview_close_description = 2131887183;

    public static final int lp_accessibility_voice_mic_activated = 2131887202;

    public static final int lp_accessibility_voice_mic_button = 2131887203;

    public static final int lp_accessibility_voice_recording_limit_reached = 2131887204;

    public static final int lp_accessibility_voice_replay_activated = 2131887205;

    public static final int lp_accessibility_voice_replay_button = 2131887206;

    public static final int lp_accessibility_voice_stop_recording_activated = 2131887207;

    public static final int lp_accessibility_voice_stop_recording_button = 2131887208;

    public static final int lp_accessibility_voice_stop_replay_activated = 2131887209;

    public static final int lp_accessibility_voice_stop_replay_button = 2131887210;

    public static final int lp_accessibility_voice_trash_activated = 2131887211;

    public static final int lp_accessibility_voice_trash_button = 2131887212;

    /**
     * Not a constant variable, so it cannot serve as a switch case label or annotation value, and
     * readers fetch it at run time, which triggers this class's initialization.
     */
    public static final int lp_bubble_email_links_regex;

    public static final int lp_bubble_phone_links_regex;

    public static final int lp_bubble_url_links_regex;

    /**
     * lp_date_format is a constant variable at 2131887244, while its neighbour lp_time_format is
     * assigned 2131887333 in the static block.
     */
    public static final int lp_date_format = 2131887244;

    public static final int lp_enter_message;

    public static final int lp_message_time_min_ago;

    public static final int lp_message_time_now;

    /**
     * lp_message_time_now gets 2131887299 in the static block, and this entry, declared with its
     * value, is 2131887300, one higher.
     */
    public static final int lp_message_time_now_with_state = 2131887300;

    public static final int lp_mic_tooltip_long_press;

    public static final int lp_mic_tooltip_release;

    public static final int lp_no_network_toast_message;

    /**
     * lp_send at 2131887324 is a compile-time constant, unlike the mic tooltip and no-network
     * entries declared just above it.
     */
    public static final int lp_send = 2131887324;

    public static final int lp_system_message_client_only_masked = 2131887331;

    public static final int lp_system_message_real_time_masked = 2131887332;

    public static final int lp_time_format;

    public static final int lp_today = 2131887334;

    public static final int lp_yesterday = 2131887342;

    /**
     * lptag_domain and lptag_qa_domain hold consecutive values, 2131887358 and 2131887359.
     */
    public static final int lptag_domain = 2131887358;

    public static final int lptag_qa_domain = 2131887359;

    /**
     * Paired like the foreground service entries above, at 2131887607 and 2131887608.
     */
    public static final int push_notification_channel_id = 2131887607;

    public static final int push_notification_channel_name = 2131887608;

    public static final int real_time_mask_character = 2131887629;

    public static final int real_time_masking_regex = 2131887630;

    /**
     * search_menu_title and status_bar_notification_info_overflow close the list with its two
     * highest values.
     */
    public static final int search_menu_title = 2131887689;

    public static final int status_bar_notification_info_overflow = 2131887823;

    /**
     * Runs once at class initialization, before any blank final here can be read from outside; it
     * assigns exactly the fourteen fields declared without values, each once.
     */
    static
    {
        lp_accessibility_attachment_menu_button_collapsed = 2131887160;
        lp_accessibility_attachment_menu_button_expanded = 2131887161;
        lp_accessibility_audio_pause_button = 2131887162;
        lp_accessibility_audio_play_button = 2131887163;
        lp_bubble_email_links_regex = 2131887228;
        lp_bubble_phone_links_regex = 2131887229;
        lp_bubble_url_links_regex = 2131887230;
        lp_enter_message = 2131887260;
        lp_message_time_min_ago = 2131887298;
        lp_message_time_now = 2131887299;
        lp_mic_tooltip_long_press = 2131887301;
        lp_mic_tooltip_release = 2131887302;
        lp_no_network_toast_message = 2131887310;
        lp_time_format = 2131887333;
    }
}
