/*
 * Keeps integer resource ids as public static final literals, so callers can name these resources
 * without referring to R. Unlike StyleableAttrs, the values are fixed numbers rather than R
 * references. They therefore match only the resource table that produced them, and a rebuilt
 * resource set can assign different numbers. Because each field is a compile-time constant, Java
 * inlines its value into every caller, so a changed value takes effect only after those callers
 * are recompiled. The class is abstract with no abstract members, so it only holds constants and
 * cannot be instantiated.
 */
package app.resources3;

/**
 * Style resource ids.
 */
public abstract class ViewIds2 {
    /**
     * A field read such as ViewIds2.TopTabLayout yields exactly the number written here, with no
     * lookup at runtime.
     */
    public static final int JPTopTabLayout=                 2131951862;
    public static final int TopTabLayout=                   2131952186;
    public static final int TopHomeTabLayout =              2131952185;
    public static final int BottomTabLayout=               2131951849;
    public static final int TopTabLayoutTextStyle=         2131952187;
    public static final int BottomTabLayoutTextStyle=      2131951850;
    public static final int BottomSheetDialog = 	       2131951847;
    public static final int bottomSheetStyleWrapper = 	   2131952385;

    public static final int CommonThemeLight=              2131951856;
    public static final int CommonThemeDark=               2131951854;

    public static final int SwitchColor =                  2131951956;
    // popup menu styles
    public static final int MarketsPopupMenu=              2131951887;
    public static final int MarketPopupMenuTxt=            2131951886;

    //snackbar styles and checkbox styles
    public static final int LoginCheckboxStyle=            2131951876;
    public static final int MySnackbar=                    2131951900;

    /**
     * These four two-letter constants share their letters with the LL_ constants further down,
     * which add _H and _V variants.
     */
    public static final int WW =                            2131952189;
    public static final int WM =                            2131952188;
    public static final int MM =                            2131951884;
    public static final int MW =                            2131951885;

    public static final int logged_menu_animation=          2131952467;

    public static final int status_user_txt=                2131952514;
    public static final int pending_withdraw_txt=           2131952482;
    public static final int quick_deposit_info_title=       2131952488;
    public static final int quick_deposit_info_desc=       2131952487;
    public static final int hakikisha_info_value=           2131952419;
    public static final int hakikisha_info_label=           2131952418;
    public static final int shadow_card=                    2131952512;
    public static final int status_user_img=                2131952513;


    public static final int Toolbar_TitleText=              2131952184;
    public static final int add_img_txt=                    2131952374;

    public static final int tv_err_ver=                     2131952533;
    public static final int tv_ver_id_za_mw=                2131952573;
    public static final int tv_ver_id_mw=                   2131952571;
    public static final int tv_files_allowed=               2131952538;
    public static final int res_pass_div=                   2131952503;

    //Filter items
    public static final int bh_filter_arrow_dropdown=       2131952380;
    public static final int bh_filter_checkboxStyle=        2131952381;
    public static final int bh_filter_text=                 2131952382;
    public static final int bh_filter_text_hint=            2131952383;

    //toolbar styles
    public static final int toolbar=                        2131952516;
    public static final int toolbar_activity=               2131952517;
    public static final int toolbar_main=                  2131952519;
    public static final int toolbar_fragment=               2131952518;
    public static final int toolbar_title=                  2131952520;

    public static final int AppBaseTheme = 2131951625;

    //bet history filters
    public static final int btn_apply_filter = 				2131952387;
    public static final int btn_clear_filter = 				2131952388;
    public static final int btn_odds_filter = 				2131952395;
    public static final int btn_odds_filter_multi = 		2131952396;
    public static final int btn_odds_filter_odd = 			2131952397;
    public static final int btn_odds_filter_title = 		2131952398;

    /**
     * The LL_ constants form H and V pairs for each of MM, MW, WM and WW. That makes eight fields
     * with consecutive values in the order listed.
     */
    public static final int LL_MM_H =                       2131951863;
    public static final int LL_MM_V =                       2131951864;
    public static final int LL_MW_H =                       2131951865;
    public static final int LL_MW_V =                       2131951866;
    public static final int LL_WM_H =                       2131951867;
    public static final int LL_WM_V =                       2131951868;
    public static final int LL_WW_H =                       2131951869;
    public static final int LL_WW_V =                       2131951870;

