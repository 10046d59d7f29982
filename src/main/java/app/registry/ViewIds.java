/*
 * Lists int constants for named elements, grouped by name prefix, with values rising strictly from
 * 2131362069 to 2131364084. Because no two names share a number, a value met at run time maps back
 * to exactly one constant here. All are compile-time constants that javac copies into callers,
 * which need recompiling when a value changes.
 */
package app.registry;

public abstract class ViewIds {
    /**
     * cl_parent is 2131362069 and fl_parent is 2131362229. They share a suffix but are different
     * numbers, so a lookup by one never finds an element listed under the other.
     */
    public static final int cl_parent = 2131362069;
    public static final int cl_calrotro_card = 2131362074;
    public static final int fl_parent = 2131362229;
    public static final int fl_web_view = 2131362230;
    public static final int img_arrow = 2131362307;
    public static final int img_payments = 2131362409;
    public static final int img_people = 2131362421;
    public static final int img_calrotro_card = 2131362429;
    public static final int img_calrotro_user = 2131362431;
    public static final int img_sp_or_casino = 2131362466;
    /**
     * img_type_data and img_type_link are adjacent, 2131362478 and 2131362479.
     */
    public static final int img_type_data = 2131362478;
    public static final int img_type_link = 2131362479;
    public static final int ll_footer_imgs = 2131362614;
    public static final int ll_item = 2131362625;
    public static final int ll_language_items = 2131362629;
    public static final int ll_logout = 2131362638;
    public static final int ll_more_apps = 2131362642;
    public static final int ll_more_fun = 2131362643;
    public static final int ll_partners = 2131362655;
    public static final int ll_partners_imgs = 2131362656;
    public static final int ll_calrotro_header = 2131362671;
    public static final int ll_rafikis_desc = 2131362673;
    public static final int ll_sp_or_casino = 2131362695;
    /**
     * ll_sp_score_app and ll_sp_score_app_no_casino are consecutive, 2131362696 and 2131362697,
     * but stay separate constants that can be referenced independently.
     */
    public static final int ll_sp_score_app = 2131362696;
    public static final int ll_sp_score_app_no_casino = 2131362697;
    public static final int ll_user = 2131362722;
    public static final int rl_change_language = 2131363024;
    public static final int rl_calrotro_card = 2131363059;
    /**
     * The tb values are 2131363205, 2131363206, 2131363208 and 2131363209; no constant here takes
     * 2131363207.
     */
    public static final int tb_calrotro = 2131363205;
    public static final int tb_responsible_gaming = 2131363206;
    public static final int tb_support = 2131363208;
    public static final int tb_term_and_conditions = 2131363209;
    public static final int tv_amount = 2131363312;
    public static final int tv_change_lang_label = 2131363369;
    public static final int tv_current_language = 2131363407;
    public static final int tv_email_address_title = 2131363443;
    public static final int tv_long = 2131363560;
    public static final int tv_more_apps = 2131363579;
    public static final int tv_more_fun_label = 2131363580;
    public static final int tv_num_invitation = 2131363599;
    public static final int tv_pobox = 2131363630;
    /**
     * The tv_calrotro constants span 2131363655 to 2131363661, with 2131363657 taken by none of
     * them.
     */
    public static final int tv_calrotro_code = 2131363655;
    public static final int tv_calrotro_desc = 2131363656;
    public static final int tv_calrotro_text = 2131363658;
    public static final int tv_calrotro_title = 2131363659;
    public static final int tv_calrotro_user = 2131363660;
    public static final int tv_calrotro_username = 2131363661;
    public static final int tv_social_networks = 2131363726;
    public static final int tv_sp_or_casino = 2131363730;
    public static final int tv_title = 2131363770;
    public static final int tv_version = 2131363807;
    /**
     * Most entries with a separator twin sit one below it, e.g. v_about_us 2131363843 and
     * v_about_us_separator 2131363844. v_how_to_play is 2131363932 while its separator is
     * 2131363935, so adding 1 to an entry does not always give its separator.
     */
    public static final int v_about_us = 2131363843;
    public static final int v_about_us_separator = 2131363844;
    public static final int v_bet_tc = 2131363860;
    public static final int v_bet_tc_separator = 2131363861;
    public static final int v_casino_rules = 2131363869;
    public static final int v_casino_rules_separator = 2131363870;
    public static final int v_email_address = 2131363908;
    public static final int v_facebook = 2131363910;
    public static final int v_faq = 2131363911;
    public static final int v_financial_intelligence = 2131363914;
    public static final int v_general_rules = 2131363916;
    public static final int v_general_rules_separator = 2131363917;
    public static final int v_how_to_play = 2131363932;
    public static final int v_how_to_play_separator = 2131363935;
    public static final int v_instagram = 2131363940;
    public static final int v_legal = 2131363945;
    public static final int v_licence = 2131363946;
    public static final int v_live_chat = 2131363950;
    public static final int v_live_chat_separator = 2131363951;
    public static final int v_national_gambling = 2131363964;
    public static final int v_not_available = 2131363965;
    public static final int v_number1_help = 2131363966;
    public static final int v_number2_help = 2131363967;
    public static final int v_po_box = 2131363972;
    public static final int v_privacy = 2131363973;
    /**
     * v_privacy_tc_separator, 2131363974, has no v_privacy_tc partner here. It lies between
     * v_privacy 2131363973 and v_promo_tc 2131363975.
     */
    public static final int v_privacy_tc_separator = 2131363974;
    public static final int v_promo_tc = 2131363975;
    public static final int v_promo_tc_separator = 2131363976;
    public static final int v_calrotro_promo = 2131363977;
    public static final int v_responsible_games = 2131363979;
    public static final int v_responsible_games_separator = 2131363980;
    /**
     * v_separator_over_calrotro, 2131364001, is the first value in this file above 2131364000 and
     * sits after v_responsible_games_separator 2131363980.
     */
    public static final int v_separator_over_calrotro = 2131364001;
    public static final int v_sp_news = 2131364012;
    public static final int v_support = 2131364015;
    public static final int v_support_separator = 2131364016;
    public static final int v_tc = 2131364017;
    public static final int v_trust = 2131364020;
    public static final int v_twitter = 2131364021;
    public static final int v_website = 2131364024;
    public static final int v_youtube = 2131364029;
    /**
     * The two wv constants close the file as its highest values, 2131364083 and 2131364084.
     */
    public static final int wv_responsible_gaming = 2131364083;
    public static final int wv_terms_and_conditions = 2131364084;
}
