/*
 * Maps field names to int attribute ids so other code can refer to them through ResourceIds. Most
 * fields are compile-time constants with literal values. The rest are blank finals that the static
 * block at the end fills, mostly from R.attr and in three cases from literals. The class declares
 * only static fields and no methods or instance state. Reading a literal field never initializes
 * the class, because javac copies the value into the reader; reading a blank final first runs the
 * static block.
 */
package app.resources3;

import com.evtario.sportpesa.tz.R;

/**
 * Attribute resource ids.
 */
public abstract class ResourceIds {
    /**
     * A static final int with a literal initializer is a compile-time constant, so javac inlines
     * its value into every class that reads it. A class compiled against an older value keeps that
     * value until it is recompiled. Such a field can also appear as a switch case label, which the
     * blank finals cannot.
     */
    public static final int activity_bg = 2130968615;
    public static final int activity_toolbar = 2130968616;
    public static final int activity_toolbar_reg = 2130968617;
    /**
     * The literal values rise down the list but leave gaps. For example, activity_toolbar_reg is
     * 2130968617 and all_prizes_bg is 2130968622, so 2130968618 through 2130968621 have no field
     * in this class.
     */
    public static final int all_prizes_bg = 2130968622;
    public static final int all_prizes_jp_amount = 2130968623;
    public static final int all_prizes_jp_money = 2130968624;
    /**
     * Declared without a value, so it is not a constant expression: the static block assigns it
     * from R.attr.all_set. Any read goes through the field at run time, and any code that reads it
     * during class initialization, before that assignment runs, sees 0.
     */
    public static final int all_set;
    public static final int amount_label = 2130968632;
    public static final int arrow_down = 2130968641;
    public static final int arrow_filter = 2130968642;
    public static final int balance_bg = 2130968668;
    public static final int balance_btn_bg = 2130968669;
    public static final int balance_color = 2130968670;
    public static final int balance_text = 2130968671;
    public static final int bet_history_not_found_desc = 2130968687;
    public static final int bet_history_not_found_icon = 2130968688;
    public static final int bet_history_not_found_text = 2130968689;
    public static final int bet_history_reset_dates = 2130968690;
    public static final int bet_history_transactions = 2130968691;
    /**
     * These three names break the alphabetical run of the neighbouring fields, but their values
     * continue the rising sequence, 2130968692 to 2130968694. The order of values, not of names,
     * is what the list keeps here.
     */
    public static final int dravenor_not_found_txt = 2130968692;
    public static final int dravenor_state_text = 2130968693;
    public static final int jalvedor_background_loggedout = 2130968694;
    public static final int bg_advanced_options = 2130968695;
    public static final int bg_bh_filter_btn = 2130968696;
    public static final int bg_bh_filter_dialog = 2130968697;
    public static final int bg_bh_separator = 2130968698;
    public static final int bg_blue_radius_bottom_eight = 2130968699;
    public static final int bg_boosted_filter_odd_bl_single = 2130968700;
    public static final int bg_boosted_filter_odd_br_single = 2130968701;
    public static final int bg_boosted_filter_odd_single = 2130968702;
    public static final int bg_boosted_odd_bl_single = 2130968703;
    public static final int bg_boosted_odd_br_single = 2130968704;
    public static final int bg_boosted_odd_single = 2130968705;
    public static final int bg_bottom_more_markets = 2130968706;
    public static final int bg_btn_apply_filter_bh = 2130968707;
    public static final int bg_btn_clear_filter_bh = 2130968708;
    public static final int bg_bton_fentalor = 2130968709;
    public static final int bg_card_8dp_item = 2130968710;
    public static final int bg_card_casino_8dp_item = 2130968711;
    public static final int bg_color_fentalor = 2130968712;
    public static final int bg_color_match_item_single = 2130968713;
    public static final int bg_date_filter = 2130968714;
    public static final int bg_dialog = 2130968715;
    public static final int bg_error = 2130968716;
    public static final int bg_favorite_rect = 2130968717;
    public static final int bg_favorite_rounded = 2130968718;
    public static final int bg_favorite_rounded_bottom = 2130968719;
    public static final int bg_favorite_rounded_top = 2130968720;
    public static final int bg_filter_search = 2130968721;
    public static final int bg_global_search_sports = 2130968722;
    public static final int bg_goal_rush_card = 2130968723;
    public static final int bg_goal_rush_card_bottom = 2130968724;
    public static final int bg_goal_rush_card_rect = 2130968725;
    public static final int bg_goal_rush_card_top = 2130968726;
    public static final int bg_goal_rush_odd_left = 2130968727;
    public static final int bg_goal_rush_odd_right = 2130968728;
    public static final int bg_goal_rush_page = 2130968729;
    public static final int bg_goal_rush_separator = 2130968730;
    public static final int bg_gradient = 2130968731;
    public static final int bg_identify_block = 2130968732;
    public static final int bg_item_selected_selector = 2130968733;
    public static final int bg_jb_item = 2130968734;
    public static final int bg_layout_more_events = 2130968735;
    public static final int bg_layout_more_markets = 2130968736;
    public static final int bg_live_chat_bubble = 2130968737;
    public static final int bg_live_disabled = 2130968738;
    public static final int bg_m_boosted_filter_odds = 2130968739;
    public static final int bg_m_boosted_filter_odds_bl = 2130968740;
    public static final int bg_m_boosted_filter_odds_br = 2130968741;
    public static final int bg_m_boosted_odds = 2130968742;
    public static final int bg_m_boosted_odds_bl = 2130968743;
    public static final int bg_m_boosted_odds_br = 2130968744;
    public static final int bg_m_market_count = 2130968745;
    public static final int bg_m_market_title = 2130968746;
    public static final int bg_m_odds = 2130968747;
    public static final int bg_m_odds_bl = 2130968748;
    public static final int bg_m_odds_bl_disable = 2130968749;
    public static final int bg_m_odds_bl_empty = 2130968750;
    public static final int bg_m_odds_bl_single = 2130968751;
    public static final int bg_m_odds_br = 2130968752;
    public static final int bg_m_odds_br_disable = 2130968753;
    public static final int bg_m_odds_br_empty = 2130968754;
    public static final int bg_m_odds_br_single = 2130968755;
    public static final int bg_m_odds_jackpot_tbl = 2130968756;
    public static final int bg_m_odds_jackpot_tbr = 2130968757;
    public static final int bg_m_odds_left_rounded_disable = 2130968758;
    public static final int bg_m_odds_right_rounded_disable = 2130968759;
    public static final int bg_m_odds_single = 2130968760;
    public static final int bg_m_odds_tbl = 2130968761;
    public static final int bg_m_odds_tbl_disable = 2130968762;
    public static final int bg_m_odds_tbl_empty = 2130968763;
    public static final int bg_m_odds_tbr = 2130968764;
    public static final int bg_m_odds_tbr_disable = 2130968765;
    public static final int bg_m_odds_tbr_empty = 2130968766;
    public static final int bg_match_item = 2130968767;
    public static final int bg_match_league_separator = 2130968768;
    public static final int bg_mm_boosted_odds_bl = 2130968769;
    public static final int bg_mm_boosted_odds_br = 2130968770;
    public static final int bg_more_block_rounded = 2130968771;
    public static final int bg_more_markets = 2130968772;
    public static final int bg_more_markets_rounded = 2130968773;
    public static final int bg_odd_filter_btn = 2130968774;
    public static final int bg_odd_filter_btn_active = 2130968775;
    public static final int bg_odds = 2130968776;
    public static final int bg_plus_count = 2130968777;
    public static final int bg_plus_minus_negative = 2130968778;
    public static final int bg_plus_minus_positive = 2130968779;
    public static final int bg_progress_bar = 2130968780;
    /**
     * The prefixed names here again step outside alphabetical order, while the values 2130968781
     * to 2130968783 follow straight on from bg_progress_bar at 2130968780.
     */
    public static final int bg_calrotro_fragment = 2130968781;
    public static final int bg_calrotro_rounded = 2130968782;
    public static final int bg_calrotro_under_people = 2130968783;
    public static final int bg_results_title_jp = 2130968784;
    public static final int bg_rounded_bh_filter_input = 2130968785;
    public static final int bg_rounded_bh_filter_tv = 2130968786;
    public static final int bg_rounded_common_dialog = 2130968787;
    public static final int bg_rounded_tc_dialog = 2130968788;
    public static final int bg_rounded_tl_tr_disabled = 2130968789;
    public static final int bg_search_input = 2130968790;
    public static final int bg_search_top = 2130968791;
    public static final int bg_select_market = 2130968792;
    public static final int bg_selector = 2130968793;
    public static final int bg_separator = 2130968794;
    /**
     * Blank final, assigned in the static block. It sits between bg_separator (…794) and
     * bg_shadow_calrotro (…797) and takes the value …795, so the sequence stays unbroken.
     * bg_shadow_dialog takes …796.
     */
    public static final int bg_shadow;
    /**
     * Like the field above, this has no initializer. Java rejects the class at compile time unless
     * the static block assigns it exactly once, so removing or duplicating its assignment there is
     * a build error.
     */
    public static final int bg_shadow_dialog;
    /**
     * This is the first literal after the two blank finals. Its value, 2130968797, is fixed at
     * compile time, whatever the static block later gives its neighbours.
     */
    public static final int bg_shadow_calrotro = 2130968797;
    public static final int bg_shadow_search_filter = 2130968798;
    public static final int bg_share_bottom_dg = 2130968799;
    public static final int bg_skeleton_rect1 = 2130968800;
    public static final int bg_skeleton_rect2 = 2130968801;
    public static final int bg_skeleton_rounded1 = 2130968802;
    public static final int bg_skeleton_rounded2 = 2130968803;
    public static final int bg_skeleton_rounded3 = 2130968804;
    public static final int bg_skeleton_rounded4 = 2130968805;
    public static final int bg_suggestion = 2130968806;
    public static final int bg_sw_bottom_top = 2130968807;
    public static final int bg_tooltip = 2130968808;
    public static final int bg_top_more_markets = 2130968809;
    /**
     * This pair is filled from R.attr in the static block. The literals around them,
     * bg_top_more_markets at 2130968809 and bg_wv at 2130968812, leave 2130968810 and 2130968811
     * without a literal field.
     */
    public static final int bg_upload_img;
    public static final int bg_upload_img_empty;
    public static final int bg_wv = 2130968812;
    public static final int bh_filter_btn = 2130968813;
    public static final int bh_title = 2130968814;
    public static final int border_ball_resource = 2130968819;
    /**
     * This is a blank final set from R.attr.border_edit_text. Its neighbours' literals, 2130968819
     * and 2130968826, bound the spot it holds in the list but do not fix its value.
     */
    public static final int border_edit_text;
    public static final int bottom_tab_bg = 2130968826;
    public static final int bottom_tab_item_active = 2130968827;
    public static final int bottom_tab_item_default = 2130968828;
    public static final int bottom_tab_selected_text = 2130968829;
    public static final int btn_apply_filter_bg = 2130968842;
    public static final int btn_blue_yellow = 2130968843;
    public static final int btn_common_dialog_no = 2130968844;
    public static final int btn_common_dialog_no_dark = 2130968845;
    /**
     * This is a blank final set from R.attr.btn_confirm_bet. The literals on either side,
     * 2130968845 and 2130968847, leave a single id between them.
     */
    public static final int btn_confirm_bet;
    public static final int btn_delete_avatar = 2130968847;
    public static final int btn_deposit_quick = 2130968848;
    /**
     * This is a blank final set from R.attr.btn_dialog_confirm. It sits between btn_deposit_quick
     * at 2130968848 and btn_filter at 2130968850.
     */
    public static final int btn_dialog_confirm;
    public static final int btn_filter = 2130968850;
    public static final int btn_fingerprint_pattern_active = 2130968851;
    public static final int btn_free_jp = 2130968852;
    public static final int btn_from_to = 2130968853;
    public static final int btn_jp_quick_pick = 2130968854;
    /**
     * These three blank finals are all filled from R.attr. The surrounding literals, 2130968854
     * and 2130968858, leave exactly three ids between them, 2130968855 to 2130968857.
     */
    public static final int btn_logged_menu_bottom;
    public static final int btn_logged_menu_rect;
    public static final int btn_logged_menu_top;
    public static final int btn_login = 2130968858;
    public static final int btn_login_jalvedor = 2130968859;
    public static final int btn_login_txt_jalvedor = 2130968860;
    public static final int btn_register_jalvedor = 2130968861;
    public static final int btn_register_txt_jalvedor = 2130968862;
    public static final int btn_reset = 2130968863;
    public static final int btn_rounded_funds = 2130968864;
    public static final int btn_rounded_funds_txt = 2130968865;
    public static final int btn_rounded_main_active = 2130968866;
    public static final int btn_search_filter = 2130968867;
    public static final int btn_selector_normal = 2130968868;
    public static final int btn_selector_settings = 2130968869;
    public static final int btn_to_from = 2130968870;
    /**
     * In this trio of blank finals, calendar_cancel_color and calendar_color come from R.attr,
     * while calendar_month_header gets a literal in the static block. Even so, it is still not a
     * compile-time constant, because the value is not in its declaration.
     */
    public static final int calendar_cancel_color;
    public static final int calendar_color;
    public static final int calendar_month_header;
    public static final int cancel_bet_color = 2130968896;
    public static final int cancel_btn_bg = 2130968897;
    public static final int cancel_btn_bg_rounded = 2130968898;
    public static final int cancel_btn_txt = 2130968899;
    /**
     * This is a blank final set from R.attr.cb_text. The gap between its neighbours, 2130968899
     * and 2130968921, is wide, so the list position says little about its value.
     */
    public static final int cb_text;
    public static final int charges = 2130968921;
    public static final int charges_dark = 2130968922;
    public static final int checkbox_checked_color = 2130968927;
    public static final int checkbox_color = 2130968928;
    public static final int circle_close = 2130968958;
    public static final int close_ic = 2130968974;
    public static final int close_icon = 2130968975;
    public static final int collapsed_filter_bg = 2130968980;
    public static final int common_dialog_desc = 2130969006;
    public static final int common_dialog_ok_text = 2130969007;
    public static final int common_dialog_title = 2130969008;
    public static final int confirmation_label = 2130969009;
    public static final int continuous_selection = 2130969037;
    public static final int countries_txt = 2130969059;
    public static final int create_edit_account = 2130969060;
    public static final int customer_care_txt = 2130969074;
    public static final int dashed_separator = 2130969089;
    public static final int data_consumption_dg = 2130969090;
    public static final int date_color = 2130969091;
    public static final int date_divider_line = 2130969092;
    public static final int date_divider_txt = 2130969093;
    public static final int date_game_id = 2130969094;
    /**
     * This is filled in the static block with the literal 2130969095, one above date_game_id at
     * 2130969094 and below deducted at 2130969101, so the rising order holds. Readers still fetch
     * it at run time instead of having it inlined.
     */
    public static final int date_picker_background;
    public static final int deducted = 2130969101;
    public static final int deposit_limit = 2130969109;
    public static final int descrip_text = 2130969111;
    public static final int divider_single_match_item = 2130969121;
    public static final int edit_account_icon = 2130969146;
    public static final int edit_text_amount = 2130969147;
    public static final int enableWrapContent = 2130969153;
    public static final int error_icon = 2130969170;
    public static final int et_divider = 2130969171;
    public static final int expanded_filter_bg = 2130969181;
    public static final int filter_bg = 2130969196;
    public static final int filter_divider = 2130969197;
    public static final int filter_games_txt = 2130969198;
    public static final int filter_separator = 2130969199;
    public static final int filter_text_default = 2130969200;
    public static final int filter_txt_icons = 2130969201;
    public static final int funds_item_arrow = 2130969238;
    public static final int global_type = 2130969241;
    public static final int goal_rush_separator = 2130969243;
    public static final int help_icon = 2130969249;
    public static final int hint_ep = 2130969261;
    public static final int hint_phone = 2130969262;
    public static final int ic_activity_toolbar = 2130969269;
    public static final int ic_arrow_market_selector = 2130969270;
    public static final int ic_bton_fentalor = 2130969271;
    public static final int ic_cb_unchecked = 2130969272;
    public static final int ic_clock_tint = 2130969273;
    public static final int ic_filter_applied = 2130969274;
    public static final int ic_info = 2130969275;
    public static final int ic_lost_check = 2130969276;
    public static final int ic_more_casino_number = 2130969277;
    public static final int ic_more_markets = 2130969278;
    public static final int ic_more_markets_tooltip = 2130969279;
    public static final int ic_new_game = 2130969280;
    public static final int ic_oval_register = 2130969281;
    public static final int ic_rb_checked = 2130969282;
    public static final int ic_rb_unchecked = 2130969283;
    public static final int ic_sponsors = 2130969284;
    public static final int ic_win_check = 2130969285;
    public static final int icon_info = 2130969294;
    public static final int input_hint_text = 2130969307;
    public static final int jackpot_money = 2130969335;
    public static final int fentalor_detail_title = 2130969336;
    public static final int jp2020_hint_bg = 2130969337;
    public static final int jp2020_text = 2130969338;
    public static final int jp_quick_pick_views = 2130969339;
    public static final int label_desc = 2130969347;
    public static final int label_desc_edit_text = 2130969348;
    public static final int label_home_draw_away = 2130969349;
    public static final int label_title = 2130969350;
    public static final int label_title_edit_acc = 2130969351;
    public static final int label_transfer_chip = 2130969352;
    public static final int language_bg = 2130969353;
    public static final int language_items_txt = 2130969354;
    public static final int language_label = 2130969355;
    public static final int league = 2130969443;
    public static final int league_separator_title = 2130969444;
    public static final int lighting_icon = 2130969447;
    /**
     * This is a blank final set from R.attr.link. It appears after lighting_icon at 2130969447 and
     * before live_chat_bubble_txt at 2130969469.
     */
    public static final int link;
    public static final int live_chat_bubble_txt = 2130969469;
    /**
     * This is a blank final set from R.attr.logged_menu_text. Its neighbours, 2130969469 and
     * 2130969471, leave only 2130969470 between them.
     */
    public static final int logged_menu_text;
    public static final int login_title = 2130969471;
    public static final int logo_app = 2130969474;
    public static final int main_bg = 2130969475;
    public static final int matProg_barColor = 2130969479;
    public static final int matProg_barStroke = 2130969480;
    public static final int matProg_progressIndeterminate = 2130969481;
    public static final int minimum_label = 2130969550;
    public static final int more_markets_txt = 2130969557;
    public static final int more_title = 2130969558;
    /**
     * This is a blank final set from R.attr.negative_amount. It sits between more_title at
     * 2130969558 and no_games_found at 2130969585.
     */
    public static final int negative_amount;
    public static final int no_games_found = 2130969585;
    public static final int no_games_found_desc = 2130969586;
    public static final int no_games_found_img = 2130969587;
    public static final int not_available_desc = 2130969589;
    /**
     * This is a blank final set from R.attr.not_available_title. The literals around it,
     * 2130969589 and 2130969591, leave only 2130969590 between them.
     */
    public static final int not_available_title;
    public static final int not_won_amount_label = 2130969591;
    public static final int number_picker_text = 2130969621;
    public static final int odd_disable_bg = 2130969623;
    public static final int odd_empty_bg = 2130969624;
    public static final int odd_filter_btn_txt = 2130969625;
    public static final int odd_filter_btn_txt_active = 2130969626;
    public static final int partners_divider = 2130969646;
    public static final int payment_bottom_btns = 2130969656;
    public static final int plus_minus_txt = 2130969667;
    public static final int prize_dialog_text = 2130969678;
    public static final int prize_dialog_title = 2130969679;
    public static final int quick_deposit_label = 2130969688;
    public static final int radiobtn = 2130969690;
    public static final int calrotro_amount = 2130969691;
    public static final int calrotro_invitation_color = 2130969692;
    public static final int rb_sw_change_market = 2130969699;
    public static final int rb_sw_menu = 2130969700;
    public static final int rebet_btn = 2130969705;
    public static final int rebet_btn_bg = 2130969706;
    public static final int rebet_share_btn_bg = 2130969707;
    public static final int rega_bg = 2130969709;
    public static final int rega_extra_label = 2130969710;
    public static final int rega_label_det = 2130969711;
    /**
     * Both rega_oval fields are blank finals filled from R.attr. They lie between rega_label_det
     * at 2130969711 and reset_filter_bg at 2130969718.
     */
    public static final int rega_oval_active;
    public static final int rega_oval_line;
    public static final int reset_filter_bg = 2130969718;
    /**
     * This is a blank final set from R.attr.reset_filters. The next literal, search_btn_txt at
     * 2130969772, is far above reset_filter_bg at 2130969718.
     */
    public static final int reset_filters;
    public static final int search_btn_txt = 2130969772;
    public static final int search_icons = 2130969773;
    public static final int see_all_prizes_txt = 2130969774;
    public static final int selected_league = 2130969780;
    public static final int selected_text_color = 2130969781;
    public static final int settings_divider = 2130969784;
    /**
     * This is assigned the literal 2130969785 in the static block, which falls exactly between
     * settings_divider at 2130969784 and settings_success at 2130969786.
     */
    public static final int settings_logout;
    public static final int settings_success = 2130969786;
    public static final int sg_active = 2130969787;
    public static final int sg_btn_border = 2130969788;
    public static final int sg_default = 2130969789;
    public static final int sg_txt_active = 2130969790;
    public static final int sg_txt_default = 2130969791;
    public static final int single_date_game_id = 2130969828;
    public static final int single_team_name = 2130969829;
    public static final int single_txt_m_odds = 2130969830;
    public static final int sp_bg_rounded = 2130969836;
    public static final int sportsTitleDefault = 2130969842;
    public static final int tab_bet_history_bg = 2130969907;
    public static final int tab_bet_history_selected_txt = 2130969908;
    public static final int tab_bet_history_selector = 2130969909;
    public static final int tab_bet_history_txt = 2130969910;
    public static final int tab_dot_default = 2130969911;
    public static final int tab_dot_selected = 2130969912;
    public static final int tab_dots = 2130969913;
    public static final int tab_text = 2130969914;
    public static final int team_name = 2130969927;
    public static final int terms_conditions_link = 2130969931;
    public static final int text_ball = 2130969972;
    public static final int text_bottom_menu = 2130969973;
    public static final int text_bottom_menu_item = 2130969974;
    public static final int text_error = 2130969975;
    public static final int text_goal_rush_separator = 2130969976;
    public static final int title_bottom_menu = 2130970011;
    public static final int title_filter = 2130970012;
    public static final int title_jp_dialog = 2130970013;
    /**
     * This blank final keeps its camel-case name as written, like sportsTitleDefault. The static
     * block assigns it from R.attr.toolbarBg, with tooltip_funds_bg_rounded set the same way.
     */
    public static final int toolbarBg;
    public static final int tooltip_funds_bg_rounded;
    public static final int tooltip_funds_txt = 2130970023;
    public static final int top_tab_bg = 2130970024;
    public static final int top_tab_indicator = 2130970025;
    public static final int top_tab_jp_bg = 2130970026;
    public static final int top_tab_jp_sub_bg = 2130970027;
    public static final int top_tab_selected_text = 2130970028;
    public static final int top_tab_selected_text_jp = 2130970029;
    public static final int top_tab_text = 2130970030;
    public static final int top_tab_text_jp = 2130970031;
    public static final int transactions_balance = 2130970042;
    public static final int transfer_chips_icon = 2130970043;
    public static final int tv_global_search_sports = 2130970054;
    public static final int txt_m_odds = 2130970055;
    public static final int txt_m_selected_odds = 2130970056;
    public static final int txt_results_title_jp = 2130970057;
    public static final int until_next_inv_text = 2130970066;
    public static final int upload_icon = 2130970068;
    public static final int upload_method_txt = 2130970069;
    public static final int warning_wb_title = 2130970085;
    public static final int white_input_icons_tint = 2130970094;
    public static final int white_modal_dialog_descriptions = 2130970095;
    public static final int white_modal_dialog_et_hint = 2130970096;
    public static final int white_modal_dialog_titles = 2130970097;
    public static final int withdraw_err_bg = 2130970108;
    public static final int withdraw_err_doc_req = 2130970109;
    public static final int withdraw_err_ic = 2130970110;
    public static final int withdraw_err_txt = 2130970111;
    public static final int withdraw_et_bg = 2130970112;
    public static final int won_amount = 2130970113;
    /**
     * This is the last field and holds the highest literal, 2130970118. A field added after it, if
     * the rising order is to be kept, needs a larger value.
     */
    public static final int yellow_progress = 2130970118;