    public static final int withdraw_ver_txt =              2131952587;
    public static final int infinite_progress_horizontal =  2131952447;
    public static final int dialog_desc =                   2131952405;
    public static final int img_deposit_f =                 2131952435;
    public static final int img_create_avatar =             2131952434;
    public static final int tv_link_value_share =           2131952550;
    public static final int img_partner =                   2131952440;
    public static final int img_check_jp2020 =              2131952431;

    public static final int rega_et =                       2131952497;
    public static final int rb_dialog =                     2131952491;
    public static final int btn_dialog_yes_no =             2131952389;
    public static final int cb_rb_dialog =                  2131952400;
    public static final int dialog_title =                  2131952406;
    public static final int more_title =                    2131952480;
    public static final int new_rega_et =                   2131952481;
    public static final int ll_ver_id =                     2131952466;
    public static final int progress_bar =                  2131952486;

    public static final int btn_main =                      2131952391;
    public static final int btn_main_vise_versa =           2131952392;

    public static final int img_info =                      2131952438;
    public static final int et_edit_acc =                   2131952409;
    public static final int respass_et =                    2131952505;
    public static final int tv_date =                       2131952527;
    public static final int login_et =                      2131952468;
    public static final int btn_funds =                     2131952390;
    public static final int bh_text =                       2131952384;
    public static final int filter_spinner =                2131952410;
    public static final int settings_item_txt =             2131952510;
    public static final int user_menu_item =                2131952579;
    public static final int img_upload =                    2131952446;
    public static final int img_show_pwd =                  2131952442;
    public static final int settings_title =                2131952511;
    public static final int tv_filter_label =               2131952539;
    public static final int img_copy =                      2131952433;
    public static final int img_edit_acc =                  2131952436;
    public static final int btn_new_rega_button =           2131952394;
    public static final int ll_more_block =                 2131952460;
    public static final int res_pass_title =                2131952504;
    public static final int img_tick =                      2131952445;
    public static final int cl_input_filter_bh =            2131952401;
    public static final int ic_show_pass =                  2131952423;
    public static final int cancel_dialog_btn =             2131952399;
    public static final int img_picture =                   2131952441;
    public static final int v_separator_diag =              2131952581;
    public static final int calrotro_txt =                    2131952489;
    /**
     * Three ids share the tv_success_transfer_chips prefix; the plain one, _lbl and _lbl_left have
     * consecutive values in that order.
     */
    public static final int tv_success_transfer_chips_lbl_left = 2131952563;
    public static final int tv_success_transfer_chips = 	2131952561;
    public static final int tv_success_transfer_chips_lbl = 2131952562;
    public static final int CommonThemeFinix =              2131951855;

    public static final int img_close =                     2131952432;
    public static final int tv_upload_img =                 2131952570;


    /**
     * These four success ids and the three error ids below are separate constants, so each must be
     * kept in step with the resource table on its own.
     */
    public static final int ll_success_bs =                 2131952464;
    public static final int img_success_bs =                2131952444;
    public static final int tv_success_bs =                 2131952559;
    public static final int tv_success_bs_desc =            2131952560;

    public static final int ll_jalvedor_err =                2131952451;
    public static final int img_jalvedor_err =               2131952428;
    public static final int tv_jalvedor_err =                2131952523;

    public static final int tv_err =                        2131952532;
    public static final int tv_error_title =                2131952535;
    public static final int tv_error_desc =                 2131952534;

    // withdraw verification screen
    public static final int withdraw_ver_label =            2131952586;
    public static final int withdraw_ver_btn =              2131952585;
    public static final int withdraw_bt_et =                2131952584;
    public static final int tv_copy =                       2131952526;
    public static final int ll_copy =                       2131952455;
    public static final int ll_date_trans =                 2131952457;

    public static final int rb_sw_menu_item =                 2131952492;
    public static final int transactions_txt =                   2131952522;

    public static final int ll_transaction_info = 2131952465;
    public static final int tv_withdraw = 2131952575;

    //Dialogs
    public static final int dialog_btn = 		   2131952404;

    public static final int ic_res_pass =                   2131952421;
    public static final int ll_jalvedor_item =               2131952452;
    public static final int ll_edit_acc =                   2131952458;
    public static final int trans_fund_btn =                2131952521;
    public static final int tv_deposit_desc =               2131952530;
    public static final int tv_deposit_title =              2131952531;
    public static final int tv_error_title_fg =             2131952536;
    public static final int tv_spinner =                    2131952558;
    public static final int tv_title_date =                 2131952569;
    /**
     * Any new id belongs here as another literal constant; nothing generates or checks these
     * values.
     */
    public static final int tv_ver_id_ww =                  2131952572;

}
