/*
 * Holds 344 named int constants and nothing else: no method, no instance state and no mutable
 * field, so callers share nothing at run time and need no call order. Every field is static final
 * with a literal initializer, which makes it a compile-time constant that the compiler copies into
 * each class that reads it. Values rise strictly from 2131165944 at the top to 2131166853 at the
 * bottom, in runs of consecutive integers separated by jumps, so every value is held by exactly
 * one field.
 */
package app.res2;

/**
 * Declared abstract, so the class cannot be created with new, though a subclass could still be
 * declared. All members are static and are read as Dimens.name without any instance. There is no
 * initializer block or method, so loading the class runs no code of its own.
 */
public abstract class Dimens {
  /**
   * Starts the first run of consecutive values: this field through
   * abc_select_dialog_padding_start_material hold 2131165944 up to 2131166002, which is 59 fields,
   * each one greater than the one above. Because the field is static final with a literal
   * initializer, a class that reads it stores the number itself. Changing a value here therefore
   * reaches other classes only after they are recompiled as well.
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

  /**
   * The values are compile-time constants and pairwise distinct, so any of them can serve as case
   * labels in one switch without a duplicate-label compile error. For example, the four
   * abc_dialog_fixed_* fields here take 2131165972 through 2131165975 and can each pick their own
   * branch.
   */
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

  /**
   * The sequence jumps here: the field above holds 2131166002 and this one holds 2131166006, so no
   * field of this class holds the three values between them. A second consecutive run starts here
   * and continues through action_bar_size at 2131166025, 20 fields in all.
   */
  public static final int abc_switch_padding = 2131166006;

  /**
   * The abc_text_size_* fields from here down to abc_text_size_title_material_toolbar are 18
   * consecutive values, 2131166007 to 2131166024, in the same order as the source. A test such as
   * v >= 2131166007 && v <= 2131166024 is therefore true for exactly these 18 fields and for no
   * other field here.
   */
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
   * Ends the second run at 2131166025; the next field is five higher, at 2131166030.
   */
  public static final int action_bar_size = 2131166025;

  /**
   * Stands alone in value: it is five above action_bar_size and nineteen below
   * cardview_compat_inset_shadow, so no neighbouring field in the source is adjacent to it
   * numerically.
   */
  public static final int appcompat_dialog_background_inset = 2131166030;

  /**
   * Begins a run of three, 2131166049 to 2131166051, that ends at cardview_default_radius; the
   * compat_* group after it resumes six higher.
   */
  public static final int cardview_compat_inset_shadow = 2131166049;

  public static final int cardview_default_elevation = 2131166050;

  public static final int cardview_default_radius = 2131166051;

  /**
   * Seven consecutive compat_* values run from here to compat_notification_large_icon_max_height,
   * 2131166057 through 2131166063.
   */
  public static final int compat_button_inset_horizontal_material = 2131166057;

  public static final int compat_button_inset_vertical_material = 2131166058;

  public static final int compat_button_padding_horizontal_material = 2131166059;

  public static final int compat_button_padding_vertical_material = 2131166060;

  public static final int compat_control_corner_material = 2131166061;

  public static final int compat_notification_large_icon_max_height = 2131166062;

  public static final int compat_notification_large_icon_max_width = 2131166063;

  /**
   * Stands alone between two jumps: it is 12 above compat_notification_large_icon_max_height and 3
   * below design_appbar_elevation.
   */
  public static final int default_dimension = 2131166075;

  /**
   * Opens a run of 48 fields, from design_appbar_elevation at 2131166078 to
   * disabled_alpha_material_light at 2131166125, each value one greater than the previous.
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

  public static final int design_bottom_sheet_elevation = 2131166090;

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

  public static final int design_snackbar_action_text_color_alpha = 2131166109;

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

  /**
   * The name prefix changes here but the values do not break: 2131166123 above is followed by
   * 2131166124. A range test on values cannot separate the design_* fields from these two
   * disabled_alpha_* fields; only the field names tell them apart.
   */
  public static final int disabled_alpha_material_dark = 2131166124;

