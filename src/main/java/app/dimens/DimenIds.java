/*
 * Maps a fixed set of names to distinct int values, each held in a public static final field of an
 * abstract holder class that has no methods and no instance state. Most fields are set inline from
 * a literal, which makes them compile-time constants. The nine fields declared without an
 * initializer get their values from the static block when the class is initialized instead.
 * Declaration order is the ASCII order of the names, and the values rise strictly along it, with
 * gaps at numbers no field here holds.
 */
package app.dimens;

/**
 * Declared abstract, so new DimenIds() does not compile; every field is static, so reading one
 * needs no instance. Every field is also public and final, so no code can reassign a value once
 * class initialization is done.
 */
public abstract class DimenIds {
    /**
     * The first 81 fields take the unbroken run 2131165944 through 2131166024, each exactly one
     * above the field before it. Nothing in the class checks that values stay distinct or ordered:
     * the compiler accepts two fields with the same number, and code comparing against either one
     * could then not tell them apart.
     */
    public static final int abc_action_bar_content_inset_material = 2131165944;
    public static final int abc_action_bar_content_inset_with_nav = 2131165945;
    public static final int abc_action_bar_default_height_material = 2131165946;
    public static final int abc_action_bar_default_padding_end_material = 2131165947;
    public static final int abc_action_bar_default_padding_start_material = 2131165948;
    public static final int abc_action_bar_elevation_material = 2131165949;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;
    public static final int abc_action_bar_stacked_max_height = 2131165953;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;
    public static final int abc_action_button_min_height_material = 2131165957;
    public static final int abc_action_button_min_width_material = 2131165958;
    public static final int abc_action_button_min_width_overflow_material = 2131165959;
    public static final int abc_alert_dialog_button_bar_height = 2131165960;
    public static final int abc_alert_dialog_button_dimen = 2131165961;
    public static final int abc_button_inset_horizontal_material = 2131165962;
    public static final int abc_button_inset_vertical_material = 2131165963;
    public static final int abc_button_padding_horizontal_material = 2131165964;
    public static final int abc_button_padding_vertical_material = 2131165965;
    public static final int abc_cascading_menus_min_smallest_width = 2131165966;
    public static final int abc_config_prefDialogWidth = 2131165967;
    public static final int abc_control_corner_material = 2131165968;
    public static final int abc_control_inset_material = 2131165969;
    public static final int abc_control_padding_material = 2131165970;
    public static final int abc_dialog_corner_radius_material = 2131165971;
    public static final int abc_dialog_fixed_height_major = 2131165972;
    public static final int abc_dialog_fixed_height_minor = 2131165973;
    public static final int abc_dialog_fixed_width_major = 2131165974;
    public static final int abc_dialog_fixed_width_minor = 2131165975;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
    public static final int abc_dialog_list_padding_top_no_title = 2131165977;
    public static final int abc_dialog_min_width_major = 2131165978;
    public static final int abc_dialog_min_width_minor = 2131165979;
    public static final int abc_dialog_padding_material = 2131165980;
    public static final int abc_dialog_padding_top_material = 2131165981;
    public static final int abc_dialog_title_divider_material = 2131165982;
    public static final int abc_disabled_alpha_material_dark = 2131165983;
    public static final int abc_disabled_alpha_material_light = 2131165984;
    public static final int abc_dropdownitem_icon_width = 2131165985;
    public static final int abc_dropdownitem_text_padding_left = 2131165986;
    public static final int abc_dropdownitem_text_padding_right = 2131165987;
    public static final int abc_edit_text_inset_bottom_material = 2131165988;
    public static final int abc_edit_text_inset_horizontal_material = 2131165989;
    public static final int abc_edit_text_inset_top_material = 2131165990;
    public static final int abc_floating_window_z = 2131165991;
    public static final int abc_list_item_height_large_material = 2131165992;
    public static final int abc_list_item_height_material = 2131165993;
    public static final int abc_list_item_height_small_material = 2131165994;
    public static final int abc_list_item_padding_horizontal_material = 2131165995;
    public static final int abc_panel_menu_list_width = 2131165996;
    public static final int abc_progress_bar_height_material = 2131165997;
    public static final int abc_search_view_preferred_height = 2131165998;
    public static final int abc_search_view_preferred_width = 2131165999;
    public static final int abc_seekbar_track_background_height_material = 2131166000;
    public static final int abc_seekbar_track_progress_height_material = 2131166001;
    public static final int abc_select_dialog_padding_start_material = 2131166002;
    public static final int abc_star_big = 2131166003;
    public static final int abc_star_medium = 2131166004;
    public static final int abc_star_small = 2131166005;
    public static final int abc_switch_padding = 2131166006;
    public static final int abc_text_size_body_1_material = 2131166007;
    public static final int abc_text_size_body_2_material = 2131166008;
    public static final int abc_text_size_button_material = 2131166009;
    public static final int abc_text_size_caption_material = 2131166010;
    public static final int abc_text_size_display_1_material = 2131166011;
    public static final int abc_text_size_display_2_material = 2131166012;
    public static final int abc_text_size_display_3_material = 2131166013;
    public static final int abc_text_size_display_4_material = 2131166014;
    public static final int abc_text_size_headline_material = 2131166015;
    public static final int abc_text_size_large_material = 2131166016;
    public static final int abc_text_size_medium_material = 2131166017;
    public static final int abc_text_size_menu_header_material = 2131166018;
    public static final int abc_text_size_menu_material = 2131166019;
    public static final int abc_text_size_small_material = 2131166020;
    public static final int abc_text_size_subhead_material = 2131166021;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166022;
    public static final int abc_text_size_title_material = 2131166023;
    public static final int abc_text_size_title_material_toolbar = 2131166024;
    /**
     * These two have no initializer, so they are blank finals set to 2131166028 and 2131166029 in
     * the static block below. That places them after 2131166024 and before attachment_menu_height
     * at 2131166031, so no field here holds 2131166025 to 2131166027 or 2131166030. As blank
     * finals they are not constant expressions, so other classes read the current value from this
     * class at run time rather than carrying a copy of it.
     */
    public static final int agent_bubble_link_preview_background_stroke_width;
    public static final int agent_bubble_stroke_width;
    /**
     * Six values in a row, 2131166031 through 2131166036; the next two numbers, 2131166037 and
     * 2131166038, are skipped before brand_bubble_padding_bottom.
     */
    public static final int attachment_menu_height = 2131166031;
    public static final int attachment_menu_item_radius = 2131166032;
    public static final int avatar_csat_radius = 2131166033;
    public static final int avatar_margin_leading = 2131166034;
    public static final int avatar_margin_trailing = 2131166035;
    public static final int avatar_radius = 2131166036;
    /**
     * Four values, 2131166039 to 2131166042. With brand_bubble_stroke_width at 2131166043 from the
     * static block, the sequence carries on without a break into
     * bubble_system_resolved_line_spacing at 2131166044.
     */
    public static final int brand_bubble_padding_bottom = 2131166039;
    public static final int brand_bubble_padding_left = 2131166040;
    public static final int brand_bubble_padding_right = 2131166041;
    public static final int brand_bubble_padding_top = 2131166042;
    /**
     * Blank final, set to 2131166043 in the static block. Because it is not a constant expression,
     * it cannot serve as a switch case label or an annotation element value. For example, case
     * DimenIds.brand_bubble_stroke_width fails to compile, while case
     * DimenIds.brand_bubble_padding_top, an inline literal, compiles.
     */
    public static final int brand_bubble_stroke_width;
    /**
     * From here to dayOfMonthSize, 31 fields cover the 31 values 2131166044 through 2131166074
     * with no gap. That count includes consumer_bubble_link_preview_background_stroke_width at
     * 2131166064 and consumer_bubble_stroke_width at 2131166066, which the static block fills in
     * between their inline neighbours.
     */
    public static final int bubble_system_resolved_line_spacing = 2131166044;
    public static final int bubble_system_resolved_padding = 2131166045;
    public static final int bubble_system_resolved_separator_padding_bottom = 2131166046;
    public static final int bubble_system_resolved_text_size = 2131166047;
    public static final int button_corner_radius = 2131166048;
    /**
     * Inline values such as this one are copied into the code of every class that reads them.
     * After a number here changes, those classes keep the old number until they are recompiled.
     * The blank finals set in the static block do not behave this way, because readers fetch them
     * from this class.
     */
    public static final int cardview_compat_inset_shadow = 2131166049;
    public static final int cardview_default_elevation = 2131166050;
    public static final int cardview_default_radius = 2131166051;
    public static final int carousel_element_percent_width = 2131166052;
    public static final int chat_bubble_padding_bottom = 2131166053;
    public static final int chat_bubble_padding_left = 2131166054;
    public static final int chat_bubble_padding_right = 2131166055;
    public static final int chat_bubble_padding_top = 2131166056;
    public static final int compat_button_inset_horizontal_material = 2131166057;
    public static final int compat_button_inset_vertical_material = 2131166058;
    public static final int compat_button_padding_horizontal_material = 2131166059;
    public static final int compat_button_padding_vertical_material = 2131166060;
    public static final int compat_control_corner_material = 2131166061;
    public static final int compat_notification_large_icon_max_height = 2131166062;
    public static final int compat_notification_large_icon_max_width = 2131166063;
    /**
     * Blank final, set to 2131166064 in the static block. The first read of any blank final from
     * another class makes the JVM initialize DimenIds and run that block. Reading an inline
     * constant such as consumer_bubble_link_preview_disable_minimum_height does not initialize the
     * class at all.
     */
    public static final int consumer_bubble_link_preview_background_stroke_width;
    public static final int consumer_bubble_link_preview_disable_minimum_height = 2131166065;
    public static final int consumer_bubble_stroke_width;
    public static final int dateTitlePaddingBottom = 2131166067;
    public static final int dayOfMonthBoxSize = 2131166068;
    public static final int dayOfMonthImageMarginTop = 2131166069;
    public static final int dayOfMonthImageSize = 2131166070;
    public static final int dayOfMonthMinHeight = 2131166071;
    public static final int dayOfMonthMinWidth = 2131166072;
    public static final int dayOfMonthPaddingBottom = 2131166073;
    public static final int dayOfMonthSize = 2131166074;
    /**
     * Values 2131166075 through 2131166077 are skipped; this run covers 2131166078 to 2131166089
     * for twelve fields.
     */
    public static final int design_appbar_elevation = 2131166078;
    public static final int design_bottom_navigation_active_item_max_width = 2131166079;
    public static final int design_bottom_navigation_active_item_min_width = 2131166080;
    public static final int design_bottom_navigation_active_text_size = 2131166081;
    public static final int design_bottom_navigation_elevation = 2131166082;
    public static final int design_bottom_navigation_height = 2131166083;
    public static final int design_bottom_navigation_icon_size = 2131166084;
    public static final int design_bottom_navigation_item_max_width = 2131166085;
    public static final int design_bottom_navigation_item_min_width = 2131166086;
    public static final int design_bottom_navigation_margin = 2131166087;
    public static final int design_bottom_navigation_shadow_height = 2131166088;
    public static final int design_bottom_navigation_text_size = 2131166089;
    /**
     * 2131166090 is skipped; the run resumes at 2131166091 and reaches 2131166108 at
     * design_snackbar_action_inline_max_width, eighteen fields in all.
     */
    public static final int design_bottom_sheet_modal_elevation = 2131166091;
    public static final int design_bottom_sheet_peek_height_min = 2131166092;
    public static final int design_fab_border_width = 2131166093;
    public static final int design_fab_elevation = 2131166094;
    public static final int design_fab_image_size = 2131166095;
    public static final int design_fab_size_mini = 2131166096;
    public static final int design_fab_size_normal = 2131166097;
    public static final int design_fab_translation_z_hovered_focused = 2131166098;
    public static final int design_fab_translation_z_pressed = 2131166099;
    public static final int design_navigation_elevation = 2131166100;
    public static final int design_navigation_icon_padding = 2131166101;
    public static final int design_navigation_icon_size = 2131166102;
    public static final int design_navigation_item_horizontal_padding = 2131166103;
    public static final int design_navigation_item_icon_padding = 2131166104;
    public static final int design_navigation_max_width = 2131166105;
    public static final int design_navigation_padding_bottom = 2131166106;
    public static final int design_navigation_separator_vertical_padding = 2131166107;
    public static final int design_snackbar_action_inline_max_width = 2131166108;
    /**
     * 2131166109 is skipped; sixteen fields follow, holding 2131166110 through 2131166125.
     */
    public static final int design_snackbar_background_corner_radius = 2131166110;
    public static final int design_snackbar_elevation = 2131166111;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166112;
    public static final int design_snackbar_max_width = 2131166113;
    public static final int design_snackbar_min_width = 2131166114;
    public static final int design_snackbar_padding_horizontal = 2131166115;
    public static final int design_snackbar_padding_vertical = 2131166116;
    public static final int design_snackbar_padding_vertical_2lines = 2131166117;
    public static final int design_snackbar_text_size = 2131166118;
    public static final int design_tab_max_width = 2131166119;
    public static final int design_tab_scrollable_min_width = 2131166120;
    public static final int design_tab_text_size = 2131166121;
    public static final int design_tab_text_size_2line = 2131166122;
    public static final int design_textinput_caption_translate_y = 2131166123;
    public static final int disabled_alpha_material_dark = 2131166124;
    public static final int disabled_alpha_material_light = 2131166125;
    /**
     * The largest jump in the class: after 2131166125 the next value is 2131166454, so no field
     * here holds any of the 328 numbers from 2131166126 to 2131166453. Twelve fields then run from
     * 2131166454 to 2131166465.
     */
    public static final int end_bubble_bottom_left_radius = 2131166454;
    public static final int end_bubble_bottom_right_radius = 2131166455;
    public static final int end_bubble_top_left_radius = 2131166456;
    public static final int end_bubble_top_right_radius = 2131166457;
    public static final int fastscroll_default_thickness = 2131166458;
    public static final int fastscroll_margin = 2131166459;
    public static final int fastscroll_minimum_range = 2131166460;
    public static final int feedback_dialog_ratio = 2131166461;
    public static final int feedback_fragment_submit_btn_stroke_width_disabled = 2131166462;
    public static final int feedback_fragment_submit_btn_stroke_width_enabled = 2131166463;
    public static final int feedback_fragment_yesno_btn_stroke_width_default = 2131166464;
    public static final int feedback_fragment_yesno_btn_stroke_width_selected = 2131166465;
    /**
     * 2131166466 is skipped; eight fields take 2131166467 to 2131166474, and 2131166475 to
     * 2131166478 are skipped after them.
     */
    public static final int highlight_alpha_material_colored = 2131166467;
    public static final int highlight_alpha_material_dark = 2131166468;
    public static final int highlight_alpha_material_light = 2131166469;
    public static final int hint_alpha_material_dark = 2131166470;
    public static final int hint_alpha_material_light = 2131166471;
    public static final int hint_pressed_alpha_material_dark = 2131166472;
    public static final int hint_pressed_alpha_material_light = 2131166473;
    public static final int icon_menu_buttons_size = 2131166474;
    /**
     * Four fields, 2131166479 to 2131166482, lead up to the blank final lp_alert_dialog_padding.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166479;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166480;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166481;
    public static final int large_text_size = 2131166482;
    /**
     * Blank final, set to 2131166483 in the static block. That is one above large_text_size and
     * one below lp_apt_day_box_size, so the values from 2131166479 through 2131166524 have no
     * hole.
     */
    public static final int lp_alert_dialog_padding;
    /**
     * From here to margin_sextuple, 41 fields hold the 41 values 2131166484 to 2131166524 in
     * order. Within the lp_ names, lp_apt_padding_start precedes lp_aptlist_close_btn_size because
     * the underscore sorts before lowercase letters in ASCII. For the same reason,
     * lp_timestamps_font_size precedes lpui_message_image_size.
     */
    public static final int lp_apt_day_box_size = 2131166484;
    public static final int lp_apt_margin_large = 2131166485;
    public static final int lp_apt_margin_medium = 2131166486;
    public static final int lp_apt_margin_small = 2131166487;
    public static final int lp_apt_margin_start = 2131166488;
    public static final int lp_apt_padding_end = 2131166489;
    public static final int lp_apt_padding_large = 2131166490;
    public static final int lp_apt_padding_medium = 2131166491;
    public static final int lp_apt_padding_small = 2131166492;
    public static final int lp_apt_padding_start = 2131166493;
    public static final int lp_aptlist_close_btn_size = 2131166494;
    public static final int lp_avatar_size = 2131166495;
    public static final int lp_caption_preview_edit_text_height = 2131166496;
    public static final int lp_datepicker_close_btn_size = 2131166497;
    public static final int lp_datepicker_confirm_btn_text_size = 2131166498;
    public static final int lp_default_appointment_avatar_alpha = 2131166499;
    public static final int lp_feedback_fragment_root_view_padding = 2131166500;
    public static final int lp_header_padding_end = 2131166501;
    public static final int lp_header_padding_start = 2131166502;
    public static final int lp_header_text_size = 2131166503;
    public static final int lp_spinner_marging = 2131166504;
    public static final int lp_structured_content_button_min_height = 2131166505;
    public static final int lp_timestamps_font_size = 2131166506;
    public static final int lpui_message_image_size = 2131166507;
    public static final int lpui_message_min_height = 2131166508;
    public static final int lpui_message_status_image_size = 2131166509;
    public static final int lpui_quick_reply_button_border_width = 2131166510;
    public static final int lpui_quick_reply_button_horizontal_margin = 2131166511;
    public static final int lpui_quick_reply_button_horizontal_padding = 2131166512;
    public static final int lpui_quick_reply_button_vertical_margin = 2131166513;
    public static final int lpui_quick_reply_button_vertical_padding = 2131166514;
    public static final int lpui_sc_button_border_radius = 2131166515;
    public static final int lpui_sc_button_border_width = 2131166516;
    public static final int lpui_sc_button_margin = 2131166517;
    public static final int lpui_sc_button_padding = 2131166518;
    public static final int margin_divider = 2131166519;
    public static final int margin_double = 2131166520;
    public static final int margin_half = 2131166521;
    public static final int margin_quadruple = 2131166522;
    public static final int margin_regular = 2131166523;
    public static final int margin_sextuple = 2131166524;
    /**
     * After 2131166524 the values jump to 2131166598, so no field holds the 73 numbers in between.
     * mtrl_bottomappbar_fabOffsetEndMode sorts before mtrl_bottomappbar_fab_cradle_margin because
     * uppercase O comes before the underscore in ASCII; 2131166599 is skipped between them.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166598;
    /**
     * 26 fields run without a gap from 2131166600 to 2131166625.
     */
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166600;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166601;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166602;
    public static final int mtrl_bottomappbar_height = 2131166603;
    public static final int mtrl_btn_corner_radius = 2131166604;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166605;
    public static final int mtrl_btn_disabled_elevation = 2131166606;
    public static final int mtrl_btn_disabled_z = 2131166607;
    public static final int mtrl_btn_elevation = 2131166608;
    public static final int mtrl_btn_focused_z = 2131166609;
    public static final int mtrl_btn_hovered_z = 2131166610;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166611;
    public static final int mtrl_btn_icon_padding = 2131166612;
    public static final int mtrl_btn_inset = 2131166613;
    public static final int mtrl_btn_letter_spacing = 2131166614;
    public static final int mtrl_btn_padding_bottom = 2131166615;
    public static final int mtrl_btn_padding_left = 2131166616;
    public static final int mtrl_btn_padding_right = 2131166617;
    public static final int mtrl_btn_padding_top = 2131166618;
    public static final int mtrl_btn_pressed_z = 2131166619;
    public static final int mtrl_btn_stroke_size = 2131166620;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166621;
    public static final int mtrl_btn_text_btn_padding_left = 2131166622;
    public static final int mtrl_btn_text_btn_padding_right = 2131166623;
    public static final int mtrl_btn_text_size = 2131166624;
    public static final int mtrl_btn_z = 2131166625;
    /**
     * Short runs separated by gaps: 2131166671 to 2131166674 here, then 2131166696, then
     * 2131166698 and 2131166699, with no field holding 2131166697.
     */
    public static final int mtrl_card_elevation = 2131166671;
    public static final int mtrl_card_spacing = 2131166672;
    public static final int mtrl_chip_pressed_translation_z = 2131166673;
    public static final int mtrl_chip_text_size = 2131166674;
    public static final int mtrl_fab_elevation = 2131166696;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166698;
    public static final int mtrl_fab_translation_z_pressed = 2131166699;
    /**
     * Three fields in a row, 2131166710 to 2131166712.
     */
    public static final int mtrl_navigation_elevation = 2131166710;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166711;
    public static final int mtrl_navigation_item_icon_padding = 2131166712;
    /**
     * These values mostly step by two: 2131166730, 2131166732, then 2131166734 to 2131166738,
     * 2131166741 and 2131166743. No field here holds 2131166731, 2131166733, 2131166739,
     * 2131166740 or 2131166742.
     */
    public static final int mtrl_snackbar_background_corner_radius = 2131166730;
    public static final int mtrl_snackbar_margin = 2131166732;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166734;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166735;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166736;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166737;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166738;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166741;
    public static final int mtrl_toolbar_default_height = 2131166743;
    /**
     * Fifteen fields, 2131166750 through 2131166764, with no gap.
     */
    public static final int notification_action_icon_size = 2131166750;
    public static final int notification_action_text_size = 2131166751;
    public static final int notification_big_circle_margin = 2131166752;
    public static final int notification_content_margin_start = 2131166753;
    public static final int notification_large_icon_height = 2131166754;
    public static final int notification_large_icon_width = 2131166755;
    public static final int notification_main_column_padding_top = 2131166756;
    public static final int notification_media_narrow_margin = 2131166757;
    public static final int notification_right_icon_size = 2131166758;
    public static final int notification_right_side_padding_top = 2131166759;
    public static final int notification_small_icon_background_padding = 2131166760;
    public static final int notification_small_icon_size_as_large = 2131166761;
    public static final int notification_subtext_size = 2131166762;
    public static final int notification_top_pad = 2131166763;
    public static final int notification_top_pad_large_text = 2131166764;
    /**
     * 2131166768 and 2131166769 lead into regular_text_size, whose value comes from the static
     * block.
     */
    public static final int play_pause_button_size = 2131166768;
    public static final int quick_reply_button_radius = 2131166769;
    /**
     * Blank final, set to 2131166770 in the static block. That is one above
     * quick_reply_button_radius and one below round_radius, so the values from 2131166768 through
     * 2131166777 are unbroken up to small_text_size.
     */
    public static final int regular_text_size;
    public static final int round_radius = 2131166771;
    public static final int scroll_down_indicator_counter_radius = 2131166772;
    public static final int scroll_down_indicator_radius = 2131166773;
    public static final int scroll_down_indicator_unread_counter_stroke_width = 2131166774;
    public static final int single_element_percent_width = 2131166775;
    /**
     * small sorts ahead of small_text_size because a name that is a prefix of another comes first,
     * and their values 2131166776 and 2131166777 keep that order.
     */
    public static final int small = 2131166776;
    public static final int small_text_size = 2131166777;
    /**
     * After 2131166777 the values jump to 2131166823; thirteen fields then take 2131166823 to
     * 2131166835.
     */
    public static final int start_bubble_bottom_left_radius = 2131166823;
    public static final int start_bubble_bottom_right_radius = 2131166824;
    public static final int start_bubble_top_left_radius = 2131166825;
    public static final int start_bubble_top_right_radius = 2131166826;
    public static final int sticky_timestamp_margin_top = 2131166827;
    public static final int sticky_timestamp_text_size = 2131166828;
    public static final int strip_height = 2131166829;
    public static final int structured_content_border_width = 2131166830;
    public static final int structured_content_bottom_left_radius = 2131166831;
    public static final int structured_content_bottom_right_radius = 2131166832;
    public static final int structured_content_top_left_radius = 2131166833;
    public static final int structured_content_top_right_radius = 2131166834;
    public static final int structured_content_width_percent = 2131166835;
    /**
     * Four fields, 2131166841 to 2131166844, after a gap of five numbers.
     */
    public static final int text_size_date = 2131166841;
    public static final int text_size_title = 2131166842;
    public static final int text_size_week = 2131166843;
    public static final int tool_bar_height = 2131166844;
    /**
     * tool_bar_height precedes tooltip_corner_radius because the underscore sorts before lowercase
     * t; 2131166845 is skipped between them. Thirteen fields then run from 2131166846 to
     * 2131166858.
     */
    public static final int tooltip_corner_radius = 2131166846;
    public static final int tooltip_horizontal_padding = 2131166847;
    public static final int tooltip_margin = 2131166848;
    public static final int tooltip_precise_anchor_extra_offset = 2131166849;
    public static final int tooltip_precise_anchor_threshold = 2131166850;
    public static final int tooltip_vertical_padding = 2131166851;
    public static final int tooltip_y_offset_non_touch = 2131166852;
    public static final int tooltip_y_offset_touch = 2131166853;
    public static final int unread_indicator_bubble_radius = 2131166854;
    public static final int weekDaysPaddingBottom = 2131166855;
    public static final int weekRowMinHeight = 2131166856;
    public static final int xlarge_text_size = 2131166857;
    public static final int xxlarge_text_size = 2131166858;
    /**
     * The last two fields are blank finals, set to 2131166859 and 2131166860 in the static block.
     * They continue one past xxlarge_text_size and hold the two largest values in the class.
     */
    public static final int xxxlarge_text_size;
    public static final int xxxxlarge_text_size;

    static {
        // Runs once, when the JVM initializes DimenIds, and assigns each of the nine blank finals
        // declared above. The language requires each blank static final to be assigned exactly
        // once here, so dropping a line or assigning a field twice is a compile error. No
        // assignment reads another field, so the order of these lines does not change any result.
        agent_bubble_link_preview_background_stroke_width = 2131166028;
        agent_bubble_stroke_width = 2131166029;
        brand_bubble_stroke_width = 2131166043;
        consumer_bubble_link_preview_background_stroke_width = 2131166064;
        consumer_bubble_stroke_width = 2131166066;
        lp_alert_dialog_padding = 2131166483;
        regular_text_size = 2131166770;
        xxxlarge_text_size = 2131166859;
        xxxxlarge_text_size = 2131166860;
    }
}
