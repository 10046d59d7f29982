/*
 * Formats durations, dates and times, and tests where a moment falls relative to now. Formatting
 * uses the locale held by LocaleInfo, and a non-empty pattern always takes precedence over a
 * style. The day checks build fresh calendars in the default time zone and compare calendar
 * fields, while isWithinLastDay compares raw milliseconds.
 */
package app.linkpreview;

import android.text.TextUtils;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class TimeUtils {
    /**
     * Shared and mutable; uses from several threads without locking can interfere.
     */
    public static Calendar calendar = Calendar.getInstance();

    /**
     * Formats as total minutes and seconds; for example 75000 ms gives "01:15".
     * Negative input throws.
     */
    public static String formatDuration(long durationInMilliseconds) {
        // Minutes are not wrapped into hours, so 3725000 ms gives "62:05".
        if (durationInMilliseconds >= 0)
            return String.format(Locale.getDefault(), "%02d:%02d", durationInMilliseconds / 60000L, (durationInMilliseconds / 1000L) % 60L);
        else
            throw new IllegalArgumentException((new StringBuilder("Negative durationInMilliseconds ")).append(durationInMilliseconds).toString());
    }

    public static String formatDate(String pattern, int style, long epochTime) {
        Locale locale = LocaleInfo.getInstance().locale;
        // With an empty pattern, style must be a DateFormat style constant such as
        // DateFormat.SHORT.
        DateFormat format = !TextUtils.isEmpty(pattern)
                ? new SimpleDateFormat(pattern, locale)
                : DateFormat.getDateInstance(style, locale);
        return format.format(new Date(epochTime));
    }

    public static String formatDateInTimeZone(String pattern, long epochTime, String timeZoneId) {
        // This reuses the time formatter, so an empty pattern gives a short time, not a date; a
        // time zone is applied only when an id is given.
        DateFormat format = getTimeFormat(pattern);
        if (!TextUtils.isEmpty(timeZoneId)) {
            TimeZone timezone = TimeZone.getTimeZone(timeZoneId);
            format.setTimeZone(timezone);
        }
        return format.format(new Date(epochTime));
    }

    public static DateFormat getTimeFormat(String pattern) {
        Locale locale = LocaleInfo.getInstance().locale;
        if (!TextUtils.isEmpty(pattern))
            return new SimpleDateFormat(pattern, locale);
        else
            return DateFormat.getTimeInstance(3, locale);
    }

    /**
     * True when epochTime falls on today's date in the default zone, comparing day, month and
     * year.
     */
    public static boolean isSameDay(long epochTime) {
        Calendar calendarFromEpochTime = Calendar.getInstance();
        Calendar calendarNew = Calendar.getInstance();
        calendarNew.setTimeInMillis(epochTime);
        return (calendarFromEpochTime.get(Calendar.DATE) == calendarNew.get(Calendar.DATE) && calendarFromEpochTime.get(Calendar.MONTH) == calendarNew.get(Calendar.MONTH) && calendarFromEpochTime.get(Calendar.YEAR) == calendarNew.get(Calendar.YEAR));
    }

    /**
     * Reads the date of the given time, then of now plus one day, using a calendar of its own
     * that is cleared after each use.
     */
    public static boolean isTomorrow(long epochTime) {
        // This local calendar shadows the static shared one, so this method never touches the
        // shared state.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochTime);
        int year, month, day, tomorrowYear, tomorrowMonth, tomorrowDay;
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DATE, 1);
        tomorrowYear = calendar.get(Calendar.YEAR);
        tomorrowMonth = calendar.get(Calendar.MONTH);
        tomorrowDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        return (year == tomorrowYear && month == tomorrowMonth && day == tomorrowDay);
    }

    /** Whether the given time falls on the day before today, in the default time zone. */
    public static boolean isYesterday(long epochTime) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(epochTime);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Comparing year together with day of year handles the year boundary; on January 1, a time
        // on December 31 of the previous year matches.
        return day.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isWithinLastDay(long epochTime) {
        // Any time later than 24 hours before now counts, including future times; this is a
        // rolling window, not a calendar day.
        return System.currentTimeMillis() - 86400000L < epochTime;
    }
}
