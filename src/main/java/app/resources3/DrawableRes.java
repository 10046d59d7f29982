/*
 * Holds a flat table of named int constants and no behaviour. Each field is a public static final
 * int with a literal initializer, so other code reads it as DrawableRes.name and the Java compiler
 * copies the number into every class that uses it. There is no method, constructor body or mutable
 * state, so there is no call order to keep. Values rise strictly from the first field to the last,
 * which also makes every value in the class distinct. All of them are positive, below
 * Integer.MAX_VALUE and below every value in FontRes.
 */
package app.resources3;

/**
 * Because the class is abstract, new DrawableRes() does not compile, and the fields are read only
 * through the class name. The compiler still gives it an implicit no-argument constructor, so a
 * subclass could exist, but no field needs an instance.
 */
public abstract class DrawableRes {
    /**
     * This is a constant variable, so a switch case label or an annotation element can use it
     * directly. Changing its literal means recompiling every class that refers to it, because the
     * old number stays inlined in those classes until they are rebuilt.
     */
    public static final int bg_balance_btn_dark = 2131230811;
    /**
     * Dark and light variants often sit at consecutive values, here 2131230811 and 2131230812.
     * That spacing is not a rule of the table: see bg_card_8dp_item_dark below.
     */
    public static final int bg_balance_btn_light = 2131230812;
    public static final int bg_dravenor_message = 2131230813;
    /**
     * Values are not contiguous. bg_dravenor_message is 2131230813 and this field is 2131230818, a
     * step of 5, so a field's value cannot be worked out by adding one to its neighbour.
     */
    public static final int bg_jalvedor_share_copied = 2131230818;
    public static final int bg_jalvedor_share_copy = 2131230819;
    public static final int bg_bh_state_cancel = 2131230824;
    public static final int bg_blue_more_fun = 2131230830;
    public static final int bg_blue_radius_bottom_eight_dark = 2131230831;
    public static final int bg_blue_radius_bottom_eight_light = 2131230832;
    public static final int bg_bonus_label = 2131230833;
    public static final int bg_btn_apply_filter_bh_light = 2131230849;
    public static final int bg_btn_clear_filter_bh_dark = 2131230850;
    public static final int bg_btn_clear_filter_bh_light = 2131230851;
    public static final int bg_btn_filter_bh_dark = 2131230852;
    public static final int bg_btn_filter_bh_light = 2131230853;
    public static final int bg_btn_rebet = 2131230854;
    /**
     * The dark, finix and light variants hold 2131230855, 2131230856 and 2131230857. Arithmetic on
     * the dark value gives finix at +1 and light at +2, so choose a variant through its named
     * field rather than by an offset.
     */
    public static final int bg_card_8dp_item_dark = 2131230855;
    public static final int bg_card_8dp_item_finix = 2131230856;
    public static final int bg_card_8dp_item_light = 2131230857;
    public static final int bg_card_casino_8dp_item_dark = 2131230858;
    /**
     * The values follow declaration order, so end gets the smallest of these three (2131230861)
     * and start the largest (2131230863). Comparing the numbers tells nothing about start, middle
     * or end.
     */
    public static final int bg_continuous_selected_end = 2131230861;
    public static final int bg_continuous_selected_middle = 2131230862;
    public static final int bg_continuous_selected_start = 2131230863;
    public static final int bg_dark_rounded = 2131230864;
    public static final int bg_deposit_updated_green = 2131230865;
    public static final int bg_dialog_tc_btn_rounded = 2131230867;
    public static final int bg_edit_text_rounded = 2131230870;
    public static final int bg_edit_text_rounded_dark = 2131230871;
    public static final int bg_edit_text_rounded_err = 2131230872;
    public static final int bg_edit_text_rounded_light = 2131230873;
    public static final int bg_expanded_filter_dark = 2131230874;
    public static final int bg_expanded_filter_light = 2131230875;
    public static final int bg_funds_edittext_dark = 2131230884;
    public static final int bg_funds_edittext_light = 2131230885;
    /**
     * The goal rush fields form an unbroken run of fourteen values, 2131230889 through 2131230902,
     * one field per number.
     */
    public static final int bg_goal_rush_card_bottom_dark = 2131230889;
    public static final int bg_goal_rush_card_bottom_light = 2131230890;
    public static final int bg_goal_rush_card_dark = 2131230891;
    public static final int bg_goal_rush_card_light = 2131230892;
    public static final int bg_goal_rush_card_top_dark = 2131230893;
    public static final int bg_goal_rush_card_top_light = 2131230894;
    public static final int bg_goal_rush_left_dark = 2131230895;
    public static final int bg_goal_rush_left_light = 2131230896;
    public static final int bg_goal_rush_left_selected = 2131230897;
    public static final int bg_goal_rush_right_dark = 2131230898;
    public static final int bg_goal_rush_right_light = 2131230899;
    public static final int bg_goal_rush_right_selected = 2131230900;
    public static final int bg_goal_rush_title_separator_dark = 2131230901;
    public static final int bg_goal_rush_title_separator_light = 2131230902;
    public static final int bg_gray_rounded = 2131230905;
    public static final int bg_horizontal_shadow = 2131230906;
    public static final int bg_live_chat_bubble_dark = 2131230910;
    public static final int bg_live_chat_bubble_light = 2131230911;
    /**
     * The largest step between neighbouring bg_ fields is here: bg_live_chat_bubble_light is
     * 2131230911 and this field is 2131230965, a jump of 54.
     */
    public static final int bg_m_odds_tbr_light = 2131230965;
    public static final int bg_more_block_rounded_dark = 2131230983;
    public static final int bg_more_block_rounded_light = 2131230984;
    /**
     * The odd filter button fields take seven consecutive values, 2131230985 through 2131230991:
     * one active entry, then normal, pressed and pressed-down entries for dark and for light.
     */
    public static final int bg_odd_filter_btn_active = 2131230985;
    public static final int bg_odd_filter_btn_dark = 2131230986;
    public static final int bg_odd_filter_btn_dark_pressed = 2131230987;
    public static final int bg_odd_filter_btn_dark_pressed_down = 2131230988;
    public static final int bg_odd_filter_btn_light = 2131230989;
    public static final int bg_odd_filter_btn_light_pressed = 2131230990;
    public static final int bg_odd_filter_btn_light_pressed_down = 2131230991;
    public static final int bg_odds_error = 2131230992;
    public static final int bg_odds_placed_success = 2131230994;
    /**
     * bg_odds_placed_success is 2131230994 and this field is 2131231014, a step of 20. Declaration
     * order always tracks value, even where neighbouring names have nothing in common.
     */
    public static final int bg_reset_code_sent_success = 2131231014;
    public static final int bg_results_title_jp_dark = 2131231015;
    public static final int bg_results_title_jp_light = 2131231016;
    public static final int bg_rounded_bh_filter_input_dark = 2131231021;
    public static final int bg_rounded_bh_filter_input_light = 2131231022;
    public static final int bg_rounded_bh_filter_tv_dark = 2131231023;
    public static final int bg_rounded_bh_filter_tv_hint = 2131231024;
    public static final int bg_rounded_bh_filter_tv_light = 2131231025;
    public static final int bg_rounded_blue_button = 2131231029;
    public static final int bg_rounded_common_dialog_dark = 2131231033;
    public static final int bg_rounded_common_dialog_light = 2131231034;
    public static final int bg_rounded_dg_dark = 2131231035;
    public static final int bg_rounded_dg_light = 2131231036;
    public static final int bg_rounded_rega_input = 2131231047;
    public static final int bg_rounded_tc_dialog_dark = 2131231050;
    public static final int bg_rounded_transparent_button = 2131231055;
    public static final int bg_selector_dark = 2131231062;
    public static final int bg_selector_light = 2131231063;
    public static final int bg_shadow_90 = 2131231064;
    public static final int bg_shape_dialog_btn_rounded = 2131231071;
    public static final int bg_shape_dialog_rounded = 2131231072;
    public static final int bg_shape_login_dialog_rounded = 2131231073;
    public static final int bg_share_bottom_top_dark = 2131231075;
    public static final int bg_share_bottom_top_light = 2131231076;
    public static final int bg_single_selected = 2131231077;
    /**
     * A second fourteen-value unbroken run starts here, 2131231090 through 2131231103, the same
     * length as the goal rush run. Together they are the longest runs in the bg_ group.
     */
    public static final int bg_sp_bg_rounded_dark = 2131231090;
    public static final int bg_sp_bg_rounded_light = 2131231091;
    public static final int bg_spinner_rounded_bg = 2131231092;
    public static final int bg_spinner_rounded_border = 2131231093;
    public static final int bg_sw_bottom_top_dark = 2131231094;
    public static final int bg_sw_bottom_top_light = 2131231095;
    public static final int bg_toast_msg = 2131231096;
    public static final int bg_today = 2131231097;
    public static final int bg_tooltip = 2131231098;
    public static final int bg_transfer_info = 2131231099;
    public static final int bg_upload_img_dark = 2131231100;
    public static final int bg_upload_img_empty_dark = 2131231101;
    public static final int bg_upload_img_empty_light = 2131231102;
    public static final int bg_upload_img_light = 2131231103;
    public static final int bg_white_rounded = 2131231106;
    public static final int bg_withdraw_amount_err = 2131231107;
    /**
     * The btn_ group starts at 2131231110, three above bg_withdraw_amount_err at 2131231107. The
     * prefixes share one rising numeric range and do not each get a separate block.
     */
    public static final int btn_apply_filter_bg_dark = 2131231110;
    public static final int btn_apply_filter_default_dark = 2131231111;
    public static final int btn_bet_spin_again = 2131231114;
    public static final int btn_bg_source = 2131231124;
    public static final int btn_bg_source_finix = 2131231125;
    public static final int btn_common_dialog_no_dark = 2131231130;
    public static final int btn_common_dialog_no_finix = 2131231131;
    public static final int btn_common_dialog_no_light = 2131231132;
    public static final int btn_common_dialog_yes_red = 2131231133;
    public static final int btn_confirm_bet_cancel = 2131231134;
    public static final int btn_confirm_bet_dark = 2131231135;
    public static final int btn_confirm_bet_light = 2131231136;
    public static final int btn_deposit_quick = 2131231138;
    /**
     * Both btn_fingerprint_finix_pattern_* (2131231142–2131231143) and
     * btn_fingerprint_pattern_finix_* (2131231146–2131231147) exist. They are separate fields with
     * separate values, so using one name in place of the other changes the value read.
     */
    public static final int btn_fingerprint_finix_pattern_active = 2131231142;
    public static final int btn_fingerprint_finix_pattern_default = 2131231143;
    public static final int btn_fingerprint_pattern_active = 2131231144;
    public static final int btn_fingerprint_pattern_default = 2131231145;
    public static final int btn_fingerprint_pattern_finix_active = 2131231146;
    public static final int btn_fingerprint_pattern_finix_default = 2131231147;
    public static final int btn_finix_yellow = 2131231148;
    public static final int btn_finix_yellow_rounded_active = 2131231149;
    public static final int btn_finix_yellow_rounded_default = 2131231150;
    public static final int btn_from_to = 2131231153;
    public static final int btn_from_to_finix = 2131231154;
    public static final int btn_logged_menu_bottom_dark = 2131231157;
    public static final int btn_logged_menu_bottom_light = 2131231158;
    public static final int btn_logged_menu_rect_dark = 2131231159;
    public static final int btn_logged_menu_rect_light = 2131231160;
    public static final int btn_logged_menu_top_dark = 2131231161;
    public static final int btn_logged_menu_top_light = 2131231162;
    public static final int btn_login = 2131231163;
    public static final int btn_login_jalvedor_dark = 2131231164;
    public static final int btn_login_jalvedor_light = 2131231165;
    public static final int btn_not_now = 2131231168;
    public static final int btn_odd_filter_dark = 2131231169;
    public static final int btn_odd_filter_dark_active = 2131231170;
    public static final int btn_odd_filter_light = 2131231171;
    public static final int btn_odd_filter_light_active = 2131231172;
    public static final int btn_payment_bottom_btns_dark = 2131231173;
    public static final int btn_payment_bottom_btns_light = 2131231174;
    /**
     * btn_rega, btn_rega_active and btn_rega_default are three distinct values, 2131231179,
     * 2131231180 and 2131231181. A stored value compared against btn_rega matches neither state
     * field.
     */
    public static final int btn_rega = 2131231179;
    public static final int btn_rega_active = 2131231180;
    public static final int btn_rega_default = 2131231181;
    public static final int btn_register_jalvedor_dark = 2131231182;
    public static final int btn_register_jalvedor_light = 2131231183;
    public static final int btn_rounded_cancel_dark = 2131231184;
    public static final int btn_rounded_cancel_light = 2131231185;
    public static final int btn_rounded_funds_dark = 2131231188;
    public static final int btn_rounded_funds_light = 2131231189;
    public static final int btn_rounded_main_active = 2131231193;
    public static final int btn_rounded_main_default = 2131231194;
    public static final int btn_rounded_quick_dep_active = 2131231195;
    public static final int btn_rounded_quick_dep_default = 2131231196;
    public static final int btn_rounded_reset_dark = 2131231197;
    public static final int btn_rounded_reset_light = 2131231198;
    public static final int btn_rounded_white_on_green = 2131231199;
    public static final int btn_selector_delete_avatar_dark = 2131231202;
    public static final int btn_selector_delete_avatar_light = 2131231203;
    public static final int btn_selector_fentalor_rounded_dark = 2131231205;
    public static final int btn_selector_fentalor_rounded_light = 2131231206;
    public static final int btn_selector_normal_dark = 2131231207;
    public static final int btn_selector_normal_finix = 2131231208;
    public static final int btn_selector_normal_light = 2131231209;
    public static final int btn_selector_settings_dark = 2131231210;
    public static final int btn_selector_settings_finix = 2131231211;
    public static final int btn_selector_settings_light = 2131231212;
    /**
     * btn_to_from (2131231213) and btn_from_to (2131231153) are distinct constants, each with a
     * finix variant one above it.
     */
    public static final int btn_to_from = 2131231213;
    public static final int btn_to_from_finix = 2131231214;
    /**
     * circular_pb_bg, close_circle_* and dashed_separator_* sit between the btn_ and ic_ groups.
     * The step from close_circle_light at 2131231219 to dashed_separator_dark at 2131231240 is 21.
     */
    public static final int circular_pb_bg = 2131231217;
    public static final int close_circle_dark = 2131231218;
    public static final int close_circle_light = 2131231219;
    public static final int dashed_separator_dark = 2131231240;
    public static final int dashed_separator_light = 2131231241;
    /**
     * The ic_ group runs from here at 2131231250 to ic_zantel at 2131231490, 121 fields spread
     * over a span of 240 values.
     */
    public static final int ic_ab_sportpesa_logo = 2131231250;
    public static final int ic_airtel = 2131231251;
    public static final int ic_airtel_money = 2131231252;
    public static final int ic_alert = 2131231253;
    public static final int ic_alert_tooltip = 2131231254;
    public static final int ic_appshort_dravenor = 2131231256;
    public static final int ic_appshort_funds = 2131231257;
    public static final int ic_arrow_bottom = 2131231261;
    public static final int ic_arrow_down = 2131231262;
    public static final int ic_arrow_down_white = 2131231263;
    public static final int ic_arrow_next = 2131231267;
    public static final int ic_arrow_up = 2131231268;
    public static final int ic_arrow_up_white = 2131231269;
    public static final int ic_back_white = 2131231270;
    public static final int ic_bet_history = 2131231271;
    /**
     * ic_jalvedor_shape_clipboard (2131231275) sits between ic_bet_history (2131231271) and
     * ic_bh_filter (2131231281). Because order follows value, searching by alphabetical position
     * can miss a field.
     */
    public static final int ic_jalvedor_shape_clipboard = 2131231275;
    public static final int ic_jalvedor_three_dots = 2131231280;
    public static final int ic_bh_filter = 2131231281;
    public static final int ic_calendar = 2131231283;
    public static final int ic_casino = 2131231295;
    public static final int ic_casino_bonus = 2131231297;
    public static final int ic_casino_cards = 2131231298;
    public static final int ic_casino_switchable = 2131231299;
    public static final int ic_casino_switchable_new = 2131231300;
    /**
     * Only the unchecked checkbox state has dark and light variants (2131231303 and 2131231304).
     * The ic_rb_ fields further down have dark and light forms for both checked and unchecked.
     */
    public static final int ic_cb_checked = 2131231301;
    public static final int ic_cb_unchecked = 2131231302;
    public static final int ic_cb_unchecked_dark = 2131231303;
    public static final int ic_cb_unchecked_light = 2131231304;
    public static final int ic_cdc = 2131231305;
    public static final int ic_check = 2131231306;
    public static final int ic_clock = 2131231309;
    public static final int ic_close = 2131231310;
    public static final int ic_contact_facebook = 2131231314;
    public static final int ic_contact_instagram = 2131231315;
    public static final int ic_contact_launch = 2131231316;
    public static final int ic_contact_pobox = 2131231317;
    public static final int ic_contact_twitter = 2131231318;
    public static final int ic_contact_youtube = 2131231319;
    public static final int ic_double_arrow = 2131231321;
    public static final int ic_edit_account_pen = 2131231323;
    public static final int ic_eft = 2131231324;
    public static final int ic_envelop = 2131231325;
    public static final int ic_esports = 2131231327;
    public static final int ic_esports_switchable = 2131231328;
    public static final int ic_esports_switchable_new = 2131231329;
    public static final int ic_filter = 2131231334;
    public static final int ic_filter_applied_dark = 2131231335;
    public static final int ic_filter_applied_light = 2131231336;
    public static final int ic_go_map = 2131231341;
    public static final int ic_halopesa = 2131231343;
    public static final int ic_id_number = 2131231344;
    public static final int ic_info = 2131231345;
    public static final int ic_info_bh = 2131231346;
    public static final int ic_live_person_message = 2131231359;
    /**
     * Both fields are plain ints one apart, 2131231359 and 2131231360, so the compiler cannot
     * catch one name used in place of the other; the result is just the neighbouring value.
     */
    public static final int ic_live_person_message_size = 2131231360;
    public static final int ic_lock = 2131231362;
    public static final int ic_logo_finix = 2131231363;
    public static final int ic_logo_sportpesa = 2131231364;
    public static final int ic_mail = 2131231367;
    public static final int ic_mobile_phone = 2131231372;
    public static final int ic_mobile_phone_white = 2131231373;
    public static final int ic_money = 2131231374;
    public static final int ic_money_mobile = 2131231375;
    public static final int ic_more = 2131231376;
    public static final int ic_more_casino_new_dark = 2131231377;
    public static final int ic_more_casino_new_light = 2131231378;
    public static final int ic_more_markets_tooltip_dark = 2131231379;
    public static final int ic_more_markets_tooltip_light = 2131231380;
    public static final int ic_new_game_dark = 2131231388;
    public static final int ic_new_game_light = 2131231389;
    public static final int ic_odds_error = 2131231392;
    public static final int ic_open_call = 2131231396;
    public static final int ic_oval_register = 2131231397;
    public static final int ic_oval_register_finix = 2131231398;
    public static final int ic_password = 2131231399;
    public static final int ic_paybill_phone = 2131231402;
    public static final int ic_pesalink = 2131231404;
    public static final int ic_profile_picture = 2131231407;
    public static final int ic_profile_triangle = 2131231408;
    /**
     * This field also sits outside alphabetical order, between ic_profile_triangle (2131231408)
     * and ic_rb_checked (2131231414). Its position is set by its value.
     */
    public static final int ic_calrotro_user_reg = 2131231413;
    public static final int ic_rb_checked = 2131231414;
    public static final int ic_rb_checked_dark = 2131231415;
    public static final int ic_rb_checked_light = 2131231416;
    public static final int ic_rb_unchecked = 2131231417;
    public static final int ic_rb_unchecked_dark = 2131231418;
    public static final int ic_rb_unchecked_light = 2131231419;
    public static final int ic_rega_code = 2131231421;
    public static final int ic_rega_success_icon = 2131231424;
    public static final int ic_right_arrow_white = 2131231428;
    public static final int ic_safaricom = 2131231429;
    public static final int ic_search_filter = 2131231432;
    public static final int ic_search_filter_dot = 2131231433;
    public static final int ic_settings = 2131231436;
    public static final int ic_sp_logo = 2131231442;
    public static final int ic_sp_score_app = 2131231443;
    public static final int ic_sport_soccer = 2131231454;
    public static final int ic_success_tick = 2131231460;
    public static final int ic_success_tick_green = 2131231461;
    /**
     * ic_tab_velrimex at 2131231462 comes before ic_tab_jackpot at 2131231464. No field in this
     * class holds 2131231463 or 2131231466, so the tab icons are not one contiguous block.
     */
    public static final int ic_tab_velrimex = 2131231462;
    public static final int ic_tab_jackpot = 2131231464;
    public static final int ic_tab_jengabets = 2131231465;
    public static final int ic_tab_more = 2131231467;
    public static final int ic_tab_numbers = 2131231468;
    public static final int ic_take_photo = 2131231469;
    public static final int ic_tick = 2131231470;
    public static final int ic_tigopesa = 2131231471;
    public static final int ic_tkash = 2131231472;
    public static final int ic_tooltip_bg = 2131231473;
    public static final int ic_transactions = 2131231474;
    public static final int ic_transfer = 2131231475;
    public static final int ic_transfer_chips = 2131231476;
    public static final int ic_transfer_chips_header = 2131231478;
    public static final int ic_upload_file = 2131231481;
    public static final int ic_upload_image = 2131231482;
    public static final int ic_ussd = 2131231483;
    public static final int ic_valid = 2131231484;
    public static final int ic_virtuals = 2131231485;
    public static final int ic_virtuals_switchable = 2131231486;
    public static final int ic_vodacom = 2131231487;
    public static final int ic_voucher = 2131231488;
    public static final int ic_zantel = 2131231490;
    public static final int jackpot_switchable = 2131231492;
    public static final int layer_dot_default = 2131231493;
    public static final int layer_dot_jp_default_dark = 2131231494;
    public static final int layer_dot_jp_default_light = 2131231495;
    public static final int layer_dot_jp_selected_dark = 2131231496;
    public static final int layer_dot_jp_selected_light = 2131231497;
    public static final int layer_dot_selected = 2131231498;
    /**
     * The largest step in the whole table is here: layer_dot_selected is 2131231498 and
     * rb_selector is 2131231645, a jump of 147.
     */
    public static final int rb_selector = 2131231645;
    public static final int rb_selector_checked = 2131231646;
    public static final int rb_selector_unchecked = 2131231647;
    public static final int rebet_btn_bg_dark = 2131231648;
    public static final int rebet_btn_bg_light = 2131231649;
    /**
     * Each theme has three rebet share forms (plain, default and pressed) at 2131231650 through
     * 2131231655. The reset_filter_bg fields after them repeat the same six-field pattern at
     * 2131231656 through 2131231661.
     */
    public static final int rebet_share_btn_bg_dark = 2131231650;
    public static final int rebet_share_btn_bg_default_dark = 2131231651;
    public static final int rebet_share_btn_bg_default_light = 2131231652;
    public static final int rebet_share_btn_bg_light = 2131231653;
    public static final int rebet_share_btn_bg_pressed_dark = 2131231654;
    public static final int rebet_share_btn_bg_pressed_light = 2131231655;
    public static final int reset_filter_bg_dark = 2131231656;
    public static final int reset_filter_bg_default_dark = 2131231657;
    public static final int reset_filter_bg_default_light = 2131231658;
    public static final int reset_filter_bg_light = 2131231659;
    public static final int reset_filter_bg_pressed_dark = 2131231660;
    public static final int reset_filter_bg_pressed_light = 2131231661;
    public static final int reset_odds_filter_bg = 2131231662;
    /**
     * No field holds 2131231663 or 2131231664, so the step from reset_odds_filter_bg (2131231662)
     * to this field (2131231665) is 3.
     */
    public static final int shape_ball_circle_dark = 2131231665;
    public static final int shape_ball_circle_light = 2131231666;
    public static final int shape_green_dot = 2131231667;
    public static final int step_circle = 2131231668;
    public static final int tab_selector = 2131231669;
    public static final int tab_selector_jp2020_diag_dark = 2131231670;
    public static final int tab_selector_jp2020_diag_light = 2131231671;
    /**
     * This is the largest value, 2131231674. It is 16251973 below Integer.MAX_VALUE and 64582
     * below the first FontRes value, so any field added after it must stay under 2131296256 for
     * the two classes' values to remain disjoint.
     */
    public static final int tooltip_blue_rounded = 2131231674;
}
