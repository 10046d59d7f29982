/*
 * Groups named int constants as static final fields of an abstract class, which cannot be
 * instantiated directly. Two fields, activity_reset_pwd_finish and inc_create_edit_avatar, are
 * initialized where they are declared. The other fifty are blank finals given their values in the
 * static block, so the names assigned there must match those declarations one for one.
 */
package app.res;

public abstract class LayoutIds {
    /**
     * The declaration order here differs from the assignment order in the static block. Neither
     * order matters, because no assignment reads another field, but every name declared without an
     * initializer must be assigned there exactly once or the class won't compile.
     */
    public static final int activity_blocked_account;
    public static final int activity_forgot_user;
    public static final int activity_registration;
    public static final int activity_reset_password;
    public static final int activity_successfully_reset_pass;
    public static final int activity_successfully_set_username;
    public static final int custom_password_hint_item;
    public static final int dialog_dormant_auth;
    public static final int dialog_yes_no_auth;
    public static final int fragment_change_language;
    public static final int fragment_change_password;
    public static final int fragment_complete_profile;
    public static final int fragment_edit_account_iom;
    public static final int fragment_edit_account_ke;
    public static final int fragment_edit_account;
    public static final int fragment_edit_avatar;
    public static final int fragment_login;
    public static final int fragment_rega_account_iom;
    public static final int fragment_rega_account;
    public static final int fragment_rega_code_confirm;
    public static final int fragment_rega_identification_number;
    public static final int fragment_rega_intro;
    public static final int fragment_rega_password;
    public static final int fragment_rega_personal_dets_iom;
    public static final int fragment_rega_phone;
    public static final int fragment_rega_calrotro_tz;
    public static final int fragment_rega_tc;
    public static final int fragment_rega_type_of_id;
    public static final int fragment_rega_verify_account_za;
    public static final int fragment_rega_verify_account;
    public static final int fragment_rega_verify_id_za;
    public static final int fragment_request_code_dialog;
    public static final int fragment_reset_pwd_step1;
    public static final int fragment_reset_pwd_step2;
    public static final int fragment_settings;
    public static final int fragment_tc_content;
    public static final int fragment_verify_identity;

    public static final int dialog_fragment_help;
    public static final int dialog_fragment_tc;
    public static final int fragment_rega_verify_id;
    public static final int fragment_request_code;
    /**
     * Because it has an initializer, this is a constant variable. Other classes compile in the
     * literal 2131558440, and reading it doesn't trigger the static block, so a new value takes
     * effect only in classes recompiled against it.
     */
    public static final int activity_reset_pwd_finish = 2131558440;
    public static final int fragment_pattern_dialog;
    public static final int fragment_fingerprint_dialog;
    public static final int activity_start_playing;
    public static final int activity_registration_ke_and_za;
    public static final int activity_registration_iom;
    public static final int activity_registration_tz;
    public static final int activity_successfully_set;
    public static final int adapter_divider_language;
    public static final int inc_avatars;
    /**
     * Like activity_reset_pwd_finish, this is a compile-time constant; 2131558700 is not used by
     * any other field here.
     */
    public static final int inc_create_edit_avatar = 2131558700;

    static {
        // These fifty assignments run once, when the class is initialized. Fields set this way are
        // not constant expressions, so code that reads them fetches the value at run time and
        // can't use them as switch case labels.
        activity_blocked_account = 2131558428;
        activity_forgot_user = 2131558430;
        activity_registration = 2131558435;
        activity_registration_iom = 2131558436;
        activity_registration_ke_and_za = 2131558437;
        activity_registration_tz = 2131558438;
        activity_reset_password = 2131558439;
        activity_start_playing = 2131558442;
        activity_successfully_reset_pass = 2131558443;
        activity_successfully_set = 2131558444;
        activity_successfully_set_username = 2131558445;
        adapter_divider_language = 2131558471;
        custom_password_hint_item = 2131558529;
        dialog_dormant_auth = 2131558559;
        dialog_fragment_help = 2131558567;
        dialog_fragment_tc = 2131558568;
        dialog_yes_no_auth = 2131558578;
        fragment_change_language = 2131558589;
        fragment_change_password = 2131558591;
        fragment_complete_profile = 2131558592;
        fragment_edit_account = 2131558598;
        fragment_edit_account_iom = 2131558599;
        fragment_edit_account_ke = 2131558600;
        fragment_edit_avatar = 2131558601;
        fragment_fingerprint_dialog = 2131558604;
        fragment_login = 2131558625;
        fragment_pattern_dialog = 2131558631;
        // fragment_rega_account through fragment_request_code_dialog receive consecutive values in
        // assignment order, 2131558638 up to 2131558654.
        fragment_rega_account = 2131558638;
        fragment_rega_account_iom = 2131558639;
        fragment_rega_code_confirm = 2131558640;
        fragment_rega_identification_number = 2131558641;
        fragment_rega_intro = 2131558642;
        fragment_rega_password = 2131558643;
        fragment_rega_personal_dets_iom = 2131558644;
        fragment_rega_phone = 2131558645;
        fragment_rega_calrotro_tz = 2131558646;
        fragment_rega_tc = 2131558647;
        fragment_rega_type_of_id = 2131558648;
        fragment_rega_verify_account = 2131558649;
        fragment_rega_verify_account_za = 2131558650;
        fragment_rega_verify_id = 2131558651;
        fragment_rega_verify_id_za = 2131558652;
        fragment_request_code = 2131558653;
        fragment_request_code_dialog = 2131558654;
        fragment_reset_pwd_step1 = 2131558655;
        fragment_reset_pwd_step2 = 2131558656;
        fragment_settings = 2131558660;
        fragment_tc_content = 2131558662;
        fragment_verify_identity = 2131558673;
        inc_avatars = 2131558683;
    }
}
