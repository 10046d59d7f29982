/*
 * Builds the style settings for the calendar month view. Each color and text size starts from the
 * library's resource defaults. When layout attributes are supplied, any matching entry in the
 * DateRangeMonthView styleable overrides the default. Editable, selection mode and a seven-day
 * week start as fixed values. The week offset is range-checked and the selection mode is mapped
 * from an integer attribute.
 */
package com.evdedex.lpdatepicker.calendar.models;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import checks.Preconditions2;

import compat.ColorResolver;

import datepicker.ColorResources;
import app.datepicker.DimenResources;
import datepicker.StyleableResources;

import range.CalendarStyleAttributes;
import app.range.RangeType;

import styles.StyleDefaults;

public final class LPCalendarStyleAttrImpl implements CalendarStyleAttributes {

    public static final StyleDefaults defaultStyle = new StyleDefaults(null, 1);
    public float dateTextSize;
    public int defaultDateColor;
    public int disabledDateColor;
    public boolean editable;
    public int rangeBgColor;
    public int rangedDateColor;
    public int selectedCircleColor;
    public int selectedDateColor;
    public Typeface typeface;
    public RangeType selectionMode;
    /**
     * Index of the first weekday, from 0 to 6; the constructor rejects any other attribute value.
     */
    public int weekOffset;
    public float weekTextSize;
    public int daysInWeek;
    public int weekTitleColor;

    /**
     * context must not be null; a null set keeps every default and skips attribute parsing
     * entirely.
     */
    public LPCalendarStyleAttrImpl(Context context, AttributeSet set) {
        Preconditions2.checkNotNullParameter(context, "context");

        /* Setting all default values */
        weekTitleColor = ColorResolver.getColor(context, ColorResources.lp_datepicker_weekday_title_color);
        rangeBgColor = ColorResolver.getColor(context, ColorResources.lp_datepicker_range_bg_color);
        selectedCircleColor = ColorResolver.getColor(context, ColorResources.lp_datepicker_selected_date_circle_color);
        selectedDateColor = ColorResolver.getColor(context, ColorResources.lp_datepicker_selected_date_color);
        defaultDateColor = ColorResolver.getColor(context, ColorResources.lp_datepicker_default_date_color);
        disabledDateColor = ColorResolver.getColor(context, ColorResources.lp_datepicker_disable_date_color);
        rangedDateColor = ColorResolver.getColor(context, ColorResources.lp_datepicker_ranged_date_color);
        weekTextSize = context.getResources().getDimension(DimenResources.text_size_week);
        dateTextSize = context.getResources().getDimension(DimenResources.text_size_date);

        editable = true;
        selectionMode = RangeType.FREE_RANGE;
        daysInWeek = 7;

        // Without an AttributeSet, weekOffset keeps Java's field default of 0 and selectionMode
        // keeps the value set just above.
        if (set != null) {
            TypedArray arr = context.obtainStyledAttributes(set, StyleableResources.DateRangeMonthView, 0, 0);
            Preconditions2.checkNotNullExpressionValue(arr, "context.obtainStyledAttr\u2026DateRangeMonthView, 0, 0)");
            try {
                arr.getDrawable(StyleableResources.DateRangeMonthView_header_bg);
                weekTitleColor = arr.getColor(StyleableResources.DateRangeMonthView_week_color, weekTitleColor);
                rangeBgColor = arr.getColor(StyleableResources.DateRangeMonthView_range_color, rangeBgColor);
                selectedCircleColor = arr.getColor(StyleableResources.DateRangeMonthView_selected_date_circle_color, selectedCircleColor);
                // Unlike the other attributes, editable falls back to the literal true rather than
                // to the previous field value, which happens to be true here as well.
                editable = arr.getBoolean(StyleableResources.DateRangeMonthView_editable, true);
                weekTextSize = arr.getDimension(StyleableResources.DateRangeMonthView_text_size_week, weekTextSize);
                dateTextSize = arr.getDimension(StyleableResources.DateRangeMonthView_text_size_date, dateTextSize);
                selectedDateColor = arr.getColor(StyleableResources.DateRangeMonthView_selected_date_color, selectedDateColor);
                defaultDateColor = arr.getColor(StyleableResources.DateRangeMonthView_default_date_color, defaultDateColor);
                rangedDateColor = arr.getColor(StyleableResources.DateRangeMonthView_range_date_color, rangedDateColor);
                disabledDateColor = arr.getColor(StyleableResources.DateRangeMonthView_disable_date_color, disabledDateColor);
                int offset = arr.getColor(StyleableResources.DateRangeMonthView_week_offset, 0);
                // Values outside 0..6 abort construction with InvalidCalendarAttributeException: 7
                // or -1 throws, while 1 is stored and, per the message, makes Monday the first
                // weekday.
                if (offset < 0 || offset > 6) {
                    throw new InvalidCalendarAttributeException("Week offset can only be between 0 to 6." +
                            " 0->Sun, 1->Mon, 2->Tue, 3->Wed, 4->Thu, 5->Fri, 6->Sat");
                } else {
                    weekOffset = offset;
                }
                // The integer is used as an ordinal into RangeType.values(), so 0 picks the first
                // declared constant and an index past the last constant throws
                // ArrayIndexOutOfBoundsException. An absent attribute yields 0, which replaces the
                // FREE_RANGE default set earlier unless that is the first constant.
                int modeIndex = arr.getInt(StyleableResources.DateRangeMonthView_date_selection_mode, 0);
                selectionMode = RangeType.values()[modeIndex];
            } finally {
                // Recycling in finally releases the TypedArray even when the offset check throws;
                // the array must not be read after this.
                arr.recycle();
            }
        }
    }

}
