/*
 * Maps view ids from layouts to names in static int fields, so code can locate views by name
 * through calls that take an id, such as findViewById. The first group copies R.id entries and
 * follows the values the build assigns. The rest are fixed integer literals, which compile as
 * constants into each class that reads them. Such a literal must match the id the build gives that
 * view. Otherwise a lookup returns null, or returns a different view that happens to carry that
 * id. The class is abstract and holds only these fields.
 */
package app.resources3;

import com.evtario.sportpesa.tz.R;

public abstract class ViewIds {

    /**
     * Each R.id reference must name an id declared somewhere in the build, or this class will not
     * compile. Even when the id exists, findViewById still returns null if the inflated layout
     * holds no view with that id.
     */
    public static final int at_empty_result = R.id.at_empty_result;
    public static final int btn_action = R.id.btn_action;
    public static final int btn_ok = R.id.btn_ok;
    public static final int calendarView = R.id.calendarView;
    /**
     * These two names also appear in LayoutIds, where they hold layout ids. Here they are R.id
     * values for views, and the two classes never share values.
     */
    public static final int calendar_day = R.id.calendar_day;
    public static final int calendar_header = R.id.calendar_header;
    public static final int exOneDayText = R.id.exOneDayText;
    public static final int fl_parent = R.id.fl_parent;
    public static final int img_dialog = R.id.img_dialog;
    public static final int img_pre_verified = R.id.img_pre_verified;
    public static final int img_verified = R.id.img_verified;
    public static final int legendLayout = R.id.legendLayout;
    public static final int legendText1 = R.id.legendText1;
    public static final int ll_dialog = R.id.ll_dialog;
    public static final int ll_error = R.id.ll_error;
    public static final int ll_item = R.id.ll_item;
    public static final int ll_load_more = R.id.ll_load_more;
    public static final int ll_no_markets = R.id.ll_no_markets;
    public static final int ll_not_available = R.id.ll_not_available;
    public static final int progressBar = R.id.progressBar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int rl_dialog = R.id.rl_dialog;
    public static final int rl_filter_item = R.id.rl_filter_item;
    public static final int rl_user_menu_item = R.id.rl_user_menu_item;
    public static final int sv_tc_pp = R.id.sv_tc_pp;
    public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
    public static final int text_view_end_date = R.id.text_view_end_date;
    public static final int text_view_start_date = R.id.text_view_start_date;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_bonus_label = R.id.tv_bonus_label;
    public static final int tv_item_selected = R.id.tv_item_selected;
    public static final int tv_pre_verified = R.id.tv_pre_verified;
    public static final int tv_verified = R.id.tv_verified;
    public static final int v_not_available = R.id.v_not_available;
    public static final int v_shadow = R.id.v_shadow;
    public static final int view_calendar_day_background = R.id.view_calendar_day_background;
    public static final int view_range_background_one = R.id.view_range_background_one;
    public static final int view_range_background_two = R.id.view_range_background_two;
    public static final int view_separator = R.id.view_separator;
    public static final int vp_tc_pp = R.id.vp_tc_pp;
    /**
     * From btn_cancel onward the ids are literals. Each is a constant expression, so reading
     * classes must be recompiled after a value here changes.
     */
    public static final int btn_cancel
        = 2131361947;
    public static final int btn_no
        = 2131361977;
    public static final int btn_yes
        = 2131361998;
    public static final int cc_registration
        = 2131362032;
    public static final int cl_message_except_casino
        = 2131362064;
    public static final int img_arrow
        = 2131362307;
    public static final int img_casino_bonus
        = 2131362332;
    public static final int img_close
        = 2131362345;
    public static final int img_close_filter
        = 2131362349;
    /**
     * tv_funds_tooltip (2131363480) is declared among the img_ fields but lies numerically between
     * tv_error (…453) and tv_jbc_btn_create (…519). Its position in the file has no effect on
     * lookups.
     */
    public static final int tv_funds_tooltip
        = 2131363480;
    public static final int img_green_dot
        = 2131362375;
    public static final int img_icon
        = 2131362378;
    public static final int img_info
        = 2131362381;
    public static final int img_jbc_icon
        = 2131362383;
    public static final int img_menu_icon
        = 2131362392;
    public static final int img_new_game_dot
        = 2131362399;
    public static final int img_oval_1
        = 2131362404;
    /**
     * img_oval_1 and img_oval_2 take the adjacent values 2131362404 and 2131362405. Swapping them
     * still finds a view, just the other oval.
     */
    public static final int img_oval_2
        = 2131362405;
    public static final int img_calrotro_title
        = 2131362430;
    public static final int img_save
        = 2131362447;
    public static final int img_sportpesa_logo
        = 2131362471;
    public static final int img_tick
        = 2131362476;
    public static final int img_valid
        = 2131362480;
    public static final int ll_call
        = 2131362567;
    public static final int ll_casino_bonus_balance
        = 2131362570;
    public static final int ll_email
        = 2131362598;
    public static final int ll_end_date
        = 2131362599;
    public static final int ll_fb
        = 2131362607;
    public static final int ll_go_funds
        = 2131362619;
    public static final int ll_header
        = 2131362620;
    public static final int ll_ins
        = 2131362624;
    public static final int ll_reset_filter
        = 2131362680;
    public static final int ll_start_date
        = 2131362701;
    public static final int ll_twitter
        = 2131362715;
    /**
     * radio_button_language (…978) and rb_language (…988) are different ids. A layout view that
     * declares one will not be found through the other.
     */
    public static final int radio_button_language
        = 2131362978;
    public static final int rb_language
        = 2131362988;
    public static final int rlIcon
        = 2131363016;
    public static final int rl_btn_create_jb_no_market
        = 2131363022;
    /**
     * sw_dark_mode is found by this literal id like the others. A mismatch makes findViewById
     * return null, so the code that reads the view gets nothing to read.
     */
    public static final int sw_dark_mode
        = 2131363177;
    public static final int tooltip_toast_container
        = 2131363265;
    public static final int tv_account_blocked_desc
        = 2131363292;
    public static final int tv_balance_value
        = 2131363330;
    public static final int tv_casino_bh_link
        = 2131363368;
    public static final int tv_clickable
        = 2131363374;
    public static final int tv_desc
        = 2131363425;
    public static final int tv_err_desc
        = 2131363448;
    public static final int tv_err_title
        = 2131363452;
    public static final int tv_error
        = 2131363453;
    public static final int tv_jbc_btn_create
        = 2131363519;
    public static final int tv_label
        = 2131363534;
    public static final int tv_loading_title
        = 2131363556;
    public static final int tv_lp_msg
        = 2131363561;
    public static final int tv_odds_filter_value
        = 2131363610;
    public static final int tv_phone
        = 2131363619;
    public static final int tv_privacy_policy
        = 2131363645;
    public static final int tv_terms_and_cond
        = 2131363759;
    public static final int tv_text
        = 2131363761;
    public static final int tv_thankyou
        = 2131363764;
    public static final int tv_title
        = 2131363770;
    public static final int tv_we_back_soon
        = 2131363811;
    public static final int v_center_divider
        = 2131363873;
    public static final int v_line
        = 2131363947;
    public static final int v_separator
        = 2131363983;
    /**
     * fab_live_chat (2131362217) is declared last but lies between cl_message_except_casino (…064)
     * and img_arrow (…307). Apart from it and tv_funds_tooltip, the literals from btn_cancel to
     * v_separator increase in declaration order.
     */
    public static final int fab_live_chat
        = 2131362217;
}