  public static final int disabled_alpha_material_light = 2131166125;

  /**
   * The largest jump in the class: from 2131166125 to 2131166458, a difference of 333. A short run
   * of three follows, ending at fastscroll_minimum_range with 2131166460.
   */
  public static final int fastscroll_default_thickness = 2131166458;

  public static final int fastscroll_margin = 2131166459;

  public static final int fastscroll_minimum_range = 2131166460;

  /**
   * Restarts seven above fastscroll_minimum_range. This field through
   * hint_pressed_alpha_material_light are seven consecutive values, 2131166467 to 2131166473.
   */
  public static final int highlight_alpha_material_colored = 2131166467;

  public static final int highlight_alpha_material_dark = 2131166468;

  public static final int highlight_alpha_material_light = 2131166469;

  public static final int hint_alpha_material_dark = 2131166470;

  public static final int hint_alpha_material_light = 2131166471;

  public static final int hint_pressed_alpha_material_dark = 2131166472;

  public static final int hint_pressed_alpha_material_light = 2131166473;

  /**
   * Three consecutive values, 2131166479 to 2131166481. The run sits between a jump of six from
   * the field above and a jump of 44 to material_emphasis_disabled below.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166479;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166480;

  public static final int item_touch_helper_swipe_escape_velocity = 2131166481;

  /**
   * A run of five, 2131166525 to 2131166529, ending with
   * material_text_view_test_line_height_override.
   */
  public static final int material_emphasis_disabled = 2131166525;

  public static final int material_emphasis_high_type = 2131166526;

  public static final int material_emphasis_medium = 2131166527;

  public static final int material_text_view_test_line_height = 2131166528;

  public static final int material_text_view_test_line_height_override = 2131166529;

  /**
   * Begins the longest run in the class, 58 above the previous field: 178 fields from here at
   * 2131166587 down to notification_top_pad_large_text at 2131166764, with no value skipped. The
   * run spans every mtrl_* field and every notification_* field, so its two ends are 177 apart.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131166587;

  public static final int mtrl_alert_dialog_background_inset_end = 2131166588;

  public static final int mtrl_alert_dialog_background_inset_start = 2131166589;

  public static final int mtrl_alert_dialog_background_inset_top = 2131166590;

  public static final int mtrl_alert_dialog_picker_background_inset = 2131166591;

  public static final int mtrl_badge_horizontal_edge_offset = 2131166592;

  public static final int mtrl_badge_long_text_horizontal_padding = 2131166593;

  public static final int mtrl_badge_radius = 2131166594;

  public static final int mtrl_badge_text_horizontal_edge_offset = 2131166595;

  public static final int mtrl_badge_text_size = 2131166596;

  public static final int mtrl_badge_with_text_radius = 2131166597;

  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166598;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166599;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166600;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166601;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166602;

  public static final int mtrl_bottomappbar_height = 2131166603;

  /**
   * Inside a gap-free run, a field's value is the run's first value plus its position. This field
   * is 17 places below mtrl_alert_dialog_background_inset_bottom, and its value 2131166604 is
   * 2131166587 plus 17.
   */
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

  public static final int mtrl_calendar_action_height = 2131166626;

  public static final int mtrl_calendar_action_padding = 2131166627;

  public static final int mtrl_calendar_bottom_padding = 2131166628;

  public static final int mtrl_calendar_content_padding = 2131166629;

  public static final int mtrl_calendar_day_corner = 2131166630;

  public static final int mtrl_calendar_day_height = 2131166631;

  public static final int mtrl_calendar_day_horizontal_padding = 2131166632;

  public static final int mtrl_calendar_day_today_stroke = 2131166633;

  public static final int mtrl_calendar_day_vertical_padding = 2131166634;

  public static final int mtrl_calendar_day_width = 2131166635;

  public static final int mtrl_calendar_days_of_week_height = 2131166636;

  public static final int mtrl_calendar_dialog_background_inset = 2131166637;

  public static final int mtrl_calendar_header_content_padding = 2131166638;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166639;

  public static final int mtrl_calendar_header_divider_thickness = 2131166640;

