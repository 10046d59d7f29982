/*
 * Defines named int constants whose values rise in the listed order. Each is a compile-time
 * constant, so its number is copied into every class that reads it, and changing one takes effect
 * only after those classes are recompiled.
 */
package app.funds.ids;

public abstract class DrawableIds {

    public static final int bg_circle = 2131230860;
    public static final int bg_go_to_funds = 2131230888;
    public static final int btn_rounded_go_funds = 2131231190;
    public static final int btn_rounded_green_success = 2131231191;
    public static final int btn_rounded_instruction_success = 2131231192;
    public static final int ic_arrow_forward = 2131231264;
    public static final int ic_minus = 2131231371;
    public static final int ic_pending_withdraw = 2131231403;
    public static final int ic_plus = 2131231406;
    public static final int ic_transfer_chips_finix = 2131231477;
}
