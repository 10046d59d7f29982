/*
 * Holds a flat set of named int constants and nothing else: no methods, no instance state and no
 * logic that reads them. Every value is an int literal between 2131361940 and 2131364062, and the
 * values rise strictly in declaration order, so no two constants share a value. Each field is
 * static, final and initialised from a literal, which makes it a Java constant variable. The
 * compiler copies such a value into every class that reads it, so a changed number reaches those
 * classes only after they are recompiled. The same rule lets the names be used as switch case
 * labels, where two equal values would fail to compile.
 */
package app.res;

/**
 * Declared abstract, so `new ViewIds()` does not compile. With no declared constructor, the
 * implicit one still lets a subclass exist and inherit every constant. No instance is needed,
 * because every member is static and is read as ViewIds.name.
 */
public abstract class ViewIds {
    /**
     * The lowest value in the class. The spacing is uneven: after 2131361940 and 2131361941 the
     * next is btn_cancel at 2131361947. No constant here holds 2131361942 through 2131361946, so a
     * value chosen from that range stays distinct from all listed ones.
     */
    public static final int btn_accept_tc = 2131361940;
    public static final int btn_action = 2131361941;
    public static final int btn_cancel = 2131361947;
    public static final int btn_complete = 2131361950;
    public static final int btn_delete_avatar = 2131361953;
    public static final int btn_first = 2131361962;
    public static final int btn_go_home_page = 2131361964;
    public static final int btn_later = 2131361968;
    public static final int btn_lets_get_started = 2131361969;
    public static final int btn_login = 2131361970;
    public static final int btn_next_step = 2131361976;
    public static final int btn_no = 2131361977;
    public static final int btn_ok = 2131361980;
    public static final int btn_register = 2131361984;
    public static final int btn_second = 2131361990;
    public static final int btn_start_playing = 2131361993;
    /**
     * The last btn_ name. The next value, cb_bank_transfer_restrictions at 2131362024, is 26
     * higher (2131362024 - 2131361998), so a new constant with any value between them keeps the
     * list ascending if it is declared here.
     */
    public static final int btn_yes = 2131361998;
    public static final int cb_bank_transfer_restrictions = 2131362024;
    /**
     * cb_receive_emails, cb_remember, cb_tc, cb_terms_conds and cc_registration hold five
     * consecutive values, 2131362028 to 2131362032. Inserting a number into that run would collide
     * with one of them.
     */
    public static final int cb_receive_emails = 2131362028;
    public static final int cb_remember = 2131362029;
    public static final int cb_tc = 2131362030;
    public static final int cb_terms_conds = 2131362031;
    public static final int cc_registration = 2131362032;
    /**
     * cl_input, cl_input_phone, cl_input_pwd and cl_input_calrotro are four separate identifiers
     * with consecutive values. Changing one affects only the view that uses that name.
     */
    public static final int cl_input = 2131362059;
    public static final int cl_input_phone = 2131362060;
    public static final int cl_input_pwd = 2131362061;
    public static final int cl_input_calrotro = 2131362062;
    /**
     * cl_name1, cl_name2 and cl_name3 take 2131362065, 2131362066 and 2131362067, so the n-th
     * equals 2131362064 + n. The spacing holds only because the literals are written that way;
     * nothing derives one from another.
     */
    public static final int cl_name1 = 2131362065;
    public static final int cl_name2 = 2131362066;
    public static final int cl_name3 = 2131362067;
    public static final int cl_passport = 2131362070;
    public static final int cl_progress = 2131362072;
    public static final int cl_pwd_container = 2131362073;
    public static final int cl_rega_code = 2131362075;
    public static final int cl_verify_account = 2131362081;
    public static final int cl_za_id = 2131362082;
    public static final int cl_za_id_or_passport = 2131362083;
    /**
     * The et_ names span 2131362162 to 2131362212. The numbers are not contiguous: 2131362165,
     * 2131362166, 2131362170, 2131362172, 2131362191, 2131362192, 2131362201 and 2131362206 appear
     * nowhere in this class.
     */
    public static final int et_address = 2131362162;
    public static final int et_alternative_mobile_1 = 2131362163;
    public static final int et_alternative_mobile_2 = 2131362164;
    public static final int et_block = 2131362167;
    public static final int et_city = 2131362168;
    public static final int et_code = 2131362169;
    public static final int et_confirm_pwd = 2131362171;
    public static final int et_country_res = 2131362173;
    public static final int et_county = 2131362174;
    public static final int et_dob = 2131362175;
    public static final int et_document_id = 2131362176;
    public static final int et_email = 2131362177;
    public static final int et_first_name = 2131362178;
    public static final int et_id_number = 2131362179;
    public static final int et_id_or_passport = 2131362180;
    public static final int et_input = 2131362181;
    public static final int et_last_name = 2131362182;
    public static final int et_middle_name = 2131362183;
    public static final int et_name = 2131362184;
    public static final int et_nationality = 2131362185;
    public static final int et_new_password = 2131362186;
    /**
     * et_number_id and et_number_id_chile are separate constants one apart, 2131362187 and
     * 2131362188. Editing either value leaves the other unchanged.
     */
    public static final int et_number_id = 2131362187;
    public static final int et_number_id_chile = 2131362188;
    public static final int et_occupation = 2131362189;
    public static final int et_old_password = 2131362190;
    public static final int et_phone = 2131362193;
    public static final int et_phonenumber = 2131362194;
    public static final int et_pin = 2131362195;
    public static final int et_postal_address = 2131362196;
    public static final int et_postal_code = 2131362197;
    public static final int et_province = 2131362198;
    public static final int et_pwd = 2131362199;
    /**
     * Declared after et_pwd because its value, 2131362200, follows et_pwd's 2131362199. The list
     * therefore ascends by number, not by name. The same pattern recurs for cl_input_calrotro,
     * ll_calrotro_field, tv_input_hint_calrotro and tv_calrotro.
     */
    public static final int et_calrotro_number = 2131362200;
    public static final int et_referral = 2131362202;
    public static final int et_repeat_new_password = 2131362203;
    public static final int et_res_address = 2131362204;
    public static final int et_residential_address = 2131362205;
    public static final int et_street_number = 2131362207;
    public static final int et_sub_county = 2131362208;
    public static final int et_username = 2131362209;
    public static final int et_village_street = 2131362210;
    public static final int et_za_id = 2131362211;
    public static final int et_za_id_or_passport = 2131362212;
    public static final int fl_parent = 2131362229;
    public static final int fl_web_view = 2131362230;
    public static final int i_create_edit_avatar = 2131362277;
    public static final int i_document_id_separator = 2131362278;
    /**
     * img_1, img_2 and img_3 are 2131362301 to 2131362303. The triples img_close_1 to img_close_3,
     * img_oval_1 to img_oval_3 and img_selected_1 to img_selected_3 are likewise consecutive. For
     * example, img_oval_3 equals img_oval_1 + 2, which is 2131362404 + 2 = 2131362406.
     */
    public static final int img_1 = 2131362301;
    public static final int img_2 = 2131362302;
    public static final int img_3 = 2131362303;
    public static final int img_alert = 2131362305;
    public static final int img_application = 2131362306;
    public static final int img_arrow_country = 2131362309;
    /**
     * img_arrow_country_cod and img_arrow_country_code are two distinct constants, 2131362310 and
     * 2131362311. Referring to one by the other's name yields a different number.
     */
    public static final int img_arrow_country_cod = 2131362310;
    public static final int img_arrow_country_code = 2131362311;
    public static final int img_arrow_dob = 2131362313;
    public static final int img_arrow_state = 2131362322;
    public static final int img_avatar = 2131362323;
    public static final int img_close = 2131362345;
    public static final int img_close_1 = 2131362346;
    public static final int img_close_2 = 2131362347;
    public static final int img_close_3 = 2131362348;
    public static final int img_close_icon = 2131362350;
    public static final int img_dialog = 2131362356;
    public static final int img_dialog_title = 2131362357;
    public static final int img_doc_address_info = 2131362358;
    public static final int img_doc_id_info = 2131362359;
    public static final int img_finger_print = 2131362368;
    public static final int img_fingerprint_pattern = 2131362369;
    public static final int img_help_rfiki_btn = 2131362377;
    public static final int img_id_number_pen = 2131362380;
    public static final int img_lock = 2131362390;
    public static final int img_nav_icon = 2131362396;
    public static final int img_oval_1 = 2131362404;
    public static final int img_oval_2 = 2131362405;
    public static final int img_oval_3 = 2131362406;
    public static final int img_pattern = 2131362407;
    /**
     * img_pen_block through img_pen_province form a run of eleven consecutive values, 2131362410
     * to 2131362420. It is broken only at img_phone, which jumps to 2131362422.
     */
    public static final int img_pen_block = 2131362410;
    public static final int img_pen_dob = 2131362411;
    public static final int img_pen_id_number = 2131362412;
    public static final int img_pen_last_name = 2131362413;
    public static final int img_pen_middle_name = 2131362414;
    public static final int img_pen_name = 2131362415;
    public static final int img_pen_nationality = 2131362416;
    public static final int img_pen_occupation = 2131362417;
    public static final int img_pen_postal_address = 2131362418;
    public static final int img_pen_postal_code = 2131362419;
    public static final int img_pen_province = 2131362420;
    public static final int img_phone = 2131362422;
    public static final int img_pwd = 2131362427;
    public static final int img_pwd_icon = 2131362428;
    /**
     * The five img_rega_ names take 2131362440 to 2131362444 in a row. The matching tv_rega_
     * suffixes further down are 2131363666, 2131363667, 2131363669, 2131363670 and 2131363671, so
     * a shared suffix implies no fixed numeric offset between the two groups.
     */
    public static final int img_rega_best_odds = 2131362440;
    public static final int img_rega_casino_offer = 2131362441;
    public static final int img_rega_create_own = 2131362442;
    public static final int img_rega_live_statistics = 2131362443;
    public static final int img_rega_timer = 2131362444;
    public static final int img_save = 2131362447;
    public static final int img_selected_1 = 2131362449;
    public static final int img_selected_2 = 2131362450;
    public static final int img_selected_3 = 2131362451;
    /**
     * img_show_confirm_pwd, img_show_new_pwd, img_show_pwd and img_show_repeat_new_pwd are four
     * consecutive values, 2131362457 to 2131362460. They are declared in alphabetical order, which
     * here matches the numeric order.
     */
    public static final int img_show_confirm_pwd = 2131362457;
    public static final int img_show_new_pwd = 2131362458;
    public static final int img_show_pwd = 2131362459;
    public static final int img_show_repeat_new_pwd = 2131362460;
    public static final int img_sp_logo = 2131362465;
    public static final int img_street_number = 2131362472;
    public static final int img_success = 2131362473;
    public static final int img_valid = 2131362480;
    /**
     * inc_create_edit_avatar and inc_edit_avatar sit at 2131362486 and 2131362487, and inc_toolbar
     * at 2131362490. These are separate from i_create_edit_avatar at 2131362277 and from toolbar
     * at 2131363262.
     */
    public static final int inc_create_edit_avatar = 2131362486;
    public static final int inc_edit_avatar = 2131362487;
    public static final int inc_toolbar = 2131362490;
    /**
     * The ll_ names run from 2131362535 to ll_za_id at 2131362727 with frequent gaps. An example
     * is ll_bg at 2131362554, which is eleven above ll_avatars at 2131362543.
     */
    public static final int ll_account = 2131362535;
    public static final int ll_add_address_img = 2131362537;
    public static final int ll_add_first_img = 2131362538;
    public static final int ll_add_second_img = 2131362539;
    public static final int ll_address = 2131362540;
    public static final int ll_avatars = 2131362543;
    public static final int ll_bg = 2131362554;
    public static final int ll_btn_login = 2131362562;
    public static final int ll_change_pwd = 2131362571;
    public static final int ll_confirm_pwd = 2131362580;
    public static final int ll_country_res = 2131362584;
    public static final int ll_customer_care_err = 2131362585;
    public static final int ll_dialog = 2131362593;
    public static final int ll_dob = 2131362594;
    public static final int ll_dob_err = 2131362595;
    public static final int ll_document_id = 2131362596;
    public static final int ll_err = 2131362600;
    public static final int ll_et = 2131362602;
    public static final int ll_exclude_err = 2131362605;
    public static final int ll_forgot_rega_code = 2131362615;
    public static final int ll_id_number = 2131362621;
    public static final int ll_inputs = 2131362623;
    public static final int ll_login = 2131362637;
    public static final int ll_logout = 2131362638;
    public static final int ll_nationality = 2131362646;
    public static final int ll_next = 2131362647;
    public static final int ll_note_modify_account = 2131362650;
    public static final int ll_phone = 2131362659;
    public static final int ll_pin = 2131362660;
    public static final int ll_province = 2131362666;
    public static final int ll_pwd = 2131362667;
    public static final int ll_pwd_rules = 2131362668;
    public static final int ll_calrotro_field = 2131362670;
    public static final int ll_calrotro_title = 2131362672;
    public static final int ll_rega_code_sent = 2131362676;
    public static final int ll_remember = 2131362677;
    public static final int ll_repeat_pwd = 2131362678;
    public static final int ll_shadow = 2131362684;
    public static final int ll_states_br = 2131362702;
    public static final int ll_take_photo = 2131362706;
    public static final int ll_title = 2131362710;
    public static final int ll_type_id_number = 2131362716;
    public static final int ll_upload_file = 2131362719;
    public static final int ll_upload_image = 2131362720;
    public static final int ll_upload_method = 2131362721;
    public static final int ll_za_id = 2131362727;
    /**
     * Follows ll_za_id with a gap of 229 (2131362956 - 2131362727), the widest between
     * neighbouring constants in the class. Values placed in that range stay ascending if declared
     * between these two lines.
     */
    public static final int pattern_lock_view = 2131362956;
    public static final int pb_horizontal = 2131362957;
    public static final int pb_indicator = 2131362959;
    /**
     * rb1, rb2 and rb3 are 2131362981 to 2131362983. rb_first_and_second begins at 2131362986, two
     * numbers later, so 2131362984 and 2131362985 are free here.
     */
    public static final int rb1 = 2131362981;
    public static final int rb2 = 2131362982;
    public static final int rb3 = 2131362983;
    public static final int rb_first_and_second = 2131362986;
    public static final int rb_first_name = 2131362987;
    /**
     * rb_mr and rb_mrs differ by exactly one, 2131362991 and 2131362992. A switch with both as
     * case labels compiles only while these literals stay different.
     */
    public static final int rb_mr = 2131362991;
    public static final int rb_mrs = 2131362992;
    public static final int rb_passport = 2131362993;
    public static final int rb_second_name = 2131362994;
    public static final int rb_za_id = 2131362995;
    public static final int rg_selection = 2131363005;
    public static final int rl_dialog = 2131363033;
    public static final int rl_dob = 2131363034;
    public static final int rl_rega_code_sent = 2131363060;
    /**
     * s_prefixnumber at 2131363080 and sp_prefix_number at 2131363144 are different constants 64
     * apart. Each name yields only its own value.
     */
    public static final int s_prefixnumber = 2131363080;
    public static final int s_state = 2131363081;
    public static final int scrollview = 2131363100;
    public static final int sp_country_res = 2131363141;
    public static final int sp_prefix_number = 2131363144;
    public static final int sv_change_pwd = 2131363172;
    public static final int tb_language = 2131363204;
    public static final int tb_settings = 2131363207;
    /**
     * toolbar and toolbar_update are 2131363262 and 2131363264, with nothing at 2131363263.
     */
    public static final int toolbar = 2131363262;
    public static final int toolbar_update = 2131363264;
    /**
     * The tv_ names are the longest block, from 2131363291 up to tv_za_id_or_passport_err at
     * 2131363835, a span of 544. Within it the step between neighbours ranges from 1 to 61, as
     * between tv_already_have and tv_check_your_sms.
     */
    public static final int tv_account_blocked = 2131363291;
    public static final int tv_account_blocked_desc = 2131363292;
    public static final int tv_account_title = 2131363296;
    public static final int tv_action_skip = 2131363297;
    public static final int tv_add_address_img = 2131363298;
    public static final int tv_add_first_img = 2131363299;
    public static final int tv_add_second_img = 2131363306;
    public static final int tv_all_set = 2131363308;
    public static final int tv_already_completed_this_step = 2131363310;
    public static final int tv_already_have = 2131363311;
    public static final int tv_check_your_sms = 2131363372;
    public static final int tv_code_err = 2131363377;
    public static final int tv_country_code = 2131363397;
    public static final int tv_country_res_err = 2131363400;
    public static final int tv_create_edit_avatar = 2131363401;
    public static final int tv_customer_care_err = 2131363409;
    public static final int tv_customer_email = 2131363410;
    public static final int tv_customer_phone = 2131363411;
    public static final int tv_desc = 2131363425;
    public static final int tv_desc_err = 2131363426;
    public static final int tv_description = 2131363428;
    public static final int tv_dialog_content = 2131363430;
    public static final int tv_dob_err = 2131363434;
    public static final int tv_email_err = 2131363444;
    public static final int tv_ensure_match_mobile = 2131363445;
    public static final int tv_err = 2131363446;
    public static final int tv_err_desc = 2131363448;
    /**
     * tv_err_img1, tv_err_img2 and tv_err_img3 are 2131363449 to 2131363451, directly after
     * tv_err_desc at 2131363448. That makes four consecutive values.
     */
    public static final int tv_err_img1 = 2131363449;
    public static final int tv_err_img2 = 2131363450;
    public static final int tv_err_img3 = 2131363451;
    public static final int tv_expires_time = 2131363461;
    public static final int tv_fill_rega_code = 2131363466;
    public static final int tv_firstname_err = 2131363471;
    public static final int tv_forgot_rega_code = 2131363473;
    public static final int tv_forgot_you_pwd = 2131363474;
    public static final int tv_forgot_you_usr = 2131363475;
    public static final int tv_id_passport_err = 2131363501;
    public static final int tv_identification_number = 2131363502;
    public static final int tv_input_err = 2131363507;
    /**
     * tv_input_hint through tv_introduce_text form seven consecutive values, 2131363508 to
     * 2131363514. tv_input_hint_calrotro at 2131363511 sits between the _pwd and _rega_code
     * variants by number.
     */
    public static final int tv_input_hint = 2131363508;
    public static final int tv_input_hint_phone = 2131363509;
    public static final int tv_input_hint_pwd = 2131363510;
    public static final int tv_input_hint_calrotro = 2131363511;
    public static final int tv_input_hint_rega_code = 2131363512;
    public static final int tv_input_hint_za_id_or_passport = 2131363513;
    public static final int tv_introduce_text = 2131363514;
    public static final int tv_join_community = 2131363524;
    public static final int tv_kindly = 2131363531;
    public static final int tv_lang_title = 2131363548;
    public static final int tv_lastname_err = 2131363549;
    public static final int tv_log_err = 2131363557;
    public static final int tv_login_link = 2131363558;
    public static final int tv_login_title = 2131363559;
    public static final int tv_mail = 2131363562;
    public static final int tv_modal_title = 2131363578;
    /**
     * tv_name1 to tv_name3 are 2131363584 to 2131363586, parallel in shape to cl_name1 to
     * cl_name3. Each tv_nameN is exactly 1519 above the matching cl_nameN, since 2131363584 -
     * 2131362065 = 1519.
     */
    public static final int tv_name1 = 2131363584;
    public static final int tv_name2 = 2131363585;
    public static final int tv_name3 = 2131363586;
    public static final int tv_new = 2131363589;
    public static final int tv_number_id_err = 2131363602;
    public static final int tv_passport_advertisement = 2131363616;
    public static final int tv_personal_details = 2131363618;
    public static final int tv_phone = 2131363619;
    public static final int tv_phone_err = 2131363620;
    public static final int tv_pwd = 2131363648;
    public static final int tv_pwd_err = 2131363649;
    public static final int tv_pwd_instructions = 2131363650;
    public static final int tv_pwd_strength = 2131363651;
    public static final int tv_pwd_strength_value = 2131363652;
    /**
     * Listed after tv_pwd_strength_value because 2131363654 is the next value above 2131363652. It
     * skips 2131363653, which no constant here holds.
     */
    public static final int tv_calrotro = 2131363654;
    public static final int tv_calrotro_err = 2131363657;
    public static final int tv_referral_err = 2131363663;
    public static final int tv_reg_acc = 2131363664;
    public static final int tv_reg_det_title = 2131363665;
    public static final int tv_rega_best_odds = 2131363666;
    public static final int tv_rega_casino_offer = 2131363667;
    public static final int tv_rega_code_sent = 2131363668;
    public static final int tv_rega_create_own = 2131363669;
    public static final int tv_rega_live_statistics = 2131363670;
    public static final int tv_rega_timer = 2131363671;
    public static final int tv_request_rega_code = 2131363673;
    public static final int tv_res_address_err = 2131363674;
    /**
     * tv_resend_reset_code, tv_reset_code_sent and tv_reset_code_sent_desc hold 2131363675 to
     * 2131363677, directly after tv_res_address_err at 2131363674.
     */
    public static final int tv_resend_reset_code = 2131363675;
    public static final int tv_reset_code_sent = 2131363676;
    public static final int tv_reset_code_sent_desc = 2131363677;
    public static final int tv_review_names = 2131363698;
    public static final int tv_show_hide_pwd = 2131363718;
    public static final int tv_skip_step = 2131363722;
    public static final int tv_sms_will_send = 2131363724;
    public static final int tv_state_err = 2131363738;
    public static final int tv_steps = 2131363740;
    public static final int tv_tc = 2131363746;
    public static final int tv_text = 2131363761;
    public static final int tv_thank_you_for_completing = 2131363763;
    public static final int tv_title = 2131363770;
    public static final int tv_title_err = 2131363771;
    public static final int tv_tlf = 2131363775;
    public static final int tv_try_again = 2131363796;
    public static final int tv_type_of_id = 2131363797;
    public static final int tv_u_need_confirm = 2131363798;
    public static final int tv_u_will_receive = 2131363799;
    public static final int tv_username_err = 2131363802;
    public static final int tv_verify_account = 2131363804;
    public static final int tv_verify_identity = 2131363805;
    public static final int tv_welcome_spe = 2131363812;
    public static final int tv_za_id_or_passport_err = 2131363835;
    /**
     * The v_ names open at 2131363847. The next constant, v_change_language, is 29 higher, and
     * v_change_language through v_confetti are then four in a row, 2131363876 to 2131363879.
     */
    public static final int v_avatar_settings = 2131363847;
    public static final int v_change_language = 2131363876;
    public static final int v_change_layout = 2131363877;
    public static final int v_change_theme = 2131363878;
    public static final int v_confetti = 2131363879;
    public static final int v_deposit_limits = 2131363888;
    public static final int v_edit_account = 2131363907;
    public static final int v_error = 2131363909;
    /**
     * v_line is 2131363947 and v_line2 is 2131363949. The suffix 2 does not mean the value is one
     * higher.
     */
    public static final int v_line = 2131363947;
    public static final int v_line2 = 2131363949;
    public static final int v_login_with_fingerprint_pattern = 2131363952;
    public static final int v_logout = 2131363953;
    public static final int v_lp_button = 2131363954;
    public static final int v_not_available = 2131363965;
    public static final int v_payments = 2131363970;
    public static final int v_self_exclussion = 2131363982;
    /**
     * The v_separator names are scattered: 2131363983, then 2131363994 to 2131363996, then
     * 2131364000, 2131364002 and 2131364005 to 2131364007. Their names alone do not predict their
     * values.
     */
    public static final int v_separator = 2131363983;
    public static final int v_separator_exclussion = 2131363994;
    public static final int v_separator_forgot = 2131363995;
    public static final int v_separator_id_number = 2131363996;
    public static final int v_separator_limit = 2131364000;
    public static final int v_separator_payments = 2131364002;
    public static final int v_separator_status = 2131364005;
    public static final int v_separator_title = 2131364006;
    public static final int v_separator_za_id = 2131364007;
    public static final int v_status = 2131364014;
    /**
     * vp2_rega at 2131364056 and vp_rega at 2131364058 are distinct constants two apart.
     */
    public static final int vp2_rega = 2131364056;
    public static final int vp_rega = 2131364058;
    public static final int vp_reset_pass = 2131364059;
    /**
     * The highest value in the class, 2122 above the lowest (2131364062 - 2131361940). It lies
     * 16119585 below Integer.MAX_VALUE, so adding more than that to it in int arithmetic would
     * overflow to a negative number.
     */
    public static final int webview = 2131364062;
}