  public static final int mtrl_calendar_header_height = 2131166641;

  public static final int mtrl_calendar_header_height_fullscreen = 2131166642;

  public static final int mtrl_calendar_header_selection_line_height = 2131166643;

  public static final int mtrl_calendar_header_text_padding = 2131166644;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166645;

  public static final int mtrl_calendar_header_toggle_margin_top = 2131166646;

  public static final int mtrl_calendar_landscape_header_width = 2131166647;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166648;

  public static final int mtrl_calendar_month_horizontal_padding = 2131166649;

  public static final int mtrl_calendar_month_vertical_padding = 2131166650;

  public static final int mtrl_calendar_navigation_bottom_padding = 2131166651;

  public static final int mtrl_calendar_navigation_height = 2131166652;

  public static final int mtrl_calendar_navigation_top_padding = 2131166653;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166654;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166655;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166656;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166657;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166658;

  public static final int mtrl_calendar_text_input_padding_top = 2131166659;

  public static final int mtrl_calendar_title_baseline_to_top = 2131166660;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166661;

  public static final int mtrl_calendar_year_corner = 2131166662;

  public static final int mtrl_calendar_year_height = 2131166663;

  public static final int mtrl_calendar_year_horizontal_padding = 2131166664;

  public static final int mtrl_calendar_year_vertical_padding = 2131166665;

  public static final int mtrl_calendar_year_width = 2131166666;

  public static final int mtrl_card_checked_icon_margin = 2131166667;

  public static final int mtrl_card_checked_icon_size = 2131166668;

  public static final int mtrl_card_corner_radius = 2131166669;

  public static final int mtrl_card_dragged_z = 2131166670;

  public static final int mtrl_card_elevation = 2131166671;

  public static final int mtrl_card_spacing = 2131166672;

  /**
   * The run continues through the chip, edit-text and dropdown fields with no break:
   * mtrl_card_spacing above holds 2131166672 and this field holds 2131166673.
   */
  public static final int mtrl_chip_pressed_translation_z = 2131166673;

  public static final int mtrl_chip_text_size = 2131166674;

  public static final int mtrl_edittext_rectangle_top_offset = 2131166675;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166676;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166677;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166678;

  public static final int mtrl_extended_fab_bottom_padding = 2131166679;

  public static final int mtrl_extended_fab_corner_radius = 2131166680;

  public static final int mtrl_extended_fab_disabled_elevation = 2131166681;

  public static final int mtrl_extended_fab_disabled_translation_z = 2131166682;

  public static final int mtrl_extended_fab_elevation = 2131166683;

  public static final int mtrl_extended_fab_end_padding = 2131166684;

  public static final int mtrl_extended_fab_end_padding_icon = 2131166685;

  public static final int mtrl_extended_fab_icon_size = 2131166686;

  public static final int mtrl_extended_fab_icon_text_spacing = 2131166687;

  public static final int mtrl_extended_fab_min_height = 2131166688;

  public static final int mtrl_extended_fab_min_width = 2131166689;

  public static final int mtrl_extended_fab_start_padding = 2131166690;

  public static final int mtrl_extended_fab_start_padding_icon = 2131166691;

  public static final int mtrl_extended_fab_top_padding = 2131166692;

  public static final int mtrl_extended_fab_translation_z_base = 2131166693;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166694;

  public static final int mtrl_extended_fab_translation_z_pressed = 2131166695;

  public static final int mtrl_fab_elevation = 2131166696;

  public static final int mtrl_fab_min_touch_target = 2131166697;

  public static final int mtrl_fab_translation_z_hovered_focused = 2131166698;

  public static final int mtrl_fab_translation_z_pressed = 2131166699;

  public static final int mtrl_high_ripple_default_alpha = 2131166700;

  public static final int mtrl_high_ripple_focused_alpha = 2131166701;

  public static final int mtrl_high_ripple_hovered_alpha = 2131166702;

  public static final int mtrl_high_ripple_pressed_alpha = 2131166703;

  public static final int mtrl_large_touch_target = 2131166704;

