/*
 * Holds named int constants as static final fields of an abstract class. Eighteen are initialized
 * where they are declared, and five are blank finals set in the static block.
 */
package app.res;

public abstract class StringIds {
    public static final int want_to_leave_register = 2131100985;
    public static final int join_community = 2131100309;
    public static final int common_auth_dialog_descr = 2131100026;
    public static final int common_auth_btn_yes = 2131100024;
    public static final int common_auth_btn_no = 2131100023;
    public static final int common_auth_dialog_bg = 2131100025;
    public static final int clr_thanks_for_completing = 2131100016;
    public static final int tc_checkbox_color = 2131100899;
    public static final int welcome_sp = 2131100991;
    public static final int rega_bg = 2131100756;
    public static final int rega_ic_x_color = 2131100759;
    public static final int rega_pwd_eye_click = 2131100767;
    public static final int rega_radio_btn_txt = 2131100768;
    public static final int rega_tz_label_steps = 2131100773;
    public static final int intro_screen_bullet_points = 2131100301;

    /**
     * phone_info_txt and the four pwd_strength fields get their values only in the static block,
     * so unlike their neighbours with initializers they are not compile-time constants. Readers
     * fetch them at run time, after the block has run, and they can't be used as switch case
     * labels.
     */
    public static final int phone_info_txt;
    public static final int pb_horizontal_default = 2131100701;
    public static final int pwd_pb_horizontal_default = 2131100725;
    public static final int pwd_strength;
    public static final int pwd_strength_acceptable;
    public static final int pwd_strength_too_weak;
    public static final int pwd_strength_strong;
    public static final int pwd_rules_gray = 2131100726;

    static {
        phone_info_txt = 2131100704;
        pwd_strength = 2131100727;
        pwd_strength_acceptable = 2131100728;
        pwd_strength_strong = 2131100729;
        pwd_strength_too_weak = 2131100730;
    }
}
