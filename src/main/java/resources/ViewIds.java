/*
 * Mirrors generated R.id view identifiers as static final int fields with the same names, so other
 * code can reach them through this class. Because the class is abstract, it cannot be instantiated
 * and serves only as a holder of constants.
 */
package resources;

import com.evtario.sportpesa.tz.R;

/**
 * View resource ids.
 */
public abstract class ViewIds {
    /**
     * Each value is copied from R.id when this class initializes. If an id is removed or renamed
     * in the layouts, this reference stops compiling until the matching field here is changed to
     * the same name.
     */
    public static final int btn_done = R.id.btn_done;
    public static final int number_picker = R.id.number_picker;
    public static final int tv_cancel_btn = R.id.tv_cancel_btn;
    public static final int v_separator = R.id.v_separator;
    public static final int bottomWrapper = R.id.bottomWrapper;
    public static final int btnConfirm = R.id.btnConfirm;
    public static final int calendar = R.id.calendar;
    public static final int clMonth = R.id.clMonth;
    public static final int clYear = R.id.clYear;
    public static final int datesWrapper = R.id.datesWrapper;
    public static final int divider = R.id.divider;
    public static final int divider2 = R.id.divider2;
    public static final int guideline = R.id.guideline;
    public static final int imgArrow = R.id.imgArrow;
    public static final int imgClose = R.id.imgClose;
    public static final int imgMonthArrow = R.id.imgMonthArrow;
    public static final int imgYearArrow = R.id.imgYearArrow;
    public static final int img_arrow = R.id.img_arrow;
    public static final int img_icon = R.id.img_icon;
    public static final int img_new_game_dot = R.id.img_new_game_dot;
    public static final int img_pre_verified = R.id.img_pre_verified;
    public static final int img_verified = R.id.img_verified;
    public static final int radio_button_language = R.id.radio_button_language;
    public static final int rb_language = R.id.rb_language;
    public static final int rlIcon = R.id.rlIcon;
    public static final int spMonth = R.id.spMonth;
    public static final int spYear = R.id.spYear;
    /**
     * Field names copy the resource names exactly, mixing snake_case and camelCase, so code that
     * reads a constant here must use the spelling from the layout file.
     */
    public static final int sw_dark_mode = R.id.sw_dark_mode;
    public static final int tvEndDate = R.id.tvEndDate;
    public static final int tvEndDayOfWeek = R.id.tvEndDayOfWeek;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvStartDate = R.id.tvStartDate;
    public static final int tvStartDayOfWeek = R.id.tvStartDayOfWeek;
    public static final int tv_pre_verified = R.id.tv_pre_verified;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_verified = R.id.tv_verified;
    public static final int verticalGuideline = R.id.verticalGuideline;
}