  public static final int mtrl_low_ripple_default_alpha = 2131166705;

  public static final int mtrl_low_ripple_focused_alpha = 2131166706;

  public static final int mtrl_low_ripple_hovered_alpha = 2131166707;

  public static final int mtrl_low_ripple_pressed_alpha = 2131166708;

  public static final int mtrl_min_touch_target_size = 2131166709;

  public static final int mtrl_navigation_elevation = 2131166710;

  public static final int mtrl_navigation_item_horizontal_padding = 2131166711;

  public static final int mtrl_navigation_item_icon_padding = 2131166712;

  public static final int mtrl_navigation_item_icon_size = 2131166713;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166714;

  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166715;

  public static final int mtrl_shape_corner_size_large_component = 2131166716;

  public static final int mtrl_shape_corner_size_medium_component = 2131166717;

  public static final int mtrl_shape_corner_size_small_component = 2131166718;

  public static final int mtrl_slider_halo_radius = 2131166719;

  public static final int mtrl_slider_label_padding = 2131166720;

  public static final int mtrl_slider_label_radius = 2131166721;

  public static final int mtrl_slider_label_square_side = 2131166722;

  public static final int mtrl_slider_thumb_elevation = 2131166723;

  public static final int mtrl_slider_thumb_radius = 2131166724;

  public static final int mtrl_slider_track_height = 2131166725;

  public static final int mtrl_slider_track_side_padding = 2131166726;

  public static final int mtrl_slider_track_top = 2131166727;

  public static final int mtrl_slider_widget_height = 2131166728;

  public static final int mtrl_snackbar_action_text_color_alpha = 2131166729;

  public static final int mtrl_snackbar_background_corner_radius = 2131166730;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166731;

  public static final int mtrl_snackbar_margin = 2131166732;

  public static final int mtrl_switch_thumb_elevation = 2131166733;

  public static final int mtrl_textinput_box_corner_radius_medium = 2131166734;

  public static final int mtrl_textinput_box_corner_radius_small = 2131166735;

  public static final int mtrl_textinput_box_label_cutout_padding = 2131166736;

  public static final int mtrl_textinput_box_stroke_width_default = 2131166737;

  public static final int mtrl_textinput_box_stroke_width_focused = 2131166738;

  public static final int mtrl_textinput_counter_margin_start = 2131166739;

  public static final int mtrl_textinput_end_icon_margin_start = 2131166740;

  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166741;

  public static final int mtrl_textinput_start_icon_margin_end = 2131166742;

  public static final int mtrl_toolbar_default_height = 2131166743;

  public static final int mtrl_tooltip_arrowSize = 2131166744;

  public static final int mtrl_tooltip_cornerSize = 2131166745;

  public static final int mtrl_tooltip_minHeight = 2131166746;

  public static final int mtrl_tooltip_minWidth = 2131166747;

  public static final int mtrl_tooltip_padding = 2131166748;

  public static final int mtrl_transition_shared_axis_slide_distance = 2131166749;

  /**
   * The notification_* fields belong to the same run as the mtrl_* fields above: 2131166749 on the
   * previous field is followed directly by 2131166750 here.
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
   * Stands alone in value: 76 above notification_top_pad_large_text and six below
   * tooltip_corner_radius.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131166840;

  /**
   * Opens the final run of eight, 2131166846 through tooltip_y_offset_touch at 2131166853.
   */
  public static final int tooltip_corner_radius = 2131166846;

  public static final int tooltip_horizontal_padding = 2131166847;

  public static final int tooltip_margin = 2131166848;

  public static final int tooltip_precise_anchor_extra_offset = 2131166849;

  public static final int tooltip_precise_anchor_threshold = 2131166850;

  public static final int tooltip_vertical_padding = 2131166851;

  public static final int tooltip_y_offset_non_touch = 2131166852;

  /**
   * The largest value in the class. Since values rise strictly from top to bottom, the first and
   * last fields bound all values here, so any number outside 2131165944 to 2131166853 matches no
   * field in this class.
   */
  public static final int tooltip_y_offset_touch = 2131166853;
}
