package app.datepicker;

import messaging.ui.R;

/** View resource ids of the date picker's layout (activity_date_picker). */
public abstract class ViewIds {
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
    public static final int spMonth = R.id.spMonth;
    public static final int spYear = R.id.spYear;
    public static final int tvEndDate = R.id.tvEndDate;
    public static final int tvEndDayOfWeek = R.id.tvEndDayOfWeek;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvStartDate = R.id.tvStartDate;
    public static final int tvStartDayOfWeek = R.id.tvStartDayOfWeek;
    public static final int verticalGuideline = R.id.verticalGuideline;
}
