/*
 * Maps identifiers to fixed int values that other code reads by name, as in StringResources.lp_ok.
 * Every member is a public static final int set from a literal, so each is a compile-time
 * constant: javac copies the number into every class that uses it, and the constants can serve as
 * switch case labels. A changed value reaches a caller only when that caller is recompiled, and a
 * renamed field stops callers from compiling. The values climb strictly from top to bottom, and in
 * this listing they follow the ASCII order of the field names. Gaps in the numbering mean the
 * values are not dense indices.
 */
package app.dimens;

/**
 * Being abstract, the class cannot be created with new, and it has no instance members. Its only
 * constructor is the implicit one, which a subclass could still call. Callers use the static
 * fields directly, so StringResources.lp_ok gives 2131887312.
 */
public abstract class StringResources
{
    /**
     * This block holds 27 consecutive values, from 2131886082 to 2131886108, one for each of the
     * 27 names that follow. Inside it, the offset from the first value equals the position in the
     * list. For example, abc_capital_off sits seven places down and so is 2131886082 + 6 =
     * 2131886088.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    /**
     * The pair is ordered off before on because 'f' sorts before 'n', which gives off 2131886088
     * and on 2131886089. Nothing in the values themselves marks which one means the active state.
     */
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    /**
     * Nine shortcut-label names (alt through sym) take 2131886090 to 2131886098 in alphabetical
     * order. abc_prepend_shortcut_label comes next at 2131886099 because "prepend" sorts after
     * "menu".
     */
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
     * The run breaks here: app_name jumps 149 past the 2131886108 that ends the abc_ block. From
     * this point the values are sparse (257, 261, 333, 334, 354, ...), so the distance between two
     * names in the listing tells nothing about the distance between their values.
     */
    public static final int app_name = 2131886257;
    public static final int appbar_scrolling_view_behavior = 2131886261;
    public static final int bottom_sheet_behavior = 2131886333;
    public static final int brand_name = 2131886334;
    public static final int character_counter_content_description = 2131886354;
    public static final int character_counter_pattern = 2131886356;
    /**
     * These two fields are plain ints. Java's type rules stop them being passed where a char or a
     * String regex is required, such as Pattern.compile. The real_time_mask_character and
     * real_time_masking_regex pair below is built the same way, at 2131887629 and 2131887630.
     */
    public static final int client_only_mask_character = 2131886367;
    public static final int client_only_masking_regex = 2131886368;
    /**
     * This block holds 23 consecutive values, 2131886370 to 2131886392. The camelCase names come
     * before the upper-case snake names because ASCII 'S' (83) is lower than '_' (95). So
     * cobrowseSessionStarting (2131886381) sits directly before
     * cobrowse_COLLABORATION_CALL_ACCEPTED (2131886382).
     */
    public static final int cobrowseAcceptBtn = 2131886370;
    public static final int cobrowseInvitation = 2131886371;
    public static final int cobrowseInvitationHeading = 2131886372;
    public static final int cobrowseInvitationMinimizeTitle = 2131886373;
    public static final int cobrowseInvitationRejected = 2131886374;
    public static final int cobrowseLine_cobrowseAccepted = 2131886375;
    public static final int cobrowseLine_cobrowseCanceled = 2131886376;
    public static final int cobrowseLine_cobrowseDeclined = 2131886377;
    public static final int cobrowseLine_cobrowseOffered = 2131886378;
    public static final int cobrowseLine_cobrowseTimeout = 2131886379;
    public static final int cobrowseRejectBtn = 2131886380;
    public static final int cobrowseSessionStarting = 2131886381;
    /**
     * The eleven COLLABORATION_CALL names fill 2131886382 to 2131886392 with no gap. Their
     * alphabetical order puts ENDED (2131886386) before ENDED_BY_AGENT (2131886387) and
     * ENDED_BY_CONSUMER (2131886388), because a shorter name that is a prefix sorts first.
     */
    public static final int cobrowse_COLLABORATION_CALL_ACCEPTED = 2131886382;
    public static final int cobrowse_COLLABORATION_CALL_CANCEL_INVITATION = 2131886383;
    public static final int cobrowse_COLLABORATION_CALL_CONSUMER_LEFT = 2131886384;
    public static final int cobrowse_COLLABORATION_CALL_DECLINED = 2131886385;
    public static final int cobrowse_COLLABORATION_CALL_ENDED = 2131886386;
    public static final int cobrowse_COLLABORATION_CALL_ENDED_BY_AGENT = 2131886387;
    public static final int cobrowse_COLLABORATION_CALL_ENDED_BY_CONSUMER = 2131886388;
    public static final int cobrowse_COLLABORATION_CALL_INVITED = 2131886389;
    public static final int cobrowse_COLLABORATION_CALL_JOINED = 2131886390;
    public static final int cobrowse_COLLABORATION_CALL_NOT_JOINED = 2131886391;
    public static final int cobrowse_COLLABORATION_CALL_TIMEOUT = 2131886392;
    /**
     * The common_ block holds 18 consecutive values, 2131886396 to 2131886413, right after a gap
     * of three past 2131886392. Each enable/install/update trio runs button, text, title in that
     * order because 'b' < 't' < 'x'... that is, 'b' < 't' in both words, and "text" < "title"
     * since 'e' < 'i'.
     */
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
    public static final int country = 2131886428;
    /**
     * csds_qa_url (2131886432) precedes csds_url (2131886433) because "qa_url" sorts before "url"
     * ('q' < 'u'). Code that picks between the two must name the field it wants, since neither
     * value can be derived from the other.
     */
    public static final int csds_qa_url = 2131886432;
    public static final int csds_url = 2131886433;
    public static final int custom_font_name_conversation_feed = 2131886440;
    public static final int custom_font_name_non_conversation_feed = 2131886441;
    public static final int downloading_image = 2131886508;
    public static final int fab_transformation_scrim_behavior = 2131886586;
    public static final int fab_transformation_sheet_behavior = 2131886587;
    /**
     * The channel id comes before the channel name ('i' < 'n'), giving 2131886615 and 2131886616.
     * push_notification_channel_id and push_notification_channel_name follow the same pattern
     * further down, at 2131887607 and 2131887608.
     */
    public static final int foreground_service_notification_channel_id = 2131886615;
    public static final int foreground_service_notification_channel_name = 2131886616;
    public static final int get_engagement_url = 2131886655;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886677;
    /**
     * language jumps 394 past hide_bottom_view_on_scroll_behavior (2131886677) to 2131887071. The
     * next field, lp_accessibility_agent, jumps another 85 to 2131887156.
     */
    public static final int language = 2131887071;

