/*
 * Declares 376 named int constants, one per string id, with no methods and no state beyond these
 * fields. Each field is static final and set from an integer literal, which makes it a
 * compile-time constant. javac copies the number into every class that reads it, so a changed
 * value here reaches those classes only after they are recompiled. The values are pairwise
 * distinct and rise strictly in declaration order from 2131886081 to 2131888116, with gaps between
 * many neighbours, so the fields taken in order form a sorted sequence.
 */
package app.res;

// String resource ids.
public abstract class StringIds2 {

    /**
     * The smallest value in the class. Reading any of these constants does not trigger
     * initialisation of StringIds2, because the compiler has already put the literal in its place.
     * The abstract modifier only stops direct instantiation; the implicit constructor still lets a
     * subclass exist.
     */
    public static final int a_seamless_casino_offering = 2131886081;
    /**
     * This value is 38 above a_seamless_casino_offering (2131886119 − 2131886081), so none of the
     * 37 ids between them has a name in this class.
     */
    public static final int accept_terms_and_conditions = 2131886119;
    /**
     * These four values run consecutively from 2131886120 to 2131886123. That adjacency is only a
     * property of the literals: each constant is written out on its own and none is computed from
     * another, so editing one never shifts its neighbours.
     */
    public static final int account_blocked = 2131886120;
    public static final int account_blocked_text = 2131886121;
    public static final int account_locked_desc = 2131886122;
    public static final int account_locked_title = 2131886123;
    /**
     * Skips two ids: account_setup is 2131886126, three above account_locked_title at 2131886123,
     * which leaves 2131886124 and 2131886125 unnamed here.
     */
    public static final int account_setup = 2131886126;
    public static final int account_should_be_recreated_desc = 2131886127;
    public static final int account_should_be_recreated_title = 2131886128;
    public static final int action_accept_all = 2131886129;
    /**
     * Sharing the action_ prefix does not make the values contiguous: action_accept_all is
     * 2131886129 and this one is 2131886142, a step of 13.
     */
    public static final int action_forgot_password = 2131886142;
    public static final int action_forgot_password_sms = 2131886143;
    public static final int action_forgot_password_sms_or_ussd = 2131886144;
    public static final int action_forgot_user = 2131886145;
    public static final int action_get_registration_code = 2131886146;
    public static final int action_go_homepage = 2131886147;
    public static final int action_login = 2131886149;
    public static final int action_register = 2131886156;
    public static final int action_request_code = 2131886158;
    public static final int action_skip_it = 2131886161;
    public static final int action_skip_step = 2131886162;
    public static final int action_start_playing = 2131886164;
    /**
     * This is 22 above action_start_playing (2131886164 to 2131886186), and add_symbol follows
     * three higher at 2131886189, so even names that read as a pair need not be adjacent.
     */
    public static final int add_number = 2131886186;
    public static final int add_symbol = 2131886189;
    /**
     * A step of 42 from add_symbol (2131886189). Gaps vary widely across the class, so the numeric
     * distance between two names says nothing about how many entries lie between them.
     */
    public static final int all_set = 2131886231;
    public static final int almost_there = 2131886232;
    public static final int alphabetic_chars = 2131886233;
    public static final int alphabetic_chars_name = 2131886234;
    public static final int already_got_a_rega_code = 2131886238;
    public static final int already_got_a_temp_rega_code = 2131886239;
    public static final int already_have_reset_code = 2131886240;
    public static final int already_registered = 2131886241;
    public static final int alternative_mobile_1 = 2131886242;
    public static final int alternative_mobile_2 = 2131886243;
    public static final int are_you_sure_want_to_go_out = 2131886262;
    public static final int arpp1_title = 2131886263;
    public static final int at_least_4_dots = 2131886268;
    /**
     * A gap of 83 follows at_least_4_dots (2131886268 to 2131886351). Because every value in the
     * class stays unique, any set of these constants can serve as case labels in one switch
     * without a duplicate-label compile error.
     */
    public static final int cc_email = 2131886351;
    public static final int changePassword_label = 2131886352;
    public static final int change_pwd = 2131886353;
    public static final int character_long = 2131886357;
    /**
     * The suffixed variants character_long_ke and character_long_tz are separate constants,
     * 2131886358 and 2131886359, just above character_long at 2131886357. A caller has to name the
     * variant it wants, since nothing here derives one from another.
     */
    public static final int character_long_ke = 2131886358;
    public static final int character_long_tz = 2131886359;
    public static final int check_your_sms = 2131886361;
    /**
     * A step of 53 from check_your_sms (2131886361 to 2131886414), one of the larger jumps in the
     * lower part of the range.
     */
    public static final int complete_your_profile = 2131886414;
    public static final int confirm_fingerprint = 2131886416;
    public static final int confirm_identify_text = 2131886417;
    public static final int confirm_identify_title = 2131886418;
    public static final int confirm_your_pattern = 2131886421;
    public static final int confirm_your_pwd = 2131886422;
    public static final int contact_information = 2131886425;
    public static final int create_avatar = 2131886430;
    public static final int create_your_own_bets = 2131886431;
    public static final int customer_care_err_desc = 2131886443;
    public static final int customer_care_reset_pwd_err_desc = 2131886444;
    public static final int dark_mode = 2131886445;
    public static final int delete_avatar = 2131886451;
    public static final int deposit_limit = 2131886462;
    public static final int descript_reset_pass = 2131886474;
    public static final int descript_reset_pass2 = 2131886475;
    public static final int descript_reset_pass_iom = 2131886476;
    /**
     * The eight document_id_label_ constants fill the consecutive run 2131886489 through
     * 2131886496, so document_id_label_ar + 7 equals document_id_label_ur. Arithmetic like this
     * holds only while the literals keep this order.
     */
    public static final int document_id_label_ar = 2131886489;
    public static final int document_id_label_br = 2131886490;
    public static final int document_id_label_cl = 2131886491;
    public static final int document_id_label_co = 2131886492;
    public static final int document_id_label_mx = 2131886493;
    public static final int document_id_label_pa = 2131886494;
    public static final int document_id_label_pe = 2131886495;
    public static final int document_id_label_ur = 2131886496;
    public static final int draw_your_pattern = 2131886512;
    public static final int draw_your_pattern_configure = 2131886513;
    public static final int eastern_cape = 2131886514;
    public static final int edit_avatar = 2131886517;
    public static final int ensure_match_mobile_number = 2131886524;
    public static final int enter_mobile_phone = 2131886526;
    public static final int enter_postalcode = 2131886527;
    public static final int enter_pwd = 2131886528;
    /**
     * The err_ block starts with six consecutive values, 2131886531 to 2131886536.
     * err_email_is_not_correct (2131886537) is then followed by err_id_length_not_valid at
     * 2131886540, skipping 2131886538 and 2131886539.
     */
    public static final int err_address_contains_invalid_characters = 2131886531;
    public static final int err_be_over_18_years_old = 2131886532;
    public static final int err_block_contains_invalid_characters = 2131886533;
    public static final int err_city_contains_invalid_characters = 2131886534;
    public static final int err_county_contains_invalid_characters = 2131886535;
    public static final int err_dont_match = 2131886536;
    public static final int err_email_is_not_correct = 2131886537;
    public static final int err_id_length_not_valid = 2131886540;
    public static final int err_id_not_over_18 = 2131886541;
    public static final int err_id_not_valid = 2131886542;
    public static final int err_id_number_age = 2131886543;
    public static final int err_id_number_max_length = 2131886544;
    public static final int err_idnumber_contains_invalid_characters = 2131886545;
    /**
     * Two ids, 2131886546 and 2131886547, are skipped between
     * err_idnumber_contains_invalid_characters (2131886545) and this constant (2131886548).
     */
    public static final int err_last_name_contains_invalid_characters = 2131886548;
    public static final int err_middle_name_contains_invalid_characters = 2131886549;
    public static final int err_name_contains_invalid_characters = 2131886550;
    public static final int err_occupation_contains_invalid_characters = 2131886552;
    public static final int err_old_and_new_pass_same = 2131886553;
    public static final int err_password_contains = 2131886554;
    public static final int err_password_contains_not_allowed_symbols_ke = 2131886555;
    public static final int err_password_contains_za = 2131886556;
    /**
     * The password messages form one consecutive block from 2131886557 to 2131886560, ending with
     * err_password_length_min_8, while err_password_contains at 2131886554 sits three below the
     * start of that block.
     */
    public static final int err_password_empty = 2131886557;
    public static final int err_password_length_max_20 = 2131886558;
    public static final int err_password_length_min_4 = 2131886559;
    public static final int err_password_length_min_8 = 2131886560;
    public static final int err_phone_id_not_match_desc = 2131886561;
    public static final int err_phone_id_not_match_title = 2131886562;
    public static final int err_phone_number_10_12_digits = 2131886563;
    public static final int err_phone_number_9_10_digits_rega = 2131886564;
    public static final int err_phone_number_digits_za = 2131886565;
    public static final int err_phone_number_invalid = 2131886566;
    public static final int err_phone_number_valid = 2131886567;
    public static final int err_postal_address_contains_invalid_characters = 2131886568;
    public static final int err_postal_code_contains_invalid_characters = 2131886569;
    public static final int err_street_number_contains_invalid_characters = 2131886570;
    public static final int err_subcounty_contains_invalid_characters = 2131886571;
    public static final int err_username = 2131886573;
    public static final int et_hint_confirm_password = 2131886577;
    /**
     * Singular and plural forms get separate ids. hour and hours are 2131886580 and 2131886581,
     * and minute and minutes are 2131886583 and 2131886584, which leaves 2131886582 unnamed here.
     */
    public static final int expires_within_x_hour = 2131886580;
    public static final int expires_within_x_hours = 2131886581;
    public static final int expires_within_x_minute = 2131886583;
    public static final int expires_within_x_minutes = 2131886584;
    public static final int field_required = 2131886597;
    public static final int file_format_txt = 2131886600;
    public static final int fill_reg_form = 2131886601;
    public static final int fingerprint_auth_errors = 2131886604;
    public static final int fingerprint_errors = 2131886605;
    public static final int first_and_second_name = 2131886608;
    public static final int first_name_only = 2131886611;
    public static final int forgot_havent_get_code = 2131886617;
    public static final int forgot_havent_get_rega_code = 2131886618;
    public static final int forgot_havent_get_reset_code = 2131886619;
    public static final int forgot_user_title = 2131886620;
    public static final int free_state = 2131886626;
    public static final int gauteng = 2131886641;
    /**
     * The numbered names map to consecutive values, 2131886656 to 2131886658, so the second and
     * third are the first plus one and plus two.
     */
    public static final int give_permission_pp1 = 2131886656;
    public static final int give_permission_pp2 = 2131886657;
    public static final int give_permission_pp3 = 2131886658;
    public static final int have_rega_code = 2131886673;
    public static final int have_rega_code_za = 2131886674;
    public static final int hide = 2131886676;
    /**
     * A step of 26 from hide (2131886676 to 2131886702). id_document1_label and id_document2_label
     * are then adjacent.
     */
    public static final int id_document1_label = 2131886702;
    public static final int id_document2_label = 2131886703;
    public static final int id_document2_txt = 2131886704;
    public static final int id_document_text = 2131886705;
    public static final int id_document_title = 2131886706;
    public static final int id_or_passport = 2131886709;
    public static final int id_verification_failed = 2131886710;
    public static final int identification_number = 2131886711;
    public static final int if_you_leave_the_registration = 2131886718;
    public static final int information_not_correct = 2131886720;
    public static final int information_not_correct_desc = 2131886721;
    public static final int initial_fav_clr = 2131886724;
    public static final int introduce_pwd = 2131886727;
    public static final int join_the_player_community = 2131886757;
    public static final int kwalalu_natal = 2131886774;
    public static final int label_account = 2131886776;
    public static final int label_account_details = 2131886777;
    public static final int label_account_setup = 2131886778;
    public static final int label_address = 2131886780;
    public static final int label_block = 2131886800;
    /**
     * This is 38 above label_block (2131886800 to 2131886838). Lookups by value cannot assume the
     * label_ names are densely packed.
     */
    public static final int label_change_layout = 2131886838;
    public static final int label_city = 2131886839;
    public static final int label_city_ke = 2131886840;
    public static final int label_city_optional = 2131886841;
    public static final int label_complete = 2131886844;
    public static final int label_country_code = 2131886848;
    public static final int label_country_res = 2131886849;
    public static final int label_county_ke = 2131886850;
    public static final int label_county_optional = 2131886851;
    public static final int label_customer_care = 2131886853;
    public static final int label_dob = 2131886861;
    public static final int label_dob_mandatory = 2131886862;
    public static final int label_dob_mandatory_dd_mm_yyyy = 2131886863;
    public static final int label_email = 2131886866;
    public static final int label_first_name = 2131886877;
    public static final int label_id_number = 2131886898;
    public static final int label_id_or_passport = 2131886899;
    public static final int label_last_name = 2131886917;
    public static final int label_log_out = 2131886929;
    public static final int label_middle_name = 2131886935;
    public static final int label_mobile_number = 2131886937;
    public static final int label_mobile_phone = 2131886938;
    public static final int label_mobile_phone_number = 2131886939;
    public static final int label_name = 2131886944;
    public static final int label_nationality = 2131886946;
    public static final int label_new = 2131886948;
    /**
     * label_new_password (2131886949) and new_password_label further down (2131887482) are
     * distinct ids with near-identical names. Passing one where the other was meant still
     * compiles, since both are plain ints.
     */
    public static final int label_new_password = 2131886949;
    public static final int label_no_existing_user = 2131886952;
    public static final int label_occupation = 2131886961;
    public static final int label_only_policy = 2131886964;
    public static final int label_only_privacy = 2131886965;
    public static final int label_password = 2131886967;
    public static final int label_personal_detals = 2131886969;
    public static final int label_pin = 2131886972;
    public static final int label_postal_code_mandatory = 2131886977;
    public static final int label_province = 2131886982;
    public static final int label_pwd_acceptable = 2131886983;
    public static final int label_pwd_strong = 2131886984;
    public static final int label_pwd_too_weak = 2131886985;
    /**
     * Its value 2131886987 lies between label_pwd_too_weak (2131886985) and label_referral_code
     * (2131886989). The ascending value order therefore holds here even though the name breaks the
     * alphabetical run of label_ entries.
     */
    public static final int label_calrotro_number = 2131886987;
    public static final int label_referral_code = 2131886989;
    public static final int label_rega_code = 2131886991;
    public static final int label_rega_details = 2131886992;
    public static final int label_remember_password = 2131886993;
    public static final int label_remember_phone = 2131886994;
    public static final int label_remember_username = 2131886995;
    public static final int label_reset_code = 2131886997;
    /**
     * A step of 23 from label_reset_code (2131886997 to 2131887020). The plain int type gives no
     * check that a value passed around is one of these ids, so any int compiles where they are
     * expected.
     */
    public static final int label_state = 2131887020;
    public static final int label_status = 2131887021;
    public static final int label_step_count = 2131887022;
    public static final int label_sub_county_ke = 2131887023;
    public static final int label_success = 2131887024;
    public static final int label_support_and_trust = 2131887030;
    public static final int label_username = 2131887051;
    public static final int label_verify_account = 2131887052;
    public static final int label_verify_identity = 2131887053;
    /**
     * This is 19 above label_verify_identity (2131887053 to 2131887072), and language_label
     * follows at 2131887074, skipping 2131887073.
     */
    public static final int language_already_selected = 2131887072;
    public static final int language_label = 2131887074;
    public static final int leave_the_register = 2131887095;
    public static final int lets_get_started = 2131887097;
    public static final int limpopo = 2131887101;
    public static final int live_statistics_and_info = 2131887123;
    public static final int log_in = 2131887139;
    public static final int log_in_rega = 2131887140;
    public static final int login_details = 2131887142;
    public static final int login_successful = 2131887143;
    public static final int login_to_finix = 2131887144;
    public static final int login_to_sport_pesa = 2131887145;
    /**
     * The four login_with_ constants are consecutive, 2131887146 to 2131887149, with each enabled
     * form one above its base name.
     */
    public static final int login_with_finger_print = 2131887146;
    public static final int login_with_fingerprint_enabled = 2131887147;
    public static final int login_with_pattern = 2131887148;
    public static final int login_with_pattern_enabled = 2131887149;
    public static final int lowercase_letter = 2131887155;
    /**
     * The widest gap in the class: make_a_deposit is 205 above lowercase_letter (2131887360 −
     * 2131887155).
     */
    public static final int make_a_deposit = 2131887360;
    public static final int many_reached_reset_pass = 2131887364;
    public static final int mpumalanga = 2131887437;
    public static final int mr = 2131887438;
    public static final int mrs = 2131887439;
    public static final int msg_error_size = 2131887440;
    public static final int msg_files_saved = 2131887441;
    public static final int msg_profile_saved = 2131887442;
    /**
     * Not the same id as label_new_password. This one is 2131887482, which is 533 higher than
     * 2131886949.
     */
    public static final int new_password_label = 2131887482;
    public static final int no_spaces = 2131887500;
    public static final int north_west = 2131887504;
    public static final int northern_cape = 2131887505;
    public static final int note_complete_profile = 2131887507;
    public static final int note_modify_account = 2131887508;
    public static final int now_u_can_start = 2131887510;
    public static final int now_you_ready_to_start = 2131887511;
    public static final int old_password_label = 2131887517;
    public static final int one_more_pattern = 2131887519;
    public static final int open_an_account_in_less = 2131887520;
    public static final int passport_hint = 2131887527;
    public static final int passport_label = 2131887528;
    public static final int password_strength = 2131887529;
    /**
     * The pattern_ and patterns_ names occupy the consecutive run 2131887535 to 2131887539, so
     * patterns_do_not_match_desc is pattern_auth_errors + 4.
     */
    public static final int pattern_auth_errors = 2131887535;
    public static final int pattern_error = 2131887536;
    public static final int pattern_errors = 2131887537;
    public static final int patterns_do_not_match = 2131887538;
    public static final int patterns_do_not_match_desc = 2131887539;
    public static final int personal_details = 2131887551;
    public static final int phone_format_err = 2131887552;
    public static final int physical_address = 2131887553;
    public static final int please_review_the_following_err = 2131887566;
    public static final int postal_address = 2131887577;
    public static final int postal_code = 2131887578;
    public static final int pp_cookie = 2131887579;
    public static final int pp_space_and_space = 2131887580;
    public static final int press_here = 2131887584;
    public static final int privacy_policies_of_sportpesa_and = 2131887586;
    /**
     * privacy_policy_age1 to privacy_policy_age5 form the run 2131887587 to 2131887591, and the
     * iom_age1 to iom_age5 run continues directly from 2131887592 to 2131887596. So
     * privacy_policy_age1 + 5 equals privacy_policy_iom_age1.
     */
    public static final int privacy_policy_age1 = 2131887587;
    public static final int privacy_policy_age2 = 2131887588;
    public static final int privacy_policy_age3 = 2131887589;
    public static final int privacy_policy_age4 = 2131887590;
    public static final int privacy_policy_age5 = 2131887591;
    public static final int privacy_policy_iom_age1 = 2131887592;
    public static final int privacy_policy_iom_age2 = 2131887593;
    public static final int privacy_policy_iom_age3 = 2131887594;
    public static final int privacy_policy_iom_age4 = 2131887595;
    public static final int privacy_policy_iom_age5 = 2131887596;
    public static final int proof_address_doc_text = 2131887601;
    public static final int proof_address_doc_title = 2131887602;
    public static final int pwd_instructions_ke = 2131887611;
    public static final int pwd_instructions_tz = 2131887612;
    public static final int r_u_sure_logout = 2131887616;
    /**
     * This value is 8 above r_u_sure_logout (2131887616 to 2131887624). The values, not the names,
     * are ascending here, so an array of these fields in declaration order suits
     * Arrays.binarySearch, whereas sorting by name would move this entry.
     */
    public static final int calrotro_reference_id = 2131887624;
    public static final int calrotro_register_help1 = 2131887625;
    public static final int calrotro_register_help2 = 2131887626;
    public static final int receive_occ_emails = 2131887643;
    public static final int referral_desc = 2131887644;
    public static final int reg_code_sent = 2131887646;
    public static final int rega_code_provide_desc = 2131887647;
    public static final int rega_code_sent = 2131887648;
    public static final int rega_err_desc = 2131887649;
    public static final int rega_err_title = 2131887650;
    public static final int register_account = 2131887651;
    public static final int register_now = 2131887652;
    public static final int registration_details = 2131887653;
    public static final int repeat_new_password_label = 2131887657;
    public static final int repeat_pattern = 2131887658;
    public static final int repeat_pattern_desc = 2131887659;
    public static final int request_rega_code = 2131887661;
    public static final int request_rega_code_underlined = 2131887662;
    public static final int request_reset_code = 2131887663;
    public static final int res_address = 2131887664;
    public static final int resend_reset_code = 2131887665;
    public static final int reset_code_sent = 2131887666;
    public static final int reset_code_sent_desc = 2131887667;
    public static final int reset_pwd_success = 2131887672;
    public static final int reset_pwd_title = 2131887673;
    public static final int sa_id_hint = 2131887683;
    public static final int sa_id_label = 2131887684;
    public static final int save_changes = 2131887685;
    public static final int second_name_only = 2131887694;
    public static final int select_address = 2131887702;
    public static final int select_country = 2131887706;
    public static final int select_country_iom = 2131887707;
    public static final int select_nationality = 2131887709;
    public static final int select_province = 2131887710;
    public static final int select_your_fav = 2131887711;
    public static final int send_accept_sms = 2131887714;
    /**
     * A step of 51 from send_accept_sms (2131887714 to 2131887765), and start_letter later jumps
     * another 49, from 2131887773 to 2131887822.
     */
    public static final int show = 2131887765;
    public static final int skip_this_step = 2131887768;
    public static final int sms_will_be_sent = 2131887772;
    public static final int sms_will_be_sent_url = 2131887773;
    public static final int start_letter = 2131887822;
    public static final int stay_on_the_register = 2131887824;
    public static final int street_number = 2131887826;
    /**
     * This is 31 above street_number (2131887826 to 2131887857). Adjacent declarations can still
     * be far apart numerically.
     */
    public static final int take_photo = 2131887857;
    public static final int text_header_forgot_user = 2131887873;
    public static final int thank_you_for_completing = 2131887875;
    public static final int the_best_odds_on_the_market = 2131887876;
    public static final int title_label = 2131887886;
    public static final int title_register = 2131887887;
    public static final int too_many_attempts = 2131887891;
    public static final int too_many_recovers = 2131887894;
    public static final int too_many_recovers_desc = 2131887895;
    public static final int touch_fingerprint_sensor_on_your_device = 2131887903;
    public static final int try_again = 2131887920;
    public static final int try_again_not_receive = 2131887921;
    public static final int try_again_txt = 2131887922;
    public static final int type_of_id = 2131887924;
    public static final int ull_fill_int_the_rega = 2131887937;
    public static final int ull_receive_code = 2131887938;
    public static final int upload_file = 2131887947;
    public static final int upload_image = 2131887948;
    public static final int uppercase_letter = 2131887950;
    public static final int use_fingerprint_to_get_fast = 2131887951;
    public static final int use_pattern_to_get_fast = 2131887952;
    /**
     * user_blocked and user_blocked2 are adjacent (2131887953, 2131887954), while
     * user_self_excluded skips 2131887955 and lands on 2131887956.
     */
    public static final int user_blocked = 2131887953;
    public static final int user_blocked2 = 2131887954;
    public static final int user_self_excluded = 2131887956;
    public static final int username_not_valid = 2131887957;
    public static final int valid_address_err = 2131887960;
    public static final int valid_dob_err = 2131887961;
    public static final int valid_document_id_err = 2131887962;
    public static final int valid_email_err = 2131887963;
    public static final int valid_firstname_err = 2131887964;
    public static final int valid_lastname_err = 2131887965;
    public static final int valid_referral_err = 2131887966;
    public static final int valid_state_err = 2131887967;
    /**
     * verify_acc_label and verify_account are consecutive (2131887970, 2131887971). The next three
     * verify names start at 2131887974, after two unnamed ids.
     */
    public static final int verify_acc_label = 2131887970;
    public static final int verify_account = 2131887971;
    public static final int verify_identity = 2131887974;
    public static final int verify_identity_later = 2131887975;
    public static final int verify_your_id_label = 2131887976;
    public static final int village_street = 2131887994;
    public static final int warn_close_without_saving = 2131888014;
    public static final int warn_lose_changes = 2131888015;
    public static final int welcome_back = 2131888033;
    public static final int welcome_to_sportpesa = 2131888034;
    public static final int western_cape = 2131888035;
    public static final int will_receive_username = 2131888041;
    public static final int will_recieve_sms = 2131888042;
    /**
     * These two are consecutive at 2131888076 and 2131888077, which is 34 above will_recieve_sms
     * (2131888042).
     */
    public static final int would_you_use_fingerprint = 2131888076;
    public static final int would_you_use_pattern = 2131888077;
    public static final int you_didnt_change = 2131888080;
    /**
     * The largest value. Integer.MAX_VALUE is 2147483647, so this fits an int with 15595531 to
     * spare. The class spans 2035 between its smallest and largest entries and names 376 of the
     * 2036 values in that closed range.
     */
    public static final int za_id_or_passport = 2131888116;

}