    static {
        // Each statement here gives one blank final its only value. Java needs every blank static
        // final declared above to be definitely assigned exactly once before this block ends.
        all_set = R.attr.all_set;
        bg_shadow = R.attr.bg_shadow;
        bg_shadow_dialog = R.attr.bg_shadow_dialog;
        bg_upload_img = R.attr.bg_upload_img;
        bg_upload_img_empty = R.attr.bg_upload_img_empty;
        border_edit_text = R.attr.border_edit_text;
        btn_confirm_bet = R.attr.btn_confirm_bet;
        btn_dialog_confirm = R.attr.btn_dialog_confirm;
        btn_logged_menu_bottom = R.attr.btn_logged_menu_bottom;
        btn_logged_menu_rect = R.attr.btn_logged_menu_rect;
        btn_logged_menu_top = R.attr.btn_logged_menu_top;
        calendar_cancel_color = R.attr.calendar_cancel_color;
        calendar_color = R.attr.calendar_color;
        // This is a literal, 2130968887, rather than an R.attr lookup. It falls between
        // btn_to_from at 2130968870 and cancel_bet_color at 2130968896, so the rising order of the
        // list holds.
        calendar_month_header = 2130968887;
        cb_text = R.attr.cb_text;
        // This is a literal assignment. Changing the number here changes what every reader sees
        // without recompiling them, unlike the literal initializers above.
        date_picker_background = 2130969095;
        link = R.attr.link;
        logged_menu_text = R.attr.logged_menu_text;
        negative_amount = R.attr.negative_amount;
        not_available_title = R.attr.not_available_title;
        rega_oval_active = R.attr.rega_oval_active;
        rega_oval_line = R.attr.rega_oval_line;
        reset_filters = R.attr.reset_filters;
        // This is a literal assignment matching the gap between settings_divider and
        // settings_success. If R is regenerated, it does not change along with the R-based fields.
        settings_logout = 2130969785;
        toolbarBg = R.attr.toolbarBg;
        // This is the last blank final to be assigned. Once this line runs, every field in the
        // class holds its final value.
        tooltip_funds_bg_rounded = R.attr.tooltip_funds_bg_rounded;
    }
}