    /**
     * The lp_accessibility_ names make up 58 consecutive values, 2131887156 to 2131887213. The lp_
     * sequence then carries on without a gap up to lp_dismiss_as_urgent_menu_text at 2131887248.
     */
    public static final int lp_accessibility_agent = 2131887156;
    public static final int lp_accessibility_agent_icon = 2131887157;
    public static final int lp_accessibility_agent_is_typing = 2131887158;
    public static final int lp_accessibility_attachment_menu = 2131887159;
    public static final int lp_accessibility_attachment_menu_button_collapsed = 2131887160;
    public static final int lp_accessibility_attachment_menu_button_expanded = 2131887161;
    public static final int lp_accessibility_audio_pause_button = 2131887162;
    public static final int lp_accessibility_audio_play_button = 2131887163;
    public static final int lp_accessibility_back_button = 2131887164;
    public static final int lp_accessibility_camera = 2131887165;
    public static final int lp_accessibility_chat_message = 2131887166;
    public static final int lp_accessibility_connection_status_connected = 2131887167;
    public static final int lp_accessibility_connection_status_connecting = 2131887168;
    public static final int lp_accessibility_connection_status_failed_to_connect = 2131887169;
    public static final int lp_accessibility_connection_status_no_internet_connection = 2131887170;
    public static final int lp_accessibility_connection_status_trying_to_connect = 2131887171;
    public static final int lp_accessibility_document = 2131887172;
    public static final int lp_accessibility_file = 2131887173;
    public static final int lp_accessibility_file_icon = 2131887174;
    public static final int lp_accessibility_full_image = 2131887175;
    public static final int lp_accessibility_gallery = 2131887176;
    public static final int lp_accessibility_image = 2131887177;
    public static final int lp_accessibility_image_caption = 2131887178;
    public static final int lp_accessibility_is_typing = 2131887179;
    public static final int lp_accessibility_link = 2131887180;
    public static final int lp_accessibility_loaded_messages = 2131887181;
    public static final int lp_accessibility_loading_messages = 2131887182;
    public static final int lp_accessibility_message_preview_close_description = 2131887183;
    public static final int lp_accessibility_new_agent_message = 2131887184;
    public static final int lp_accessibility_new_system_message = 2131887185;
    public static final int lp_accessibility_photo = 2131887186;
    public static final int lp_accessibility_photo_preview = 2131887187;
    public static final int lp_accessibility_quick_reply_content_message = 2131887188;
    public static final int lp_accessibility_quick_reply_first_element = 2131887189;
    public static final int lp_accessibility_received = 2131887190;
    public static final int lp_accessibility_resend = 2131887191;
    public static final int lp_accessibility_sc_button = 2131887192;
    public static final int lp_accessibility_sc_destination = 2131887193;
    public static final int lp_accessibility_sc_image = 2131887194;
    public static final int lp_accessibility_sc_link = 2131887195;
    public static final int lp_accessibility_sc_map = 2131887196;
    public static final int lp_accessibility_sc_text = 2131887197;
    public static final int lp_accessibility_scroll_down_indicator_description = 2131887198;
    public static final int lp_accessibility_selected = 2131887199;
    public static final int lp_accessibility_still_loading_messages = 2131887200;
    public static final int lp_accessibility_voice = 2131887201;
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
    public static final int lp_accessibility_you = 2131887213;
    public static final int lp_action_not_available_in_dialog_type_toast_message = 2131887214;
    public static final int lp_add_a_caption = 2131887215;
    /**
     * The appointment date and time format names are plain ints as well, 2131887216 to 2131887224.
     * A format routine that needs a pattern String cannot take one of these fields directly.
     */
    public static final int lp_appointment_available_date_format = 2131887216;
    public static final int lp_appointment_close_button_label = 2131887217;
    public static final int lp_appointment_confirm_button = 2131887218;
    public static final int lp_appointment_confirm_button_text = 2131887219;
    public static final int lp_appointment_date_format = 2131887220;
    public static final int lp_appointment_default_header_title = 2131887221;
    public static final int lp_appointment_header_date_format = 2131887222;
    public static final int lp_appointment_time_format = 2131887223;
    public static final int lp_appointment_week_date_format = 2131887224;
    public static final int lp_attachment_menu_camera_item_text = 2131887225;
    public static final int lp_attachment_menu_document_item_text = 2131887226;
    public static final int lp_attachment_menu_gallery_item_text = 2131887227;
    /**
     * These three regex-named fields sit at 2131887228, 2131887229 and 2131887230, in email,
     * phone, url order. As ints they compile only where an int is expected.
     */
    public static final int lp_bubble_email_links_regex = 2131887228;
    public static final int lp_bubble_phone_links_regex = 2131887229;
    public static final int lp_bubble_url_links_regex = 2131887230;
    public static final int lp_camera_permission_dialog_title = 2131887231;
    public static final int lp_cancel = 2131887232;
    public static final int lp_clear_history_dialog_message = 2131887233;
    public static final int lp_clear_history_dialog_positive_button = 2131887234;
    public static final int lp_clear_history_dialog_title = 2131887235;
    public static final int lp_clear_history_menu_text = 2131887236;
    public static final int lp_connection_status_connecting = 2131887237;
    public static final int lp_connection_status_failed_to_connect = 2131887238;
    public static final int lp_connection_status_no_connection = 2131887239;
    public static final int lp_connection_status_trying_to_connect = 2131887240;
    public static final int lp_conversation_ended_by_agent_no_name = 2131887241;
    public static final int lp_conversation_ended_by_agent_with_name = 2131887242;
    public static final int lp_conversation_ended_by_you = 2131887243;
    public static final int lp_date_format = 2131887244;
    public static final int lp_date_time_format = 2131887245;
    public static final int lp_datepicker_confirm_button = 2131887246;
    public static final int lp_datepicker_date_text_format = 2131887247;
    /**
     * 2131887249 is skipped. The next field, lp_dismiss_urgent_dialog_header, is 2131887250, so
     * neighbouring names here differ by 2, not 1.
     */
    public static final int lp_dismiss_as_urgent_menu_text = 2131887248;
    public static final int lp_dismiss_urgent_dialog_header = 2131887250;
    public static final int lp_dismiss_urgent_dialog_message = 2131887251;
    public static final int lp_done = 2131887252;
    public static final int lp_enable_camera_permission_dialog_message = 2131887253;
    public static final int lp_enable_microphone_permission_dialog_message = 2131887254;
    public static final int lp_enable_permission_dialog_title = 2131887255;
    public static final int lp_enable_storage_permission_dialog_message = 2131887256;
    public static final int lp_end = 2131887257;
    public static final int lp_end_conversation = 2131887258;
    public static final int lp_end_conversation_first = 2131887259;
    public static final int lp_enter_message = 2131887260;
    public static final int lp_failed_download_toast_message = 2131887261;
    public static final int lp_failed_file_type_not_supported = 2131887262;
    public static final int lp_failed_to_send_link = 2131887263;
    public static final int lp_failed_to_send_message = 2131887264;
    public static final int lp_failed_to_send_secure_form_answer = 2131887265;
    public static final int lp_failed_upload_toast_message = 2131887266;
    /**
     * The five numbered feedback fields are consecutive, so in this listing lp_feedback_1 + (n −
     * 1) equals lp_feedback_n for n from 1 to 5. For n = 3 that gives 2131887267 + 2 = 2131887269.
     * A value of n outside 1 to 5 lands on another field, such as 6 giving lp_feedback_question.
     */
    public static final int lp_feedback_1 = 2131887267;
    public static final int lp_feedback_2 = 2131887268;
    public static final int lp_feedback_3 = 2131887269;
    public static final int lp_feedback_4 = 2131887270;
    public static final int lp_feedback_5 = 2131887271;
    public static final int lp_feedback_question = 2131887272;
    public static final int lp_feedback_submit = 2131887273;
    public static final int lp_feedback_submit_message = 2131887274;
    public static final int lp_feedback_thank_you = 2131887275;
    /**
     * negative (2131887276) comes before positive (2131887277) only because 'n' < 'p'. The order
     * carries no meaning beyond the names.
     */
    public static final int lp_feedback_yesno_negative_title = 2131887276;
    public static final int lp_feedback_yesno_positive_title = 2131887277;
    public static final int lp_feedback_yesno_question = 2131887278;
    public static final int lp_file_open = 2131887279;
    public static final int lp_file_saved_to_toast = 2131887280;
    public static final int lp_file_share = 2131887281;
    public static final int lp_file_size_exceeds = 2131887282;
    public static final int lp_first_message = 2131887283;
    public static final int lp_google_maps_key = 2131887284;
    public static final int lp_history_control_api_empty_state = 2131887285;
    public static final int lp_is_typing = 2131887286;
    /**
     * 2131887287 is skipped between lp_is_typing (2131887286) and this field (2131887288). Any
     * count of the lp_ fields made by subtracting the end values comes out one too high for each
     * such gap.
     */
    public static final int lp_mark_as_resolved_dialog_message = 2131887288;
    public static final int lp_mark_as_resolved_menu_text = 2131887289;
    public static final int lp_mark_as_urgent_dialog_header = 2131887290;
    public static final int lp_mark_as_urgent_dialog_message = 2131887291;
    public static final int lp_mark_as_urgent_menu_text = 2131887292;
    public static final int lp_menu_copy = 2131887293;
    public static final int lp_menu_item_content_description = 2131887294;
    public static final int lp_menu_more = 2131887295;
    public static final int lp_menu_save = 2131887296;
    public static final int lp_menu_share = 2131887297;
    /**
     * min_ago, now and now_with_state take 2131887298, 2131887299 and 2131887300. now sorts before
     * now_with_state because it is a prefix of it.
     */
    public static final int lp_message_time_min_ago = 2131887298;
    public static final int lp_message_time_now = 2131887299;
    public static final int lp_message_time_now_with_state = 2131887300;
    public static final int lp_mic_tooltip_long_press = 2131887301;
    public static final int lp_mic_tooltip_release = 2131887302;
    public static final int lp_microphone_permission_dialog_title = 2131887303;
    public static final int lp_new_message = 2131887304;
    public static final int lp_new_messages = 2131887305;
    public static final int lp_new_unauth_user_dialog_message = 2131887306;
    public static final int lp_new_unauth_user_dialog_positive_button = 2131887307;
    public static final int lp_new_unauth_user_dialog_title = 2131887308;
    public static final int lp_no_action_not_available_toast_message = 2131887309;
    public static final int lp_no_network_toast_message = 2131887310;
    public static final int lp_not_supported_file_size = 2131887311;
    public static final int lp_ok = 2131887312;
    public static final int lp_permission_dialog_cancel_button = 2131887313;
    public static final int lp_permission_dialog_go_to_settings_message = 2131887314;
    public static final int lp_permission_dialog_settings_button = 2131887315;
    public static final int lp_resend_failed_conversation_closed = 2131887316;
    public static final int lp_resend_failed_masked_message = 2131887317;
    /**
     * plural (2131887318) sorts before single (2131887319). Both come before lp_scroll_ because
     * "sc_" < "scr" ('_' 95 < 'r' 114).
     */
    public static final int lp_sc_plural_elements = 2131887318;
    public static final int lp_sc_single_element = 2131887319;
    public static final int lp_scroll_show_conversation = 2131887320;
    public static final int lp_scroll_when_foreground = 2131887321;
    public static final int lp_scroll_when_push_notification = 2131887322;
    public static final int lp_scroll_when_scroll_down = 2131887323;
    public static final int lp_send = 2131887324;
    public static final int lp_send_document = 2131887325;
    public static final int lp_send_photo = 2131887326;
    public static final int lp_skip = 2131887327;
    public static final int lp_still_loading_message = 2131887328;
    public static final int lp_storage_permission_dialog_title = 2131887329;
    public static final int lp_structured_content_display_failed = 2131887330;
    public static final int lp_system_message_client_only_masked = 2131887331;
    public static final int lp_system_message_real_time_masked = 2131887332;
    public static final int lp_time_format = 2131887333;
    public static final int lp_today = 2131887334;
    public static final int lp_tool_bar_close_button_description = 2131887335;

