/*
 * Groups named int constants as static final fields of an abstract class: fourteen are set where
 * they are declared, and fifteen are blank finals assigned once in the static block.
 */
package app.res;

public abstract class DrawableIds {
    public static final int bg_pb_horizontal = 2131230996;

    public static final int bg_rounded_dormant_auth_dialog = 2131231037;

    public static final int bg_rounded_rega_textview = 2131231048;


    public static final int ic_rega_the_best_odds = 2131231425;

    public static final int bg_rounded_common_auth_dialog = 2131231032;

    public static final int ic_rega_create_own_bets = 2131231422;

    public static final int btn_auth_confirm_no = 2131231112;

    public static final int ic_rega_casino_offering = 2131231420;

    public static final int btn_auth_confirm_yes = 2131231113;

    public static final int bg_shape_avatar_selected = 2131231070;

    public static final int ic_rega_live_statistics = 2131231423;

    public static final int ic_application = 2131231255;

    /**
     * Blank finals like this one are not constant variables. Other classes read them at run time,
     * which first runs the static block, and they can't be used as switch case labels. Fields with
     * an initializer, such as ic_rega_timer below, are copied as literals into the classes that
     * use them, so changing one means recompiling every class that reads it.
     */
    public static final int ic_fingerprint;
    public static final int bg_shape_oval_register;
    public static final int btn_login_with_fingerprint_pattern;
    public static final int btn_login_with_fingerprint_pattern_finix;
    public static final int ic_file;
    public static final int ic_pattern;
    public static final int ic_pattern_finix;
    public static final int ic_pwd_hide;
    public static final int ic_pwd_hide_white;
    public static final int ic_pwd_show;
    public static final int ic_pwd_show_white;
    public static final int ic_rega_timer = 2131231426;
    public static final int ic_upload;
    public static final int ic_fingerprint_finix = 2131231339;


    public static final int bg_pb_horizontal_pwd_acceptable;
    public static final int bg_pb_horizontal_pwd_strong;
    public static final int bg_pb_horizontal_pwd_weak;

    static {
        // Each blank final declared above must be assigned exactly once here, or the class won't
        // compile. The order of these assignments has no effect, since none of them reads another
        // field.
        bg_pb_horizontal_pwd_acceptable = 2131230997;
        bg_pb_horizontal_pwd_strong = 2131230998;
        bg_pb_horizontal_pwd_weak = 2131230999;
        bg_shape_oval_register = 2131231074;
        btn_login_with_fingerprint_pattern = 2131231166;
        btn_login_with_fingerprint_pattern_finix = 2131231167;
        ic_file = 2131231333;
        ic_fingerprint = 2131231338;
        ic_pattern = 2131231400;
        ic_pattern_finix = 2131231401;
        ic_pwd_hide = 2131231409;
        ic_pwd_hide_white = 2131231410;
        ic_pwd_show = 2131231411;
        ic_pwd_show_white = 2131231412;
        ic_upload = 2131231480;
    }
}