    /**
     * The seven lp_ttr_ names are consecutive, 2131887336 to 2131887341, with off_hours_message
     * placed before its _today, _tomorrow and _time_zone_id variants. lp_yesterday follows at
     * 2131887342 because 'y' > 't'.
     */
    public static final int lp_ttr_message_no_timestamp = 2131887336;
    public static final int lp_ttr_message_off_hours_message = 2131887337;
    public static final int lp_ttr_message_off_hours_message_today = 2131887338;
    public static final int lp_ttr_message_off_hours_message_tomorrow = 2131887339;
    public static final int lp_ttr_message_off_hours_time_zone_id = 2131887340;
    public static final int lp_ttr_message_with_timestamp = 2131887341;
    public static final int lp_yesterday = 2131887342;


    /**
     * The lpmessaging_ block starts right after lp_yesterday (2131887342) and runs 2131887343 to
     * 2131887359, 17 values for 17 names. All lp_ names come first because '_' (95) sorts below
     * 'm' (109).
     */
    public static final int lpmessaging_appointment_no_slots_error_message = 2131887343;
    public static final int lpmessaging_general_error_message = 2131887344;
    public static final int lpmessaging_ui_fill_in_form_text_button = 2131887345;
    public static final int lpmessaging_ui_pci_leave_dialog_btn_negative = 2131887346;
    public static final int lpmessaging_ui_pci_leave_dialog_btn_positive = 2131887347;
    public static final int lpmessaging_ui_pci_leave_dialog_description = 2131887348;
    public static final int lpmessaging_ui_pci_leave_dialog_title = 2131887349;
    public static final int lpmessaging_ui_quick_replies_button_content_description = 2131887350;
    public static final int lpmessaging_ui_quick_replies_section = 2131887351;
    public static final int lpmessaging_ui_secure_form_consumer_submitted_message = 2131887352;
    public static final int lpmessaging_ui_secure_form_error_message = 2131887353;
    public static final int lpmessaging_ui_secure_form_expired_message = 2131887354;
    public static final int lpmessaging_ui_secure_form_submitted_message = 2131887355;
    public static final int lpmessaging_ui_secure_form_to_fill_in_message = 2131887356;
    public static final int lpmessaging_ui_secure_form_viewed_message = 2131887357;
    /**
     * lptag_domain (2131887358) precedes lptag_qa_domain (2131887359) because 'd' < 'q'. This
     * follows the same paired layout as the csds_ url fields.
     */
    public static final int lptag_domain = 2131887358;
    public static final int lptag_qa_domain = 2131887359;

    /**
     * mtrl_chip_close_icon_content_description jumps 85 past 2131887359 to 2131887444. The values
     * after it are sparse again until the video_ block.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131887444;
    public static final int password_toggle_content_description = 2131887530;
    /**
     * password_toggle_content_description (2131887530) and the four path_password_ names
     * (2131887531 to 2131887534) are consecutive. "password" sorts before "path" because 's' <
     * 't'.
     */
    public static final int path_password_eye = 2131887531;
    public static final int path_password_eye_mask_strike_through = 2131887532;
    public static final int path_password_eye_mask_visible = 2131887533;
    public static final int path_password_strike_through = 2131887534;

    public static final int pci_form_font_name = 2131887541;
    public static final int push_notification_channel_id = 2131887607;
    public static final int push_notification_channel_name = 2131887608;
    public static final int real_time_mask_character = 2131887629;
    public static final int real_time_masking_regex = 2131887630;

    public static final int search_menu_title = 2131887689;
    public static final int send_sde_url = 2131887715;
    public static final int status_bar_notification_info_overflow = 2131887823;
    public static final int uploading_image = 2131887949;
    /**
     * The video_ block holds 16 consecutive values, 2131887978 to 2131887993. Beside the twelve
     * names it shares with the unprefixed cobrowse group, it adds ActiveCallTooltip,
     * ActiveCallTooltipMaximizeTitle, Connecting and ConnectingPermission.
     */
    public static final int video_cobrowseAcceptBtn = 2131887978;
    public static final int video_cobrowseActiveCallTooltip = 2131887979;
    public static final int video_cobrowseActiveCallTooltipMaximizeTitle = 2131887980;
    public static final int video_cobrowseConnecting = 2131887981;
    public static final int video_cobrowseConnectingPermission = 2131887982;
    public static final int video_cobrowseInvitation = 2131887983;
    public static final int video_cobrowseInvitationHeading = 2131887984;
    public static final int video_cobrowseInvitationMinimizeTitle = 2131887985;
    public static final int video_cobrowseInvitationRejected = 2131887986;
    public static final int video_cobrowseLine_cobrowseAccepted = 2131887987;
    public static final int video_cobrowseLine_cobrowseCanceled = 2131887988;
    public static final int video_cobrowseLine_cobrowseDeclined = 2131887989;
    public static final int video_cobrowseLine_cobrowseOffered = 2131887990;
    public static final int video_cobrowseLine_cobrowseTimeout = 2131887991;
    public static final int video_cobrowseRejectBtn = 2131887992;
    public static final int video_cobrowseSessionStarting = 2131887993;
    /**
     * The voice_ block repeats the same 16 names, 2131887995 to 2131888010, after 2131887994 is
     * skipped. Each voice_ field is its video_ twin plus 17 in this listing, so
     * voice_cobrowseAcceptBtn is 2131887978 + 17 = 2131887995.
     */
    public static final int voice_cobrowseAcceptBtn = 2131887995;
    public static final int voice_cobrowseActiveCallTooltip = 2131887996;
    public static final int voice_cobrowseActiveCallTooltipMaximizeTitle = 2131887997;
    public static final int voice_cobrowseConnecting = 2131887998;
    public static final int voice_cobrowseConnectingPermission = 2131887999;
    public static final int voice_cobrowseInvitation = 2131888000;
    public static final int voice_cobrowseInvitationHeading = 2131888001;
    public static final int voice_cobrowseInvitationMinimizeTitle = 2131888002;
    public static final int voice_cobrowseInvitationRejected = 2131888003;
    public static final int voice_cobrowseLine_cobrowseAccepted = 2131888004;
    public static final int voice_cobrowseLine_cobrowseCanceled = 2131888005;
    public static final int voice_cobrowseLine_cobrowseDeclined = 2131888006;
    public static final int voice_cobrowseLine_cobrowseOffered = 2131888007;
    public static final int voice_cobrowseLine_cobrowseTimeout = 2131888008;
    public static final int voice_cobrowseRejectBtn = 2131888009;
    /**
     * This is the largest value, 2131888010, which leaves 2147483647 − 2131888010 = 15595637 below
     * Integer.MAX_VALUE. Adding any two of these values as ints therefore overflows to a negative
     * number.
     */
    public static final int voice_cobrowseSessionStarting = 2131888010;
}
